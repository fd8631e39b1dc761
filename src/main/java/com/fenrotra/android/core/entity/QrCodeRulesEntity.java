package com.fenrotra.android.core.entity;

/**
 * What the QR label of a camera carries: the device uuid and its secret key.
 */
public class QrCodeRulesEntity {

    private final String devUuid;
    private final String devSecretKey;

    public QrCodeRulesEntity(String devUuid, String devSecretKey) {
        this.devUuid = devUuid;
        this.devSecretKey = devSecretKey;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public String getDevSecretKey() {
        return devSecretKey;
    }
}
