/*
 * Provides a helper that removes the last extension from a file name.
 */
package com.fenrotra.android.core.base.mvp.model;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

public class AlbumModel {

    public AlbumModel(Context mContext) {

    }

    /**
     * get target name
     * 获取目标名字
     */
    public String getFileNameNoEx(String fileName) {
        // Null or empty names are returned unchanged; otherwise everything from the last dot on is
        // cut, so "clip.2.mp4" becomes "clip.2" and "README" stays as it is.
        if (fileName != null && fileName.length() > 0) {
            int dot = fileName.lastIndexOf('.');
            if ((dot > -1) && (dot < (fileName.length()))) {
                return fileName.substring(0, dot);
            }
        }
        return fileName;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public List initAlbumData() {
        return null;
    }
}
