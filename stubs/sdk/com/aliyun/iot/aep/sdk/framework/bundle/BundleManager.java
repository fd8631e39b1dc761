/*
 * Stand-in for the cloud IoT SDK's BundleManager: reads the app's page configuration from the
 * asset pages.json ({"navigationConfigures": [{navigationCode, navigationIntentUrl,
 * navigationIntentAction, navigationIntentCategory}, ...]}) and hands it to the callback, once.
 */
package com.aliyun.iot.aep.sdk.framework.bundle;

import android.app.Application;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class BundleManager {

    public interface BundleConfigureCallback {
        void onBundleConfigure(Application application, PageConfigure pageConfigure);
    }

    public static void init(Application application, BundleConfigureCallback callback) {
        PageConfigure configure = null;
        try (Reader reader = new InputStreamReader(application.getAssets().open("pages.json"),
                StandardCharsets.UTF_8)) {
            configure = new Gson().fromJson(reader, PageConfigure.class);
        } catch (Exception e) {
            // no page configuration: the router gets no native pages
        }
        callback.onBundleConfigure(application, configure);
    }
}
