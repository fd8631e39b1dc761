/*
 * Replacement for XEditText's XEditText: an AppCompat EditText whose getTrimmedString() gives the
 * entered text without leading and trailing blanks.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text as entered, trimmed; empty when there is none. */
    public String getTrimmedString() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().trim();
    }
}
