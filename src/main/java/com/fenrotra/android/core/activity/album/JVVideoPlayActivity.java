/*
 * Shows a swipeable pager of album files passed in the intent. MP4 entries play through one shared
 * MediaPlayer on a SurfaceView, and PNG entries show as zoomable images. initParams reads the file
 * list and start index, and initView builds the pager and its listeners. The play/stop button
 * drives playFunction and play(), which prepare the player synchronously and start a once-a-second
 * polling thread that moves the seek bar and time labels. fileIndex, currentPosition and the play
 * button's tag ("pause" or "resume") are shared by all these paths, and deleting removes the
 * current file and closes the screen.
 */
package com.fenrotra.android.core.activity.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.view.LazyViewPager;
import com.fenrotra.android.core.common.view.TouchImageView;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.ipcview.utils.TimeUtil;
import com.fenrotra.android.core.text.DensityUtil;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ShareUtils;
import com.fenrotra.android.core.utils.TimeUtils;
import com.fenrotra.android.core.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class JVVideoPlayActivity extends BaseActivity {

    public String TAG = JVVideoPlayActivity.class.getSimpleName();

    /**
     * Reassigned by the adapter every time it builds a video page; play() hands this view's holder
     * to the player, so it follows the most recently built page.
     */
    private SurfaceView mSurfaceView;
    @BindView(R.id.iv_play_stop_video)
    ImageView play_stop_img;
    @BindView(R.id.play_video_viewpager)
    LazyViewPager mViewPager;

    private RelativeLayout ll_item_surface;

    private TouchImageView iv_alarm_isiamge;

    private BrowseAdapter mAdapter;
    private MediaPlayer mediaPlayer;
    @BindView(R.id.text_left_time)
    TextView tv_left_time;
    @BindView(R.id.text_right_time)
    TextView tv_right_time;
    @BindView(R.id.playback_seekback_ver_new)
    SeekBar progressBarVer;
    /**
     * Playback offset in milliseconds. It is saved in surfaceDestroyed, sought to in
     * surfaceCreated and onPrepared, and reset to 0 by page changes, play() and completion.
     */
    private int currentPosition = 0;
    public ArrayList<FileEntity> dataList;

    private File mVideoPath;
    /**
     * Thumbnail that covers the surface until playback starts; every play path hides it first.
     */
    private ImageView mVideoCache;

    private int totalDuration;
    private SurfaceHolder holder;
    /**
     * Polling thread created in onPrepared; play() and onDestroy interrupt it so that only one
     * poller runs at a time.
     */
    private Thread playThread;
    /**
     * The poll loop runs only while this is false; play() clears it, and the UI check sets it once
     * the elapsed label matches the total label.
     */
    boolean playbackEnded = true;
    /**
     * Index into dataList of the file on screen; it starts from the intent and is updated by
     * onPageSelected.
     */
    private int fileIndex;
    private int screenWidth;
    public Configuration playConfiguration;

    @BindView(R.id.iv_play_share_video)
    LinearLayout iv_play_share_video;

    @BindView(R.id.iv_delete_video)
    LinearLayout delete_img;

    @BindView(R.id.playVideo_layout)
    RelativeLayout playVideo_layout;

    @BindView(R.id.playbackbar_ver_new)
    LinearLayout playbackbar_ver_new;


    @Override
    public int bindLayout() {
        return R.layout.album_video_layout;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Intent keys "FolderList" and "FileIndex"; a missing index falls back to 0, the first
        // file.
        dataList = (ArrayList<FileEntity>) getIntent().getSerializableExtra("FolderList");
        fileIndex = getIntent().getIntExtra("FileIndex", 0);
    }

    @Override
    public void initView(View view) {
        Log.i("YBLLLDATAVIDEO", "   initView   ");
        setTitleName();
        screenWidth = DensityUtil.getScreenWidth(this);

        // Button visibility is decided only from the starting file's extension; swiping to another
        // page does not change it.
        if (dataList.get(fileIndex).getFilename().contains(".mp4")) {
            play_stop_img.setVisibility(View.VISIBLE);
        } else {
            play_stop_img.setVisibility(View.GONE);
        }
        setWhiteSystemBar();
        setSteepStatusBar(false);
        playConfiguration = getResources().getConfiguration();
        ViewGroup.LayoutParams p = mViewPager.getLayoutParams();
        // Gives the pager a 16:9 height from the screen width using integer math, for example 1080
        // * 9 / 16 = 607.
        p.height = screenWidth * 9 / 16;
        mViewPager.setLayoutParams(p);
        // A single player is reused for every page; play() resets it before loading a new source.
        mediaPlayer = new MediaPlayer();
        mAdapter = new BrowseAdapter(dataList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(fileIndex);
        mViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A newly selected page starts from offset 0. The tag is set to "resume" on both
                // branches, so the next play click goes through playFunction and loads the new
                // page's file instead of resuming the old one.
                currentPosition = 0;
                fileIndex = position;
                setTitleName();
                if (mediaPlayer.isPlaying()) {
                    mVideoCache.setVisibility(View.GONE);
                    mediaPlayer.pause();
                    play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
                    play_stop_img.setTag("resume");
                }
                play_stop_img.setTag("resume");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A value of 2 is Configuration.ORIENTATION_LANDSCAPE; returning true consumes the
                // touch, so the pager cannot be swiped in landscape.
                if (2 == playConfiguration.orientation) {
                    return true;
                }
                // In other orientations, the result of the activity's own onTouchEvent decides
                // whether the touch is consumed here or left to the pager.
                return JVVideoPlayActivity.super.onTouchEvent(event);
            }
        });
        progressBarVer.setOnSeekBarChangeListener(progressChangeListener);

    }

    /**
     * Hides the thumbnail and shows the pause icon before play() runs. A failure inside play() is
     * logged and the play icon is restored.
     */
    private void playFunction() {
        mVideoCache.setVisibility(View.GONE);
        play_stop_img.setImageResource(R.mipmap.fullscreen_pause_white);
        play_stop_img.setTag("pause");
        playbackbar_ver_new.setVisibility(View.VISIBLE);

        try {
            play();
        } catch (Exception e) {
            e.printStackTrace();
            play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
            play_stop_img.setTag("resume");
        }
    }

    private void setTitleName() {
        String dataTitle;
        FileEntity fileEntity = dataList.get(fileIndex);
        String timeString = null;
        // The timestamp text for an MP4 is the part before the first underscore, or the whole name
        // without ".mp4"; for example "12345_cam.mp4" gives "12345". Other files instead join
        // folder name and file name and parse them with the "yyyy-MM-dd HH-mm-ss.SSS" pattern.
        if (fileEntity.getFilename().contains(".mp4")) {
            if (fileEntity.getFilename().contains("_")) {
                timeString = fileEntity.getFilename().split("_")[0];
            } else {
                timeString = fileEntity.getFilename().replace(".mp4", "");
            }
        } else {
            timeString = TimeUtil.dateToTimeStamp(fileEntity.getFolderName() + " " + fileEntity.getFilename().replace(".png", ""), "yyyy-MM-dd HH-mm-ss.SSS");
        }
        String languageTag = AppUtils.getAppLocaleLanguage();
        // An empty locale or any non-Chinese locale gets a "Month d, yyyy" title; Chinese locales
        // get the year-month-day form with Chinese unit characters.
        if (StringUtil.isNullOrEmpty(languageTag) || !languageTag.contains("zh")) {
            String yearCode = TimeUtil.timeStampToDate(StringUtil.parseToLong(timeString), "yyyy");
            String monthCode = TimeUtil.timeStampToDate(StringUtil.parseToLong(timeString), "M");
            String dayCode = TimeUtil.timeStampToDate(StringUtil.parseToLong(timeString), "d");
            int monthCodeInt = StringUtil.parseToInt(monthCode);
            // The month is parsed as 1–12 and shifted down by one to index the month-name array,
            // so month "3" picks element 2.
            dataTitle = getResources().getStringArray(R.array.mouth_array_full)[monthCodeInt - 1] + " " + dayCode + ", " + yearCode;
            setTooBarTitle(dataTitle);
        } else {
            dataTitle = TimeUtil.timeStampToDate(StringUtil.parseToLong(timeString), "yyyy年M月d日");
        }
        setTooBarTitle(dataTitle);
    }

    /**
     * Confirmation dialog; only the positive button deletes, and both buttons dismiss the dialog.
     */
    private void showDialog() {

        showTipDialogCancelAndPositive(getString(R.string.delete_tips),
                getString(R.string.str_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteCurrentFile();
                        getDialog().dismiss();
                    }
                });

    }

    /**
     * The order matters: reset the player, stop and join the old polling thread, then set the
     * source, listeners and display, prepare synchronously, and start. Exceptions from
     * setDataSource or prepare propagate to playFunction, which restores the play icon.
     */
    public void play() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        Log.i(TAG, "   play   " + dataList.get(fileIndex).getFilepath());
        currentPosition = 0;
        playbackEnded = false;
        // reset returns the player to its idle state so setDataSource is accepted whatever state
        // the previous file left it in.
        mediaPlayer.reset();
        if (playThread != null) {
            playThread.interrupt();
            try {
                // The interrupt breaks the old thread out of its sleep, so join returns quickly
                // and two pollers never update the same views.
                playThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
            playThread = null;
        }

        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(dataList.get(fileIndex).getFilepath());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                LogUtils.debug(TAG, "onPrepared currentPosition " + currentPosition + ", " + JVVideoPlayActivity.this.mediaPlayer.getDuration());
                mediaPlayer.seekTo(currentPosition);
                // The seek bar's max is in milliseconds, so getCurrentPosition values and seek
                // targets need no conversion.
                progressBarVer.setMax(mediaPlayer.getDuration());

                // The total is whole seconds, using integer division, so 65400 ms becomes 65
                // before formatting.
                totalDuration = mediaPlayer.getDuration() / 1000;
                tv_right_time.setText(TimeUtils.secToTime(totalDuration, false));
                progressBarVer.setVisibility(View.VISIBLE);
                // Polls the playback position once a second until playback ends or the thread is interrupted
                playThread = new Thread() {
                    public void run() {
                        try {
                            LogUtils.debug(TAG, "while..." + playbackEnded + ", " + playThread.isInterrupted());
                            // An interrupt during sleep throws InterruptedException, caught below,
                            // which skips the closing icon update; a normal exit happens only when
                            // playbackEnded turns true.
                            while (!playbackEnded && !playThread.isInterrupted()) {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        try {
                                            int progress = mediaPlayer.getCurrentPosition();
                                            progressBarVer.setProgress(progress);
                                            LogUtils.debug(TAG, "playing..." + progress);
                                            String mediaTime = TimeUtils.secToTime(progress / 1000, false);
                                            tv_left_time.setText(mediaTime);
                                            // End is detected when the formatted elapsed time
                                            // equals the total label, both truncated to whole
                                            // seconds. The tag is then set to "resume", so the
                                            // next click restarts through playFunction.
                                            if (mediaTime.trim().equals(tv_right_time.getText().toString().trim())) {
                                                playbackEnded = true;
                                                mediaPlayer.stop();
                                                mediaPlayer.seekTo(0);
                                                tv_left_time.setText("00:00");
                                                delete_img.setVisibility(View.VISIBLE);
                                                play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
                                                play_stop_img.setTag("resume");
                                            }
                                        } catch (Exception e) {
                                            LogUtils.debug(TAG, "while..." + e.getLocalizedMessage());
                                        }

                                    }

                                });
                                // The position is posted to the UI thread once per second; all
                                // view changes happen inside runOnUiThread.
                                Thread.sleep(1000);
                            }
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
                                    play_stop_img.setTag("resume");
                                }
                            });
                            LogUtils.info(TAG, "while end...");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                };
                playThread.start();
            }
        });
        // On completion the tag becomes "resume" and the offset resets, so the next click reloads
        // the file from the start.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
                play_stop_img.setTag("resume");
                delete_img.setVisibility(View.VISIBLE);
                tv_left_time.setText("00:00");
                currentPosition = 0;
                LogUtils.debug(TAG, "onCompletion.");
            }
        });

        // Returning true marks the error as handled, which per MediaPlayer's contract keeps the
        // completion listener from firing for it.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                System.out.print(arg1 + ";" + arg2);
                return true;
            }
        });
        // The display comes from mSurfaceView, the surface of whichever page the adapter built
        // last.
        mediaPlayer.setDisplay(mSurfaceView.getHolder());

        mediaPlayer.prepare();
        mediaPlayer.start();

    }

    SeekBar.OnSeekBarChangeListener progressChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the user releases the thumb, using progress in milliseconds, the
            // same unit as the bar's max.
            int seekToTime = seekBar.getProgress();
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(seekToTime);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    @OnClick({R.id.iv_play_share_video, R.id.iv_play_stop_video, R.id.iv_delete_video, 2131297485})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_share_video:
                ShareUtils.shareSingleImage(dataList.get(fileIndex).getFilepath(), mContext);
                break;
            case R.id.iv_delete_video:
                showDialog();
                break;
            // Trace: after playFunction the tag is "pause" and the player is playing; a click
            // pauses it and keeps "pause"; the next click sees a stopped player with tag "pause"
            // and resumes with start. Any other stopped state runs the full playFunction.
            case R.id.iv_play_stop_video:
                mVideoCache.setVisibility(View.GONE);
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    play_stop_img.setImageResource(R.mipmap.fullscreen_pause_white);
                    // A "pause" tag here means this handler paused the player, so it can simply
                    // continue from the same spot.
                    if ("pause".equals(play_stop_img.getTag())) {
                        play_stop_img.setTag("resume");
                        mediaPlayer.start();
                        return;
                    } else {

                        playFunction();
                        break;
                    }
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
                        play_stop_img.setTag("pause");
                        break;
                    }
                }
        }
    }



    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The polling thread is interrupted and the player released; the null checks in the click,
        // seek and surface handlers then skip the released player.
        if (null != playThread) {
            this.playThread.interrupt();
        }
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Builds one page per FileEntity from the same list the activity indexes with fileIndex.
     */
    class BrowseAdapter extends PagerAdapter {

        private ArrayList<FileEntity> filesArray;
        private LayoutInflater inflater;

        public BrowseAdapter(ArrayList<FileEntity> files) {
            filesArray = files;
            inflater = getLayoutInflater();
        }

        /**
         * Swaps the list that getCount and instantiateItem read from then on.
         */
        public void setData(ArrayList<FileEntity> files) {
            filesArray = files;
        }

        @Override
        public int getCount() {
            return filesArray.size();
        }

        @SuppressLint("MissingInflatedId")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each call overwrites the activity-wide view fields, so they refer to the page built
            // last, not necessarily the page on screen.
            View imageLayout = inflater.inflate(R.layout.play_video_viewpager, container, false);
            mSurfaceView = (SurfaceView) imageLayout.findViewById(R.id.video_vp_playSurface);
            iv_alarm_isiamge = (TouchImageView)imageLayout.findViewById(R.id.iv_alarm_isiamge);
            ll_item_surface = (RelativeLayout)imageLayout.findViewById(R.id.ll_item_surface);
            mVideoCache = (ImageView) imageLayout.findViewById(R.id.video_vp_iv_video_cache);
            // The page type is chosen by "png" appearing anywhere in the path. Image pages hide
            // the surface and playback bar and decode the file at full size with up to 4x zoom.
            if(filesArray.get(position).getFilepath().contains("png")){
                iv_alarm_isiamge.setImageBitmap(BitmapFactory.decodeFile(filesArray.get(position).getFilepath()));
                iv_alarm_isiamge.setMaxZoom(4f);
                ll_item_surface.setVisibility(View.GONE);
                iv_alarm_isiamge.setVisibility(View.VISIBLE);
                playbackbar_ver_new.setVisibility(View.GONE);
            }else{
                if (ll_item_surface.getVisibility() == View.VISIBLE) {
                    // Glide loads the file into the thumbnail view, sized to the surface layout's
                    // current width and height, only when that layout is already visible.
                    Glide.with(JVVideoPlayActivity.this).load(filesArray.get(position).getFilepath()).override(ll_item_surface.getWidth(), ll_item_surface.getHeight()).into(mVideoCache);
                }
                ll_item_surface.setVisibility(View.VISIBLE);
                iv_alarm_isiamge.setVisibility(View.GONE);
                playbackbar_ver_new.setVisibility(View.VISIBLE);
                // Each video page adds its own callback, so creating or destroying any page's
                // surface acts on the shared player.
                holder = mSurfaceView.getHolder();
                holder.addCallback(new SurfaceViewLis());
                currentPosition=0;
            }

            // This path is taken from the file at fileIndex when a page is built. Delete takes it
            // again from fileIndex before acting on it.
            mVideoPath = new File(dataList.get(fileIndex).getFilepath());


            container.addView(imageLayout);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object from instantiateItem is the page view itself, which is why removing it
            // and isViewFromObject's identity check both work.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Keeps the shared player tied to surface lifetime: it saves the offset when a surface goes
     * away and reattaches and seeks when one appears.
     */
    private class SurfaceViewLis implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.i(TAG, "   surfaceChanged 111  " );


        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.i(TAG, "   surfaceCreated  222 ");
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
                // Reattaches the new surface and seeks to the saved offset, then resets the
                // elapsed label and recomputes the total in whole seconds.
                mediaPlayer.seekTo(currentPosition);
                tv_left_time.setText("00:00");
                totalDuration = mediaPlayer.getDuration() / 1000;
                tv_right_time.setText(TimeUtils.secToTime(totalDuration, false));

            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.i(TAG, "   surfaceDestroyed  333 " );
            if (mediaPlayer != null) {

                // The offset is saved before stopping. After stop the player must be prepared
                // again, so the "resume" tag sends the next click through play().
                currentPosition = mediaPlayer.getCurrentPosition();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
                    play_stop_img.setTag("resume");
                }

            }
        }
    }

    protected void deleteCurrentFile() {
       try {
            // The path is taken again from fileIndex so the file on screen is deleted, not one
            // from a page built earlier.
            mVideoPath = new File(dataList.get(fileIndex).getFilepath());
            FileUtil.delete(mVideoPath);
            // On success the screen closes and a deleted toast is shown; if anything in the block
            // throws, a failure toast is shown and the screen stays open.
            finish();
            ToastUtil.show(this, getString(R.string.str_deleted));
       } catch (Exception e){
           e.printStackTrace();
           ToastUtil.show(this, getString(R.string.str_delete_failed));
       }
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }
}
