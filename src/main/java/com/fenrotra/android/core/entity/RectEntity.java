package com.fenrotra.android.core.entity;

/**
 * One detection area slot of the area editor, in view pixels. A slot holds an area only while
 * isExite is set; empty slots keep their place among the four.
 */
public class RectEntity {

    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean isExite;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public boolean isExite() {
        return isExite;
    }

    public void setExite(boolean exite) {
        isExite = exite;
    }
}
