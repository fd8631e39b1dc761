package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the create-share-QR request: code 0 on success (1012 means the session is gone), msg
 * on failure.
 */
public class ShareQREntity implements Serializable {

    public int code;
    public String msg;
}
