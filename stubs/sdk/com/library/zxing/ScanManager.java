/*
 * Replacement for the zxing scan module's ScanManager: shows the back camera in a SurfaceView,
 * reads QR codes (and/or barcodes) from the part of the preview under the crop view with the
 * zxing core decoder, animates the scan line while scanning, switches the torch, and reads codes
 * from image files. The camera opens as soon as the preview surface exists (and again on
 * onResume after onPause). Results go to the ScanListener on the main thread; after a result,
 * scanning waits for reScan().
 */
package com.library.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public class ScanManager implements SurfaceHolder.Callback {

    private static final String TAG = "ScanManager";
    /** Scan mode flag: one-dimensional barcodes. */
    private static final int MODE_BARCODE = 0x100;
    /** Scan mode flag: QR codes. */
    private static final int MODE_QRCODE = 0x200;
    private static final int MAX_IMAGE_SIDE = 1024;

    private final Activity activity;
    private final SurfaceView preview;
    private final View cropView;
    private final ImageView scanLine;
    private final ScanListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    /** The formats of the scan mode, used for every decode. */
    private final Map<DecodeHintType, Object> baseHints;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread decodeThread = new HandlerThread("ScanDecode");
    private final Handler decodeHandler;

    private Camera camera;
    private Camera.Size previewSize;
    private int displayOrientation;
    /** The manager is made by a showing activity, so it is active until onPause. */
    private boolean resumed = true;
    private boolean scanning = true;
    private boolean decoding;
    private boolean torchOn;

    /**
     * container is the view holding the preview and crop view; scanMode is a set of the flags
     * 0x100 (barcodes) and 0x200 (QR codes), 0 for every format.
     */
    public ScanManager(Activity activity, SurfaceView preview, View container, View cropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.activity = activity;
        this.preview = preview;
        this.cropView = cropView;
        this.scanLine = scanLine;
        this.listener = listener;
        baseHints = hints(scanMode);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceHolder holder = preview.getHolder();
        holder.addCallback(this);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera(holder);
        }
    }

    private static Map<DecodeHintType, Object> hints(int scanMode) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((scanMode & MODE_QRCODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if ((scanMode & MODE_BARCODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_39,
                    BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
                    BarcodeFormat.CODABAR));
        }
        if (formats.isEmpty()) {
            formats = EnumSet.allOf(BarcodeFormat.class);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }

    // ---- lifecycle ----

    /** Opens the camera on holder (or on the preview's own surface once it exists). */
    public void onResume(SurfaceHolder holder) {
        resumed = true;
        SurfaceHolder surface = holder != null ? holder : preview.getHolder();
        if (surface.getSurface() != null && surface.getSurface().isValid()) {
            openCamera(surface);
        }
    }

    public void onPause() {
        resumed = false;
        stopScanLine();
        closeCamera();
    }

    public void onDestroy() {
        resumed = false;
        stopScanLine();
        closeCamera();
        preview.getHolder().removeCallback(this);
        decodeThread.quitSafely();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (resumed) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    // ---- scanning ----

    /** Starts reading preview frames again (after a result or a failed image). */
    public void reScan() {
        scanning = true;
        startScanLine();
        requestFrame();
    }

    /** Switches the torch on or off. */
    public void switchLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String wanted = torchOn ? Camera.Parameters.FLASH_MODE_OFF
                    : Camera.Parameters.FLASH_MODE_TORCH;
            if (modes == null || !modes.contains(wanted)) {
                Log.w(TAG, "no torch on this camera");
                return;
            }
            parameters.setFlashMode(wanted);
            camera.setParameters(parameters);
            torchOn = !torchOn;
        } catch (RuntimeException e) {
            Log.e(TAG, "switchLight failed", e);
        }
    }

    /** Reads a code from the image file at path (a picked photo). */
    public void scanningImage(final String path) {
        decodeHandler.post(() -> {
            Result result = null;
            Exception error;
            try {
                result = decodeImage(path);
                error = null;
            } catch (Exception e) {
                error = e;
            }
            final Result found = result;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (found != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "image");
                    bundle.putString("path", path);
                    listener.scanResult(found, bundle);
                } else {
                    listener.scanError(failure);
                }
            });
        });
    }

    private Result decodeImage(String path) throws IOException, ReaderException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        while (longSide / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot read image: " + path);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return decode(new RGBLuminanceSource(width, height, pixels), true);
    }

    /** Tries the local-threshold binarizer, then the global one. */
    private synchronized Result decode(LuminanceSource source, boolean tryHarder)
            throws ReaderException {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.putAll(baseHints);
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        List<BinaryBitmap> candidates = new ArrayList<>();
        candidates.add(new BinaryBitmap(new HybridBinarizer(source)));
        candidates.add(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        try {
            for (BinaryBitmap bitmap : candidates) {
                try {
                    return reader.decode(bitmap, hints);
                } catch (ReaderException e) {
                    // Try the next binarizer.
                }
            }
        } finally {
            reader.reset();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // ---- camera ----

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            int cameraId = backCameraId();
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            displayOrientation = (info.orientation - displayRotation() + 360) % 360;
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = camera.getParameters();
            previewSize = choosePreviewSize(parameters);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            torchOn = false;
            if (scanning) {
                startScanLine();
                requestFrame();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera failed", e);
            closeCamera();
            listener.scanError(e);
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.w(TAG, "stopPreview failed", e);
        }
        camera.release();
        camera = null;
        decoding = false;
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return 0;
    }

    private int displayRotation() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The supported size closest in shape to the preview view, at most 1920 pixels wide. */
    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        int viewLong = Math.max(preview.getWidth(), preview.getHeight());
        int viewShort = Math.min(preview.getWidth(), preview.getHeight());
        double wanted = viewShort == 0 ? 16d / 9d : (double) viewLong / viewShort;
        Camera.Size best = parameters.getPreviewSize();
        double bestScore = Double.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null) {
            return best;
        }
        for (Camera.Size size : sizes) {
            if (size.width > 1920) {
                continue;
            }
            double ratio = (double) Math.max(size.width, size.height)
                    / Math.min(size.width, size.height);
            // Shape first, then the largest size.
            double score = Math.abs(ratio - wanted) * 10000 - size.width * size.height / 10000d;
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    private void requestFrame() {
        if (camera == null || !scanning || decoding) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            if (!scanning || data == null) {
                return;
            }
            decoding = true;
            final Camera.Size size = previewSize;
            final Rect crop = frameCrop(size.width, size.height);
            decodeHandler.post(() -> decodeFrame(data, size.width, size.height, crop));
        });
    }

    private void decodeFrame(byte[] data, int width, int height, Rect crop) {
        Result result = null;
        try {
            result = decode(new PlanarYUVLuminanceSource(data, width, height, crop.left,
                    crop.top, crop.width(), crop.height(), false), false);
        } catch (ReaderException e) {
            // No code in this frame.
        }
        final Result found = result;
        mainHandler.post(() -> {
            decoding = false;
            if (!scanning) {
                return;
            }
            if (found == null) {
                requestFrame();
                return;
            }
            scanning = false;
            stopScanLine();
            Bundle bundle = new Bundle();
            bundle.putString("source", "camera");
            listener.scanResult(found, bundle);
        });
    }

    /**
     * The crop view's area of the preview view, in the coordinates of a camera frame (which is
     * turned by displayOrientation relative to the screen).
     */
    private Rect frameCrop(int frameWidth, int frameHeight) {
        int viewWidth = preview.getWidth();
        int viewHeight = preview.getHeight();
        if (cropView == null || viewWidth == 0 || viewHeight == 0
                || cropView.getWidth() == 0 || cropView.getHeight() == 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        int[] previewPos = new int[2];
        int[] cropPos = new int[2];
        preview.getLocationInWindow(previewPos);
        cropView.getLocationInWindow(cropPos);
        float left = clamp((cropPos[0] - previewPos[0]) / (float) viewWidth);
        float top = clamp((cropPos[1] - previewPos[1]) / (float) viewHeight);
        float right = clamp((cropPos[0] - previewPos[0] + cropView.getWidth())
                / (float) viewWidth);
        float bottom = clamp((cropPos[1] - previewPos[1] + cropView.getHeight())
                / (float) viewHeight);
        float fl;
        float ft;
        float fr;
        float fb;
        switch (displayOrientation) {
            case 90:
                fl = top;
                fr = bottom;
                ft = 1 - right;
                fb = 1 - left;
                break;
            case 180:
                fl = 1 - right;
                fr = 1 - left;
                ft = 1 - bottom;
                fb = 1 - top;
                break;
            case 270:
                fl = 1 - bottom;
                fr = 1 - top;
                ft = left;
                fb = right;
                break;
            default:
                fl = left;
                fr = right;
                ft = top;
                fb = bottom;
        }
        Rect rect = new Rect(Math.round(fl * frameWidth), Math.round(ft * frameHeight),
                Math.round(fr * frameWidth), Math.round(fb * frameHeight));
        if (rect.width() < 16 || rect.height() < 16) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return rect;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    // ---- scan line ----

    private void startScanLine() {
        if (scanLine == null || scanLine.getAnimation() != null) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        scanLine.setVisibility(View.VISIBLE);
        scanLine.startAnimation(animation);
    }

    private void stopScanLine() {
        if (scanLine != null) {
            scanLine.clearAnimation();
        }
    }
}
