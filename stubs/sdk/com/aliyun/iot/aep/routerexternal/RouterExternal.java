/*
 * Stand-in for the cloud IoT SDK's RouterExternal: the table of native page codes and URLs, and
 * the handler registered for each URL.
 */
package com.aliyun.iot.aep.routerexternal;

import com.aliyun.iot.aep.component.router.IUrlHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouterExternal {

    private static final RouterExternal INSTANCE = new RouterExternal();
    private final Map<String, String> codeUrls = new HashMap<>();
    private final Map<String, IUrlHandler> handlers = new HashMap<>();

    public static RouterExternal getInstance() {
        return INSTANCE;
    }

    public synchronized void registerNativeCodeUrl(String code, String url) {
        codeUrls.put(code, url);
    }

    public synchronized void registerNativePages(List<String> urls, IUrlHandler handler) {
        for (String url : urls) {
            handlers.put(url, handler);
        }
    }

    /** The URL registered for a page code, or the value itself when it is no code. */
    public synchronized String resolve(String codeOrUrl) {
        String url = codeUrls.get(codeOrUrl);
        return url != null ? url : codeOrUrl;
    }

    public synchronized IUrlHandler handlerOf(String url) {
        return handlers.get(url);
    }
}
