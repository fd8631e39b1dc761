/*
 * Serializable holder for one qrKey string with a plain getter and setter. The key stays null
 * until it is set.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class IotShareQREntity implements Serializable {

    private String qrKey;

    public String getQrKey() {
        return qrKey;
    }

    public void setQrKey(String qrKey) {
        this.qrKey = qrKey;
    }
}
