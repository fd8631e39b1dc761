/*
 * Decodes H.264 data into a Surface through an Android MediaCodec AVC decoder. init creates and
 * starts the codec and must come before decodeFrame or render; release stops it. Both decode paths
 * queue one chunk of input and then drain every output buffer already available, rendering each
 * one to the surface. decodeFrame works on the caller's thread with a given timestamp, while
 * render posts the work to the main thread and uses timestamp 0.
 */
package com.fenrotra.android.core.activity.player.utils;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class H264Renderer {
    private static final String TAG = "H264Renderer";
    /**
     * Null before init, after release and after a failed init. Decode calls then hit a
     * NullPointerException, which their catch blocks log.
     */
    private MediaCodec mediaCodec;
    private Surface surface;

    public void decodeFrame(byte[] h264Data, int offset, int length, long pts) {
        try {
            ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
            // A timeout of -1 waits until an input buffer frees up, so this call can block the
            // calling thread.
            int inputBufferIndex = mediaCodec.dequeueInputBuffer(-1);
            if (inputBufferIndex >= 0) {
                LogUtils.error(TAG, "inputBufferIndex..." + pts);
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                ((Buffer) inputBuffer).clear();
                inputBuffer.put(h264Data, offset, length);
                mediaCodec.queueInputBuffer(inputBufferIndex, 0, length, pts, 0);
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Timeout 0 polls without waiting. Any negative result, including status codes, ends
            // the loop, so frames still in the decoder are drained on a later call.
            int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            while (outputBufferIndex >= 0) {
                // true sends the buffer to the configured surface for display.
                mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                LogUtils.error(TAG, "outputBufferIndex...");
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "decodeFrame...." + e.getLocalizedMessage());
        }
    }

    public void init(int width, int height, Surface surface) {
        this.surface = surface;
        try {
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // No crypto and flags 0 configure the codec as a decoder that outputs to the surface.
            mediaCodec.configure(mediaFormat, this.surface, null, 0);
            mediaCodec.start();
        } catch (Exception e) {
            LogUtils.error(TAG, "init Exception");
            if (mediaCodec != null) {
                mediaCodec.release();
                mediaCodec = null;
            }
        }
    }

    public void release() {
        if (mediaCodec != null) {
            // stop comes before release. With no codec the method does nothing, so a second call
            // has no effect.
            mediaCodec.stop();
            mediaCodec.release();
            mediaCodec = null;
        }
    }

    public void render(final byte[] h264Data, final int offset, final int length) {
        // Decoding runs on the main thread. The input dequeue uses -1 and waits until the codec
        // returns a buffer or a status code; output is polled with timeout 0.
        AppExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int inputBufferIndex = mediaCodec.dequeueInputBuffer(-1);
                    if (inputBufferIndex >= 0) {
                        ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
                        // The array is read only when the posted task runs, so the caller must
                        // leave it unchanged until then.
                        inputBuffer.put(h264Data, offset, length);
                        mediaCodec.queueInputBuffer(inputBufferIndex, 0, length, 0, 0);
                    }

                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    while (outputBufferIndex >= 0) {
                        mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                        outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    }
                } catch (Exception e) {
                    LogUtils.error(TAG, "render Exception " + e.getMessage());
                }
            }
        });
    }
}
