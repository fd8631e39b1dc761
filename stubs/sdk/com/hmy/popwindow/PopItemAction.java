/*
 * Replacement for PopWindow's PopItemAction: one row of an action sheet: its text, its style and
 * what a tap on it does (the sheet closes first).
 */
package com.hmy.popwindow;

public class PopItemAction {

    /** Normal and Warning rows are listed together; a Cancel row stands apart below them. */
    public enum PopItemStyle {
        Normal, Warning, Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    final CharSequence text;
    final PopItemStyle style;
    final OnClickListener listener;

    public PopItemAction(CharSequence text, PopItemStyle style, OnClickListener listener) {
        this.text = text;
        this.style = style == null ? PopItemStyle.Normal : style;
        this.listener = listener;
    }
}
