package com.fenrotra.android.core.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Input filters for account, password and code fields: a space cannot be typed. Text the app sets
 * itself passes (the account fields group a phone number as "138 1234 5678").
 */
public final class EditTextUtiles {

    /** Drops a typed space. */
    private static final InputFilter NO_SPACE = (source, start, end, dest, dstart, dend) ->
            " ".contentEquals(source.subSequence(start, end)) ? "" : null;

    private EditTextUtiles() {
    }

    public static void setEditTextInhibitInputSpace(EditText... editTexts) {
        for (EditText editText : editTexts) {
            addFilters(editText, NO_SPACE);
        }
    }

    /** No spaces and at most maxLength characters. */
    public static void setEditTextInhibitInputSpaceMaxLengh(int maxLength, EditText... editTexts) {
        for (EditText editText : editTexts) {
            addFilters(editText, NO_SPACE, new InputFilter.LengthFilter(maxLength));
        }
    }

    /** Keeps the field's own filters (e.g. a maxLength from the layout) and adds filters. */
    private static void addFilters(EditText editText, InputFilter... filters) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] all = Arrays.copyOf(old, old.length + filters.length);
        System.arraycopy(filters, 0, all, old.length, filters.length);
        editText.setFilters(all);
    }
}
