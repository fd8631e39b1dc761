package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that shows its state by opacity: half transparent while disabled, slightly dimmed while
 * pressed, fully opaque otherwise. Screens disable it until a form is valid.
 */
public class XXFCompatButton extends AppCompatButton {

    private static final float ALPHA_DISABLED = 0.5f;
    private static final float ALPHA_PRESSED = 0.7f;

    public XXFCompatButton(Context context) {
        super(context);
    }

    public XXFCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XXFCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (!isEnabled()) {
            setAlpha(ALPHA_DISABLED);
        } else if (isPressed()) {
            setAlpha(ALPHA_PRESSED);
        } else {
            setAlpha(1f);
        }
    }
}
