/*
 * Serializable holder for a list of iotId strings. The setter stores the given list reference and
 * the getter returns that same reference.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

public class IotBindUserByShareQREntity implements Serializable {

    private List<String> iotIdList;

    public List<String> getIotIdList() {
        return iotIdList;
    }

    public void setIotIdList(List<String> iotIdList) {
        this.iotIdList = iotIdList;
    }
}
