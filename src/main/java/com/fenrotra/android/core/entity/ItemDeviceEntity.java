/*
 * Serializable record of a device entry: pk, dn, token, iotId, netType, userName, password, an
 * integer groupId and shareCode. All fields are public and are set directly by callers.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class ItemDeviceEntity implements Serializable {

    public String pk;
    public String dn;
    public String token;
    public String iotId;
    public String netType;
    public String userName;
    public String password;
    public int groupId;
    public String shareCode;

    /**
     * Prints every field in a fixed order and wraps strings in single quotes, so a null field
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "ItemDeviceBean{" +
                "pk='" + pk + '\'' +
                ", dn='" + dn + '\'' +
                ", token='" + token + '\'' +
                ", iotId='" + iotId + '\'' +
                ", netType='" + netType + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", groupId=" + groupId +
                ", shareCode='" + shareCode + '\'' +
                '}';
    }
}
