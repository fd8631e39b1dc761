package com.fenrotra.android.core.activity.login;

import android.text.Editable;

import com.fenrotra.android.core.activity.adddevice.EditableToString;
import com.fenrotra.android.core.utils.opt.Function;

/**
 * Shared functions over the text of input fields.
 */
public final class EditableFunctions {

    /** Turns an Editable into its String text (the shared EditableToString). */
    @SuppressWarnings("unchecked")
    public static final Function<Editable, String> EDITABLE_TO_TEXT = EditableToString.INSTANCE;

    private EditableFunctions() {
    }
}
