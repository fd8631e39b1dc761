package com.fenrotra.android.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.LruCache;

/**
 * Memory cache of album thumbnails (an eighth of the app's memory). getBitmap makes the thumbnail
 * of a picture or video file on first use and keeps it for the album lists.
 */
public final class BitmapCache {

    private static final int THUMB_SIZE = 320;
    private static final BitmapCache INSTANCE = new BitmapCache();

    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    private BitmapCache() {
    }

    /**
     * The thumbnail of the file at path; media is "image" or "video". It is kept under key, or
     * under path when key is empty. Null when the file cannot be decoded.
     */
    public Bitmap getBitmap(String path, String media, String key) {
        String cacheKey = key == null || key.isEmpty() ? path : key;
        Bitmap bitmap = cache.get(cacheKey);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = "video".equals(media)
                ? ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
                : decodeSampled(path);
        if (bitmap != null) {
            cache.put(cacheKey, bitmap);
        }
        return bitmap;
    }

    /** Decodes a picture scaled down by a power of two to about THUMB_SIZE pixels. */
    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
