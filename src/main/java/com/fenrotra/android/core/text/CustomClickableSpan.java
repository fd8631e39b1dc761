package com.fenrotra.android.core.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.fenrotra.android.core.utils.GlobalContextUtil;

/**
 * A span drawn without underline that runs textOnClick when tapped (the TextView needs
 * LinkMovementMethod). With a null textOnClick it only colours the text; setColor picks the colour
 * resource, otherwise the link colour of the text view is used.
 */
public class CustomClickableSpan extends ClickableSpan {

    public interface TextOnClick {
        void onClickListener();
    }

    private final TextOnClick textOnClick;
    private int colorRes;

    public CustomClickableSpan(TextOnClick textOnClick) {
        this.textOnClick = textOnClick;
    }

    public void setColor(@ColorRes int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View widget) {
        if (textOnClick != null) {
            textOnClick.onClickListener();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (colorRes != 0) {
            ds.setColor(ContextCompat.getColor(GlobalContextUtil.get(), colorRes));
        }
        ds.setUnderlineText(false);
    }
}
