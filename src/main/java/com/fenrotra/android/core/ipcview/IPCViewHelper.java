package com.fenrotra.android.core.ipcview;

import android.content.Context;

/**
 * Set-up of the device player views: keeps the application context and the player SDK version the
 * app was built for.
 */
public final class IPCViewHelper {

    private static final IPCViewHelper INSTANCE = new IPCViewHelper();
    private Context context;
    private String sdkVersion;

    public static IPCViewHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String sdkVersion) {
        this.context = context.getApplicationContext();
        this.sdkVersion = sdkVersion;
    }
}
