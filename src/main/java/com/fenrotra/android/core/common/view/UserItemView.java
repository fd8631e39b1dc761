/*
 * Builds a settings-style row from view_useritem_layout, with a left icon and title, optional
 * right text, icon and checkbox, all configured from UserItem XML attributes. The constructor runs
 * init once, which inflates the layout, caches the child views and applies the attributes. The
 * public setters and getters then act on those cached views.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenrotra.android.R;

public class UserItemView extends LinearLayout {
    private ImageView ivLeft;
    private TextView tvLeft, tvRight;
    private RelativeLayout mRootView;
    private ImageView ivRight;
    private CheckBox devset_checkbox;
    private int mLeftIcon;
    /**
     * Opaque default used when leftTextColor is absent.
     */
    private int mTextColor = 0xff46c01b;
    /**
     * This default has a zero alpha byte, so without rootBackground the row background is fully
     * transparent.
     */
    private int mBackgroundColor = 0x3c3e4d;
    private int mRightIcon;

    public UserItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * Attaching the inflated layout to this view must come before the findViewById calls, or they
     * would return null.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_useritem_layout, this, true);
        ivLeft = findViewById(R.id.iv_left);
        tvLeft = findViewById(R.id.tv_left_content);
        tvRight = findViewById(R.id.tv_right_content);
        ivRight = findViewById(R.id.iv_right);
        devset_checkbox = findViewById(R.id.devset_checkbox);
        mRootView = findViewById(R.id.user_rootView);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.UserItem);
        //左方图片ID
        mLeftIcon = typedArray.getResourceId(R.styleable.UserItem_leftImgIcon,
                0);
        //文字颜色
        mTextColor = typedArray.getColor(R.styleable.UserItem_leftTextColor,
                mTextColor);
        //背景色
        mBackgroundColor = typedArray.getColor(R.styleable.UserItem_rootBackground,
                mBackgroundColor);
        //右侧图片ID
        mRightIcon = typedArray.getResourceId(R.styleable.UserItem_rightImgIcon,
                0);
        //是否隐藏右侧图片
        boolean mIsRightImg = typedArray.getBoolean(R.styleable.UserItem_rightImgGone,
                false);
        //是否隐藏右侧checkbox
        boolean mIsRightCheckbox = typedArray.getBoolean(R.styleable.UserItem_rightCheckGone,
                true);
        //左侧图片是否隐藏
        boolean mIsLeftImg = typedArray.getBoolean(R.styleable.UserItem_leftImgGone,
                false);
        //左侧文字
        String item_text = typedArray.getString(R.styleable.UserItem_leftContent);
        tvLeft.setText(item_text);
        tvLeft.setTextColor(mTextColor);
        mRootView.setBackgroundColor(mBackgroundColor);
        //右侧图标
        if (!mIsRightImg) {
            ivRight.setBackgroundResource(mRightIcon);
            ivRight.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, while the left icon and the checkbox
            // use GONE and give their space up.
            ivRight.setVisibility(INVISIBLE);
        }
        if (!mIsRightCheckbox) {
            devset_checkbox.setVisibility(VISIBLE);
        } else {
            devset_checkbox.setVisibility(GONE);
        }
        if (!mIsLeftImg) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setBackgroundResource(mLeftIcon);
        } else {
            ivLeft.setVisibility(GONE);
        }
        //右侧文字
        String item_text_right = typedArray.getString(R.styleable.UserItem_rightText);
        // Empty or missing right text leaves the view at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(item_text_right)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(item_text_right);
        }
        // The array must not be read after recycle, so every attribute is read before this call.
        typedArray.recycle();
    }


    /**
     * 获取右侧CheckBox
     */
    public CheckBox getRightCheck() {
        // Both branches yield the field, so this returns the cached checkbox, or null if none was
        // found.
        return null != devset_checkbox ? devset_checkbox : null;
    }


    /**
     * 获取右侧文字Content
     */
    public String getRightContext() {
        // Reads the current text, including text set later through setRightContent.
        return tvRight.getText().toString();
    }


    /**
     * 获取左侧Title
     */
    public String getTitleLift() {
        return tvLeft.getText().toString();
    }

    /**
     * 设置左侧图片是否隐藏
     */
    public void setLeftImgHide(boolean left) {
        // True hides the icon with GONE, matching the leftImgGone attribute.
        if (left == true) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置左侧title
     */
    public void setLifeContent(String text) {
        if (tvLeft != null) {
            // Forces the title visible, since it may have been hidden elsewhere.
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(text);
        }
    }


    /**
     * 设置右侧文案
     */
    public void setRightContent(String text) {
        if (tvRight != null) {
            // Needed because init leaves this view at its layout visibility when no rightText is
            // given.
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
        }
    }


    /**
     * 隐藏右侧图片
     */
    public void setRightImgHide(boolean right) {
        if (right == true) {
            // True uses INVISIBLE, as init does, so the row layout does not shift.
            ivRight.setVisibility(View.INVISIBLE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
    }


}
