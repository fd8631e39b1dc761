package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the app-version check: code 0 with data when the server knows a release. The home
 * tab compares lastVersion with the version the user chose to ignore and lets the update helper
 * offer the download; a forced update is offered again on every return to the app.
 */
public class UpdateVersionEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        /** Version name of the latest release, e.g. "2.1.0". */
        public String lastVersion;
        /** True when the app must be updated before it can be used. */
        public boolean forceUpdate;
        /** Where the APK of the latest release is downloaded from. */
        public String downloadUrl;
        /** What the release changes, shown in the update prompt. */
        public String updateDesc;
    }
}
