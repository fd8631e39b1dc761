package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SuperFileUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Glide loading of device pictures (event pictures, preset covers, device scenes).
 */
public final class GlideUtil {

    private static final String TAG = "GlideUtil";
    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    private GlideUtil() {
    }

    /** Loads url (a web address or a file path), showing placeholder until it arrives or fails. */
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void loadImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Loads a drawable resource. */
    public void loadImage(ImageView imageView, @DrawableRes int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Downloads the picture at url in the background and keeps it as dir/name, the only file of
     * that folder (the device list shows the first file of a device's scene folder).
     */
    public void downloadImg(Context context, String url, String dir, String name) {
        Context appContext = context.getApplicationContext();
        AppExecutors.diskIOThread().execute(() -> {
            try {
                // downloadOnly keeps the source bytes in Glide's disk cache and hands back that
                // file, for web addresses and local files alike.
                File downloaded = Glide.with(appContext).downloadOnly().load(url).submit().get();
                if (!SuperFileUtils.createDirectory(dir)) {
                    return;
                }
                for (File old : SuperFileUtils.getAllFiles(dir)) {
                    old.delete();
                }
                copy(downloaded, new File(dir, name));
            } catch (Exception e) {
                LogUtils.error(TAG, "downloadImg failed. " + url + ", " + e.getMessage());
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
