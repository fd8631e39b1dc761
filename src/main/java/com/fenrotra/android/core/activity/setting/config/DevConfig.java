/*
 * Mutable holder for one settings row: an item type, title and right-side strings, switch state,
 * left and right images, a right-side Drawable, and flags for enabled, hidden and the bottom gray
 * line. It is a plain bean whose getters and setters pair one-to-one with fields and do no
 * checking or conversion. A new instance starts as a text item (itemType 0), not enabled, switch
 * off, not hidden, no bottom line, left image ID 0 and the arrow drawable as its right image.
 */
package com.fenrotra.android.core.activity.setting.config;

import android.graphics.drawable.Drawable;

import com.fenrotra.android.R;

public final class DevConfig {
    /**
     * These three values are the intended codes for itemType, but setItemType stores any int
     * unchanged. Because the field has no initializer, a fresh object reports ITEM_TYPE_TEXT.
     */
    public static final int ITEM_TYPE_TEXT = 0;
    public static final int ITEM_TYPE_SWITCH = 1;
    public static final int ITEM_TYPE_MORE = 2;
    private boolean enable;
    /**
     * 0 is never a valid Android resource ID, so it stays as the "no left image" value until
     * setLeftImgResID is called.
     */
    private int leftImgResID = 0;
    private String tag;
    private String titlePara;

    private String rightPara;
    private String rightValue;
    /**
     * item 开关状态
     */
    private boolean switchOn;
    private int itemType;
    /**
     * Unlike rightImg, which holds a resource ID, this holds a Drawable object and stays null
     * until set.
     */
    private Drawable rightCheck;
    /**
     * 底部的线，默认为false,= true 显示灰线
     */
    private boolean showBottomGrayLine = false;
    /**
     * 某些item是否隐藏
     */
    private boolean hide = false;

    /** 右边图片 **/
    private int rightImg = R.drawable.ic_error_right_arrow;

    /**
     * Returns R.drawable.ic_error_right_arrow unless setRightImg has replaced it.
     */
    public int getRightImg() {
        return rightImg;
    }

    public void setRightImg(int rightImg) {
        this.rightImg = rightImg;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * With no initializer this is false on a new instance, so a row counts as disabled until
     * setEnable(true) is called.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public Drawable getRightCheck() {
        return rightCheck;
    }

    public void setRightCheck(Drawable rightCheck) {
        this.rightCheck = rightCheck;
    }

    public boolean isShowBottomGrayLine() {
        return showBottomGrayLine;
    }

    public void setShowBottomGrayLine(boolean showBottomGrayLine) {
        this.showBottomGrayLine = showBottomGrayLine;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitlePara() {
        return titlePara;
    }

    public void setTitlePara(String titlePara) {
        this.titlePara = titlePara;
    }

    public String getRightPara() {
        return rightPara;
    }

    public void setRightPara(String rightPara) {
        this.rightPara = rightPara;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public int getLeftImgResID() {
        return leftImgResID;
    }

    public void setLeftImgResID(int leftImgResID) {
        this.leftImgResID = leftImgResID;
    }



}
