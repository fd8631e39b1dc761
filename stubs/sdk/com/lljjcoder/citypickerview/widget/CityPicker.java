/*
 * Replacement for CityPickerView's CityPicker: the app only declares a field of this type
 * (AddGroupActivity.cityPicker) and never creates or calls a picker, so the class has no members.
 */
package com.lljjcoder.citypickerview.widget;

public class CityPicker {
}
