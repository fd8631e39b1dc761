/*
 * Lays out eight text labels, fills them from a list of names and acts as a single-choice picker:
 * clicking a label restyles all eight so only that one looks selected, then reports its text to
 * the listener. Only the two-argument constructor inflates the layout and binds the labels; the
 * other constructors build an empty LinearLayout and leave the label fields null. The view is its
 * own click listener, so every label click goes through onClick to handleSelectEvent.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.List;

/**
 * 选择设备名
 */
public class SelectDevNameView extends LinearLayout implements View.OnClickListener {
    /**
     * Bound in initUI to tv_text1 through tv_text8 in order; setTvInfo fills them from list
     * indices 0 to 7.
     */
    private TextView tvText1, tvText2, tvText3, tvText4, tvText5, tvText6, tvText7, tvText8;
    /**
     * Optional; when null, clicks still restyle the labels but nothing is reported.
     */
    private OnSelectText onSelectText;

    public SelectDevNameView(Context context) {
        super(context);
    }

    public SelectDevNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout directly under this view and returns
        // this view, so initUI finds the labels in it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_dev_name, this);
        initUI(view);
    }

    public SelectDevNameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化UI控件
     *
     * @param view view
     */
    private void initUI(View view) {
        tvText1 = view.findViewById(R.id.tv_text1);
        tvText2 = view.findViewById(R.id.tv_text2);
        tvText3 = view.findViewById(R.id.tv_text3);
        tvText4 = view.findViewById(R.id.tv_text4);
        tvText5 = view.findViewById(R.id.tv_text5);
        tvText6 = view.findViewById(R.id.tv_text6);
        tvText7 = view.findViewById(R.id.tv_text7);
        tvText8 = view.findViewById(R.id.tv_text8);
        // All eight labels share this view as listener; a label not registered here would never
        // reach handleSelectEvent.
        tvText1.setOnClickListener(this);
        tvText2.setOnClickListener(this);
        tvText3.setOnClickListener(this);
        tvText4.setOnClickListener(this);
        tvText5.setOnClickListener(this);
        tvText6.setOnClickListener(this);
        tvText7.setOnClickListener(this);
        tvText8.setOnClickListener(this);
    }

    /**
     * 初始化数据
     *
     * @param names 名字
     */
    public void setTvInfo(List<String> names) {
        //防止数据不够
        if (!CollectionUtils.isContainIndex(names, 7))
            return;
        // Reached only when the index-7 check passed; names after the eighth are ignored.
        tvText1.setText(names.get(0));
        tvText2.setText(names.get(1));
        tvText3.setText(names.get(2));
        tvText4.setText(names.get(3));
        tvText5.setText(names.get(4));
        tvText6.setText(names.get(5));
        tvText7.setText(names.get(6));
        tvText8.setText(names.get(7));
    }

    /**
     * 处理选中事件
     *
     * @param id 选中的id
     */
    private void handleSelectEvent(int id) {
        // Stays empty if the id matches none of the eight labels, so the listener then receives an
        // empty string.
        String text = "";
        // Resources are fetched on every click; the theme drawable goes to at most one label,
        // while the grey drawable and black text go to each other label.
        Drawable selectDrawable = AppResUtils.getDrawable(R.drawable.shape_tv_theme);
        int whiteColor = AppResUtils.getColor(R.color.white);
        int blackColor = AppResUtils.getColor(R.color.black);
        Drawable grayDrawable = AppResUtils.getDrawable(R.drawable.shape_tv_gray_e8);
        // Each block is a separate if, not an else-if chain: the clicked label gets the theme
        // background and white text and supplies the text, and every other label is reset to grey
        // with black text, which clears any earlier selection. Clicking label 3 after label 5, for
        // example, turns label 5 back to grey and highlights label 3.
        if (id == R.id.tv_text1) {
            tvText1.setBackground(selectDrawable);
            tvText1.setTextColor(whiteColor);
            text = tvText1.getText().toString();
        } else {
            tvText1.setTextColor(blackColor);
            tvText1.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text2) {
            tvText2.setBackground(selectDrawable);
            tvText2.setTextColor(whiteColor);
            text = tvText2.getText().toString();
        } else {
            tvText2.setTextColor(blackColor);
            tvText2.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text3) {
            tvText3.setBackground(selectDrawable);
            tvText3.setTextColor(whiteColor);
            text = tvText3.getText().toString();
        } else {
            tvText3.setTextColor(blackColor);
            tvText3.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text4) {
            tvText4.setBackground(selectDrawable);
            tvText4.setTextColor(whiteColor);
            text = tvText4.getText().toString();
        } else {
            tvText4.setTextColor(blackColor);
            tvText4.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text5) {
            tvText5.setBackground(selectDrawable);
            tvText5.setTextColor(whiteColor);
            text = tvText5.getText().toString();
        } else {
            tvText5.setTextColor(blackColor);
            tvText5.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text6) {
            tvText6.setBackground(selectDrawable);
            tvText6.setTextColor(whiteColor);
            text = tvText6.getText().toString();
        } else {
            tvText6.setTextColor(blackColor);
            tvText6.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text7) {
            tvText7.setBackground(selectDrawable);
            tvText7.setTextColor(whiteColor);
            text = tvText7.getText().toString();
        } else {
            tvText7.setTextColor(blackColor);
            tvText7.setBackground(grayDrawable);
        }
        if (id == R.id.tv_text8) {
            tvText8.setBackground(selectDrawable);
            tvText8.setTextColor(whiteColor);
            text = tvText8.getText().toString();
        } else {
            tvText8.setTextColor(blackColor);
            tvText8.setBackground(grayDrawable);
        }
        // Fires after all eight labels are restyled, so the listener sees the new selection
        // already applied.
        if (onSelectText != null)
            onSelectText.selectText(text);
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view's id; only the eight label ids select anything.
        handleSelectEvent(v.getId());
    }

    /**
     * 选择事件监听
     *
     * @param onSelectText onSelectText
     */
    public void setOnSelectText(OnSelectText onSelectText) {
        this.onSelectText = onSelectText;
    }

    /**
     * Callback that receives the selected label's text.
     */
    public interface OnSelectText {
        void selectText(String name);
    }
}
