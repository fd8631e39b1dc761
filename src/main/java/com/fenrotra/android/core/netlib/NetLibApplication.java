/*
 * Process-wide holder for the application Context that the preference classes read. Call init once
 * before anything asks for getAppContext, which returns null until then.
 */
package com.fenrotra.android.core.netlib;

import android.content.Context;

import com.fenrotra.android.core.netlib.constant.AppConfig;

public class NetLibApplication{

    private static NetLibApplication netLibApplication;
    private Context appContext;

    public static NetLibApplication getInstance() {
        if (netLibApplication == null) {
            synchronized (NetLibApplication.class) {
                if (netLibApplication == null) {
                    netLibApplication = new NetLibApplication();
                }
            }
        }
        return netLibApplication;
    }

    public Context getAppContext() {
        return appContext;
    }


    public void init(Context context){
        // Keeps the application context rather than the one passed in, so this singleton never
        // holds on to an Activity.
        appContext = context.getApplicationContext();
        AppConfig.init();
    }

}
