package com.fenrotra.android.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.concurrent.CountDownLatch;

/**
 * Files of the app: album pictures, shared images, cache sizes, the downloaded update package and
 * content URIs for other apps (FileProvider authority "<package>.fileprovider").
 */
public final class FileUtil {

    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /** Deletes a file; true when it is gone. */
    public static boolean delete(File file) {
        return file.delete() || !file.exists();
    }

    /** Deletes a folder with everything in it, or a single file. */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteDir(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Deletes the downloaded update packages (*.apk in the app's external Download folder, where
     * ApkUpdateHelper has them downloaded).
     */
    public static void deleteApk() {
        File dir = GlobalContextUtil.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        for (File file : SuperFileUtils.getAllFiles(dir == null ? "" : dir.getPath())) {
            if (file.getName().endsWith(".apk")) {
                delete(file);
            }
        }
    }

    /** Size in bytes of a file, or of everything in a folder; 0 for null. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : SuperFileUtils.getAllFiles(file.getPath())) {
            size += getFileSize(child);
        }
        return size;
    }

    /** A byte count for display, e.g. 1536 gives "1.50KB", 3145728 gives "3.00MB". */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Base64 (no line breaks) of a file's bytes, null when it cannot be read. */
    public static String encodeImage(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] bytes = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.error(TAG, "encodeImage failed. " + e.getMessage());
            return null;
        }
    }

    /** A URI other apps may open for file: a FileProvider URI from Android N on. */
    public static Uri parseUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /** A video's display name: its file name without the extension. */
    public static String splitVideoName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * Writes bitmap as PNG into folder dir under name and lets the media scanner index it.
     * Returns the file, or null when it could not be written.
     */
    public static File saveImageToGallery(Context context, Bitmap bitmap, String dir, String name) {
        if (bitmap == null || !SuperFileUtils.createDirectory(dir)) {
            return null;
        }
        File file = new File(dir, name);
        if (!writePng(bitmap, file)) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return file;
    }

    /** Saves bitmap into the album's QR folder; callback gets 0 when saved, -1 when not. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, Callback<Integer> callback) {
        String name = "qr_" + AppConsts.getCurrentDate("yyyyMMdd_HHmmss") + ".png";
        File file = saveImageToGallery(context, bitmap, AppUtils.getAlbumQRPath(), name);
        callback.result(file != null ? 0 : -1);
    }

    /** Saves bitmap as a PNG in the app's cache (for sharing); callback gets its path or "". */
    public static void saveImageToCache(Context context, Bitmap bitmap, Callback<String> callback) {
        File dir = new File(context.getCacheDir(), "share");
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        boolean saved = SuperFileUtils.createDirectory(dir.getPath()) && writePng(bitmap, file);
        callback.result(saved ? file.getAbsolutePath() : "");
    }

    /**
     * Downloads the picture at url into today's album folder of device iotId, then shows whether
     * it was saved.
     */
    public static void saveImgToLocal(Context context, String url, String iotId) {
        AppExecutors.diskIOThread().execute(() -> ToastUtil.show(context, downloadToAlbum(context, url, iotId)
                ? R.string.str_download_pic_success : R.string.str_download_pic_fail));
    }

    /**
     * Downloads the picture at url into today's album folder of device iotId and counts latch down
     * once it is saved (a picture that fails leaves the count, so the waiter times out).
     */
    public static void saveImgToLocal(Context context, String url, String iotId, CountDownLatch latch) {
        AppExecutors.diskIOThread().execute(() -> {
            if (downloadToAlbum(context, url, iotId)) {
                latch.countDown();
            }
        });
    }

    /**
     * Blocking: fetches url with Glide and saves it as "HH-mm-ss.SSS.png" in the album; pictures
     * of one download, fetched in parallel, each get a millisecond of their own.
     */
    private static boolean downloadToAlbum(Context context, String url, String iotId) {
        try {
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
            synchronized (FileUtil.class) {
                String name;
                do {
                    name = AppConsts.getCurrentDate("HH-mm-ss.SSS") + ".png";
                } while (new File(AppUtils.getAlbumPath(iotId), name).exists());
                return saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(iotId), name) != null;
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "download picture failed. " + url + ", " + e.getMessage());
            return false;
        }
    }

    private static boolean writePng(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogUtils.error(TAG, "write " + file + " failed. " + e.getMessage());
            return false;
        }
    }
}
