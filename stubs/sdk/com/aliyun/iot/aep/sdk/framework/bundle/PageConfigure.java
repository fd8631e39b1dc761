/*
 * Stand-in for the cloud IoT SDK's PageConfigure: the native pages one bundle offers to the router.
 */
package com.aliyun.iot.aep.sdk.framework.bundle;

import java.util.ArrayList;
import java.util.List;

public class PageConfigure {

    public List<NavigationConfigure> navigationConfigures = new ArrayList<>();

    public static class NavigationConfigure {
        public String navigationCode;
        public String navigationIntentUrl;
        public String navigationIntentAction;
        public String navigationIntentCategory;
    }
}
