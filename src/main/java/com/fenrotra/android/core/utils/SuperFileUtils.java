package com.fenrotra.android.core.utils;

import java.io.File;

/**
 * Folder helpers for the app's own storage.
 */
public final class SuperFileUtils {

    private SuperFileUtils() {
    }

    /** Creates the folder and its parents when missing; true when it exists afterwards. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The entries of a folder; empty when the folder is missing or unreadable. */
    public static File[] getAllFiles(String path) {
        File[] files = new File(path).listFiles();
        return files != null ? files : new File[0];
    }
}
