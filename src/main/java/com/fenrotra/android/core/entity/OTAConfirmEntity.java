package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * The device's firmware state as the cloud reports it: status "TO_BE_UPGRADED" when a newer
 * firmware waits, "SUCCEEDED" when the device runs the latest. otaType "COMPELLENT" marks an
 * upgrade that starts without asking.
 */
public class OTAConfirmEntity implements Serializable {

    public String status;
    public String currentVersion;
    public String firmwareVersion;
    public String otaType;
    public String moduleName;
}
