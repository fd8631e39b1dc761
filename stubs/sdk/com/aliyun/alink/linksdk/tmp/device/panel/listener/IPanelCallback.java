/*
 * Stand-in for the IoT link SDK's IPanelCallback: the outcome of a device service call (the result
 * on success, an AError otherwise), on the main thread.
 */
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {

    void onComplete(boolean isSuccess, Object result);
}
