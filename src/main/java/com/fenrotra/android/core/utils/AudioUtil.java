/*
 * Lazily created singleton that wraps one MediaPlayer and the music-stream AudioManager. init must
 * be called before any other instance method, because it creates the player, caches the
 * AssetManager and records the max and current STREAM_MUSIC volume that the other methods read.
 * Each play method resets the player, sets a source from a file path or an asset descriptor,
 * prepares it synchronously and starts it. The volume methods set the music stream to the cached
 * maximum, the cached current value or a floor of 5. getSampleRate reads the first track's sample
 * rate and falls back to 8000.
 */
package com.fenrotra.android.core.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import java.io.IOException;

public class AudioUtil {
    private static AudioUtil mediaUtil;
    public MediaPlayer mediaPlayer;

    private AudioUtil() {
    }

    /**
     * The first check skips locking once the instance exists; the second check inside the lock
     * stops two racing threads from each creating an instance.
     */
    public static AudioUtil getInstance() {
        if (mediaUtil != null) {
            return mediaUtil;
        }
        synchronized (AudioUtil.class) {
            if (mediaUtil != null) {
                return mediaUtil;
            }
            mediaUtil = new AudioUtil();
        }
        return mediaUtil;
    }

    private AssetManager assetMgr = null;

    /**
     * The currentVolume snapshot taken here is what resetVolume restores later, unless
     * getCurrentVolume refreshes it first.
     */
    public void init(Context context){
        assetMgr = context.getAssets();
        mediaPlayer = new MediaPlayer();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void release(){
        mediaPlayer.release();
    }

    public void start(){
        mediaPlayer.start();
    }

    /**
     * Calling stop in an invalid player state throws IllegalStateException, which is printed and
     * swallowed so callers never see it.
     */
    public void stop(){
        try{
            mediaPlayer.stop();
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    public Boolean isPlaying(){
        return mediaPlayer.isPlaying();
    }


    /**
     * reset puts the player back to idle so setDataSource is allowed after earlier playback;
     * prepare blocks until the source is ready. Only IOException is caught here, whereas
     * playSoundOfAsset catches every Exception.
     */
    public void playSoundOfFile(String path){
        Log.i("YBLLLDATAPATH","   path   "+path);

        try{
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        }catch (IOException e){
                e.printStackTrace();
        }
    }

    public void playSoundOfAsset(String name){

        AssetFileDescriptor afd = null;
        try{
            //获取afd
            afd=assetMgr.openFd(name);
            Log.i("YBLLLDATAPATH","   afd   "+afd);
            mediaPlayer.reset();
            // The start offset and length select just this asset's bytes within the shared file
            // descriptor.
            mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The caller owns the descriptor, and closing it once setDataSource has returned still
            // leaves the player able to read.
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private AudioManager mAudioManager;
    private final int MIN_VOLUME = 5;
    private int currentVolume;
    private int maxVolume;

    public void changeToMaxVolume() {
        // Flag 0 changes the volume without showing UI or playing a sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
    }

    public void resetVolume() {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
    }

    /**
     * This only ever raises the volume, and it compares the cached value rather than the live one:
     * a cached 3 sets 5, while a cached 7 changes nothing.
     */
    public void changeToMinVolume() {
        if (currentVolume < MIN_VOLUME) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, MIN_VOLUME, 0);
        }
    }

    public int getCurrentVolume() {
        // 获得当前音量
        currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return currentVolume;
    }

    /**
     * 通过媒体文件，获取采样率
     */
    public int getSampleRate(String fileName) {
        // 8000 is returned when extraction fails, when the key is missing or on SDKs below Jelly
        // Bean.
        int sampleRate = 8000;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                MediaExtractor me = new MediaExtractor();
                try {
                    me.setDataSource(fileName);
                    // Track 0 is assumed to carry the sample rate; if it lacks the key, getInteger
                    // throws and the default stays.
                    MediaFormat format = me.getTrackFormat(0);
                    sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    Log.e("sdgksdjhgd","sampleRate="+sampleRate+";path="+fileName);
                } finally {
                    // The release in finally frees the extractor even when setDataSource throws.
                    me.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sampleRate;
    }


}
