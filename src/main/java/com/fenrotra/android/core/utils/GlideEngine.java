/*
 * Serves the picture selector's image loading through one lazily created shared instance. Each
 * load method returns without loading when ActivityCompatHelper.assertValidRequest(context) fails,
 * and otherwise builds a Glide request bound to that context. Grid thumbnails and album covers are
 * decoded at a fixed square size, centre-cropped and shown over the library's placeholder.
 * Previews load at the source size or within the given bounds. Pause and resume go straight to
 * Glide's request manager for the context.
 */
package com.fenrotra.android.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Loads the pictures of the PictureSelector gallery with Glide.
 */
public final class GlideEngine implements ImageEngine {

    /**
     * Edge in pixels of each grid thumbnail; the override makes Glide decode at this size, not at
     * the source size.
     */
    private static final int GRID_SIZE = 200;
    private static final int COVER_SIZE = 180;

    private static GlideEngine instance;

    /**
     * The method is synchronized, so two threads calling at once cannot each create an instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }

    /** Full picture (preview). */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** Picture scaled to maxWidth x maxHeight (large previews). */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /** Cover of an album in the folder list. */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).override(COVER_SIZE, COVER_SIZE).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    /** Thumbnail in the picture grid. */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(GRID_SIZE, GRID_SIZE).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
