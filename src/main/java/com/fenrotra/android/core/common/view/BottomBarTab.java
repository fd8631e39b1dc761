/*
 * Builds a vertical tab in code from an icon over a caption and recolours both whenever its
 * selected state changes; BottomBar.addItem and select drive that through setSelected. Every
 * constructor runs init, which creates the icon and title that applyColor later tints, so those
 * views exist before any colour is applied.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.fenrotra.android.R;

/**
 * One tab of the {@link BottomBar}: an icon over a title. The selected tab is tinted with the app's
 * primary colour, the others grey.
 */
public class BottomBarTab extends LinearLayout {

    private static final int UNSELECTED_COLOR = 0xFF8A8A8A;

    private ImageView icon;
    private TextView title;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    /**
     * The XML constructor passes no icon and no title; init skips resource 0.
     */
    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 0, null);
    }

    public BottomBarTab(Context context, @DrawableRes int iconRes, CharSequence titleText) {
        super(context);
        init(context, iconRes, titleText);
    }

    private void init(Context context, int iconRes, CharSequence titleText) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedValue ripple = new TypedValue();
        // The ripple background is set only when the theme resolves this attribute; otherwise the
        // tab gets no background here.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, ripple, true)) {
            setBackgroundResource(ripple.resourceId);
        }
        float density = getResources().getDisplayMetrics().density;
        // Density turns dp into pixels, and the int cast truncates: 4 dp at density 2.5 gives 10
        // px.
        int pad = (int) (4 * density);
        setPadding(0, pad, 0, pad);

        icon = new ImageView(context);
        int size = (int) (24 * density);
        // With resource 0 the ImageView stays empty but still takes up its 24 dp square.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        addView(icon, new LayoutParams(size, size));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setText(titleText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (2 * density);
        addView(title, lp);

        // Every tab starts out grey; BottomBar.addItem then selects the first one.
        applyColor(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyColor(selected);
    }

    private void applyColor(boolean selected) {
        int color = selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : UNSELECTED_COLOR;
        // SRC_IN keeps the icon's alpha shape and fills it with the single colour, so any icon
        // takes the tint.
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        title.setTextColor(color);
    }
}
