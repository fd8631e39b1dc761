/*
 * Stand-in for the cloud IoT SDK's router callback: opens the page behind a URL.
 */
package com.aliyun.iot.aep.component.router;

import android.content.Context;
import android.os.Bundle;

public interface IUrlHandler {
    void onUrlHandle(Context context, String url, Bundle params, boolean startActForResult,
                     int reqCode);
}
