/*
 * Accepts any name that contains fileType anywhere, not only at its end: with ".mp4", "a.mp4.bak"
 * passes too.
 */
package com.fenrotra.android.core.utils;

import java.io.File;
import java.io.FilenameFilter;

public class MediaFilenameFilter implements FilenameFilter {

    private String fileType;

    public MediaFilenameFilter(final String fileType) {
        this.fileType = fileType;
    }

    @Override
    public boolean accept(final File dir, final String name) {
        return name.contains(fileType);
    }
}
