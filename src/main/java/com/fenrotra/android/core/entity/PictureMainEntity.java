package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * The cloud's answer to a snapshot trigger: the id of the picture the device took.
 */
public class PictureMainEntity implements Serializable {

    public String pictureId;
}
