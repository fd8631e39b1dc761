/*
 * Stand-in for the media SDK's AudioParams: the audio format of a talk session.
 */
package com.aliyun.iotx.linkvisual.media.audio;

public class AudioParams {

    public static final AudioParams AUDIOPARAM_MONO_8K_G711A = new AudioParams(8000, 1, "G711A");

    public final int sampleRate;
    public final int channels;
    public final String codec;

    public AudioParams(int sampleRate, int channels, String codec) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.codec = codec;
    }
}
