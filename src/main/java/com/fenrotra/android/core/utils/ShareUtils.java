/*
 * Builds ACTION_SEND or ACTION_SEND_MULTIPLE intents whose streams are URIs from
 * FileUtil.parseUri, picks a MIME type from the extension, and starts them through a system
 * chooser.
 */
package com.fenrotra.android.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares album pictures and videos, and other files, with other apps through the system share sheet.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /** Shares one picture or video file. */
    public static void shareSingleImage(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, FileUtil.parseUri(context, new File(path)));
        startChooser(context, intent);
    }

    /** Shares several picture and video files at once. */
    public static void shareMultipleMedium(List<String> paths, Context context) {
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (String path : paths) {
            uris.add(FileUtil.parseUri(context, new File(path)));
            String fileType = mimeType(path);
            type = type == null || type.equals(fileType) ? fileType : "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type == null ? "*/*" : type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(context, intent);
    }

    /** Shares files of any type (e.g. log files) at once. */
    public static void shareFiles(List<String> paths, Context context) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileUtil.parseUri(context, new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(context, intent);
    }

    private static String mimeType(String path) {
        // Only ".mp4", in any case, counts as video; every other extension is sent as an image.
        return path.toLowerCase().endsWith(".mp4") ? "video/*" : "image/*";
    }

    private static void startChooser(Context context, Intent intent) {
        // Lets the receiving app read the FileProvider URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        // Required when context is not an activity, such as the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
