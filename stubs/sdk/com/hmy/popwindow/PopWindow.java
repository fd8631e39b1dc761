/*
 * Replacement for PopWindow's PopWindow: an action sheet that slides up from the bottom of the
 * activity, showing either a caller's view or a list of PopItemAction rows (Cancel rows in a
 * block of their own). Tapping outside or on a row closes it.
 */
package com.hmy.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopWindow {

    public enum PopWindowStyle {
        /** Slides up from the bottom of the screen. */
        PopUp
    }

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_WARNING = Color.parseColor("#FF3B30");
    private static final int COLOR_CANCEL = Color.parseColor("#007AFF");
    private static final int COLOR_DIVIDER = Color.parseColor("#E5E5E5");

    private final Activity activity;
    private final Dialog dialog;

    private PopWindow(Builder builder) {
        this.activity = builder.activity;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(buildContent(builder));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    public void show() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private View buildContent(Builder builder) {
        final int maxHeight = activity.getResources().getDisplayMetrics().heightPixels
                - builder.marginTop;
        LinearLayout root = new LinearLayout(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The top margin is the space the sheet leaves free above it.
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                            MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(builder.marginLeft, 0, builder.marginRight,
                Math.max(builder.marginBottom, dp(8)));

        if (builder.view != null) {
            ViewParent parent = builder.view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(builder.view);
            }
            root.addView(builder.view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return root;
        }

        LinearLayout actions = block();
        LinearLayout cancels = block();
        for (PopItemAction action : builder.actions) {
            LinearLayout target = action.style == PopItemAction.PopItemStyle.Cancel
                    ? cancels : actions;
            if (target.getChildCount() > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(COLOR_DIVIDER);
                target.addView(divider, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            target.addView(row(action), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
        }
        if (actions.getChildCount() > 0) {
            root.addView(actions);
        }
        if (cancels.getChildCount() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = actions.getChildCount() > 0 ? dp(8) : 0;
            root.addView(cancels, params);
        }
        return root;
    }

    private LinearLayout block() {
        LinearLayout block = new LinearLayout(activity);
        block.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        block.setBackground(background);
        return block;
    }

    private TextView row(final PopItemAction action) {
        TextView row = new TextView(activity);
        row.setGravity(Gravity.CENTER);
        row.setText(action.text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        switch (action.style) {
            case Warning:
                row.setTextColor(COLOR_WARNING);
                break;
            case Cancel:
                row.setTextColor(COLOR_CANCEL);
                row.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                row.setTextColor(COLOR_NORMAL);
        }
        row.setOnClickListener(v -> {
            dismiss();
            if (action.listener != null) {
                action.listener.onClick();
            }
        });
        return row;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Activity activity;
        private PopWindowStyle style = PopWindowStyle.PopUp;
        private View view;
        private final List<PopItemAction> actions = new ArrayList<>();
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private PopWindow popWindow;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * This stub only stores the style and never reads it, so every sheet slides up from the
         * bottom; the library's builder uses the chosen style to decide how the window is shown.
         */
        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        /** Shows this view instead of a list of actions. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Space in pixels around the sheet; the top value is kept free above it. */
        public Builder setPopWindowMarginsF(int left, int top, int right, int bottom) {
            this.marginLeft = left;
            this.marginTop = top;
            this.marginRight = right;
            this.marginBottom = bottom;
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            actions.add(action);
            return this;
        }

        /** Builds the sheet (once; later calls give the same one). */
        public PopWindow create() {
            if (popWindow == null) {
                popWindow = new PopWindow(this);
            }
            return popWindow;
        }

        public PopWindow show() {
            PopWindow window = create();
            window.show();
            return window;
        }

        public void disMiss() {
            if (popWindow != null) {
                popWindow.dismiss();
            }
        }
    }
}
