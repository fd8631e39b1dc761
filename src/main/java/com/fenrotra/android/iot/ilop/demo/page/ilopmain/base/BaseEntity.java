package com.fenrotra.android.iot.ilop.demo.page.ilopmain.base;

/**
 * Base of the items of a list that shows several kinds of rows; viewType says which row layout
 * the item takes.
 */
public class BaseEntity {

    public int viewType;

    public BaseEntity(int viewType) {
        this.viewType = viewType;
    }
}
