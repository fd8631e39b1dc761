/*
 * Source-retained annotation with three Chinese display strings for a Wi‑Fi connection state:
 * connected, connecting and not connected.
 */
package com.fenrotra.android.core.utils.contants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WifiConnectType {
    String WIFI_STATE_CONNECT = "已连接";
    String WIFI_STATE_ON_CONNECTING = "正在连接";
    String WIFI_STATE_UNCONNECT = "未连接";
}
