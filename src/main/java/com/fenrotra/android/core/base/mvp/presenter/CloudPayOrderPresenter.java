/*
 * Declares CloudPayOrderPresenter, a class with no fields or methods.
 */
package com.fenrotra.android.core.base.mvp.presenter;

public class CloudPayOrderPresenter {
}
