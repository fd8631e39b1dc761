/*
 * Shared Function that casts its argument to Editable and returns its text as a String. Any other
 * type throws ClassCastException, and andThen and compose use the Function interface defaults.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.text.Editable;

import com.fenrotra.android.core.utils.opt.Function;

public final class EditableToString implements Function {
    public static final EditableToString INSTANCE = new EditableToString();

    private EditableToString() {
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object editable) {
        return ((Editable)editable).toString();
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
