/*
 * Pushes raw byte data through a MediaCodec kept in the encoder field and releases what comes out
 * of it. queueInputBuffer feeds one chunk on the caller's thread and then drains output, rendering
 * each buffer. renderFrame does the same work on the disk-IO executor without rendering. stop
 * releases the codec. stop and the renderFrame task lock the same instance, so they never overlap.
 */
package com.fenrotra.android.core.activity.player.utils;

import android.media.MediaCodec;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.nio.ByteBuffer;

public class VideoEncoder {
    private static final String TAG = "VideoEncoder";
    private MediaCodec encoder;
    private Surface surface;
    private MediaCodec.BufferInfo bufferInfo;

    public VideoEncoder(SurfaceHolder surfaceHolder, int width, int height, int bitRate) {
        // Only the holder's surface is kept.
        this.surface = surfaceHolder.getSurface();
    }

    /**
     * Synchronized with the renderFrame task, so the codec is not released while a task is using
     * it; afterwards those tasks return at once because encoder is null.
     */
    public synchronized void stop() {
        if (encoder != null) {
            encoder.stop();
            encoder.release();
            encoder = null;
        }
    }

    public void queueInputBuffer(byte[] buffer, int offset, int length, long presentationTimeUs) {
        // Waits up to 10000 microseconds (10 ms) for a free input slot. If none is free, the id is
        // negative and the chunk is dropped, but output is still drained.
        int inputBufferId = encoder.dequeueInputBuffer(10000);
        if (inputBufferId >= 0) {
            ByteBuffer inputBuffer = encoder.getInputBuffer(inputBufferId);
            if (inputBuffer == null){
                LogUtils.error(TAG, "queueInputBuffer inputBuffer is null.");
                return;
            }
            inputBuffer.clear();
            // The whole length is copied to the start of the slot, so the queued offset is 0
            // whatever offset was read from.
            inputBuffer.put(buffer, offset, length);
            encoder.queueInputBuffer(inputBufferId, 0, length, presentationTimeUs, 0);
        }
        LogUtils.error(TAG, "queueInputBuffer>>> "+inputBufferId);

        /**
         * 如果未解码完我们需要不断去检测是否有新帧流
         */
        drainOutputBuffer();
    }

    /**
     * 对输入buffer内的流进行解码
     */
    public void drainOutputBuffer() {
        // Created once and reused by every drain call on this instance.
        if (bufferInfo == null)
            bufferInfo = new MediaCodec.BufferInfo();
        int outputBufferId = encoder.dequeueOutputBuffer(bufferInfo, 10000);
        // Each available output buffer is released with rendering on. The loop ends at the first
        // negative id, which also covers the codec's status codes, each wait lasting up to 10 ms.
        while (outputBufferId >= 0) {
            // 最关键的一步，提交之后我们就能看到实时的画面了
            encoder.releaseOutputBuffer(outputBufferId, true);
            outputBufferId =  encoder.dequeueOutputBuffer(bufferInfo, 10000);
        }
        LogUtils.error(TAG, "drainOutputBuffer>>> "+outputBufferId);
    }


    public void renderFrame(ByteBuffer data) {
        // Only a failure to submit the task is caught here; exceptions thrown inside run() happen
        // on the executor thread and do not reach this catch.
        try {
            AppExecutors.diskIOThread().execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (VideoEncoder.this) {
                    if (encoder == null) return;
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // A timeout of -1 blocks until an input slot frees up, and the lock is held
                    // meanwhile, so a concurrent stop() waits as well.
                    int inputIndex = encoder.dequeueInputBuffer(-1);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = encoder.getInputBuffer(inputIndex);
                        if (inputBuffer != null) {
                            inputBuffer.clear();
                            inputBuffer.put(data);
                            // put() copies all remaining bytes of data and advances its position,
                            // so the slot's position after the copy is the queued size; the
                            // timestamp is always 0.
                            encoder.queueInputBuffer(inputIndex, 0, inputBuffer.position(), 0, 0);
                        }
                    }

                    // 从解码器获取解码后的帧
                    int outputIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000);
                    // Only the first dequeue waits (10 ms); later ones use 0 and return at once,
                    // so the loop ends as soon as no output is ready.
                    while (outputIndex >= 0) {
                        // 释放解码后的帧，不渲染到Surface
                        encoder.releaseOutputBuffer(outputIndex, false);
                        outputIndex = encoder.dequeueOutputBuffer(bufferInfo, 0);
                    }
                    }
                }
            });
        }catch (Exception e) {
            LogUtils.error(TAG, "VideoEncoder  "+e.getLocalizedMessage());
        }
    }

    public void startPlay(ByteBuffer data) {
        LogUtils.error(TAG, "startPlay>>>>");
    }

}
