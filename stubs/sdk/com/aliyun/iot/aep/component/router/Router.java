/*
 * Stand-in for the cloud IoT SDK's Router: opens a native page by its code or URL through the
 * handler registered with RouterExternal.
 */
package com.aliyun.iot.aep.component.router;

import android.content.Context;

import com.aliyun.iot.aep.routerexternal.RouterExternal;

public class Router {

    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    public boolean toUrl(Context context, String codeOrUrl) {
        String url = RouterExternal.getInstance().resolve(codeOrUrl);
        IUrlHandler handler = RouterExternal.getInstance().handlerOf(url);
        if (handler == null) {
            return false;
        }
        handler.onUrlHandle(context, url, null, false, 0);
        return true;
    }
}
