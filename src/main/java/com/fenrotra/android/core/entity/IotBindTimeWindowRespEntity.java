/*
 * Serializable holder for three strings, categoryKey, iotId and pageRouterUrl. Each is read and
 * written through a plain getter and setter. Nothing here checks or derives a value, and an unset
 * field stays null.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class IotBindTimeWindowRespEntity implements Serializable {

    private String categoryKey;
    private String iotId;
    private String pageRouterUrl;

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getPageRouterUrl() {
        return pageRouterUrl;
    }

    public void setPageRouterUrl(String pageRouterUrl) {
        this.pageRouterUrl = pageRouterUrl;
    }
}
