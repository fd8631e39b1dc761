/*
 * Declares every method a camera screen must implement, covering live play, talk, TF playback, Exo
 * playback, PTZ control, snapshots, recording and keeping the screen lit. Live play hands over an
 * LVLivePlayer and a ZoomableTextureView through initPlaySuccess, and talk hands over an
 * LVLiveIntercom through initLiveIntercomSuccess. Many members come in show/dismiss or start/stop
 * pairs. One action often has separate live, TF and Exo variants, such as setSpeedForEventSuccess
 * next to setSpeedForTFSuccess, or StateIdea, StateTFIdea and StateExoIdea.
 */
package com.fenrotra.android.core.base.mvp.view;

import android.graphics.Bitmap;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.CardVideoEntity;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;

import java.io.File;
import java.util.List;

public interface IPCameraNewView extends BaseMvpView {
    void initPlaySuccess(LVLivePlayer LVLivePlayer, ZoomableTextureView zoomableTextureView);
    void initLiveIntercomSuccess(LVLiveIntercom LVLiveIntercom);
    void showOpenAudio();
    void showClouseAudio();
    void showOpenEventAudio();
    void showClouseEventAudio();
    void showSwitchPlayer();
    void showPlayerOffline(String message);
    void showPlayerError(String message);
    void showPlayInfo();
    void dismissPlayInfo();
    /**
     * Gets the player's current LVPlayInfo; showPlayInfo and dismissPlayInfo only toggle its
     * display and take no data.
     */
    void updatePlayInfo(LVPlayInfo LVPlayInfo);
    void onTalkReady();
    void showPauseButton();
    void dismissPauseButton();
    void onFailed(String message);
    void showBuffering();
    void dismissBuffering();
    void showMobileDataTips();
    void autoRetry(boolean isPlay);
    void hideCoverExoStateView();

    // TF卡回放相关
    void updateTFTimeLine(long time);
    /**
     * Takes the time as an int, while updateTFTimeLine takes a long, so the two time values are
     * different widths.
     */
    void setTFCurrentTime(int time);
    void dismissTFPlayButton();
    void showTFPlayInfo();
    void dismissTFPlayInfo();
    void showOpenTFAudio();
    void showClouseTFAudio();
    void dismissTFBuffering();
    void showTFBuffering();
    /**
     * Both the success and the failure carry the queried time, so an implementer can tell which
     * query a result belongs to.
     */
    void queryTFFile(long time, CardVideoEntity entity);
    void queryTFFileFailed(long time);
    void getMainPicSuccess(MainPicEntity entity);
    void getMainPicFailed();
    void doLogOut();
    void showCoverNotConnect();
    void showCoverFFNotConnect();
    void startClearAnimation();
    void startTFRecordAnimation();
    void recordTFClearAnimation();
    void showCoverTFOffline();
    void eventVideoStopSuccess();

    /**
     * Gets the applied speed scale as a float.
     */
    void setSpeedForEventSuccess(float scale);

    void changeDefinitionView(int definition);

    void getChangeDefitionSuccess();

    void queryDefitionError();

    /**
     * The definition query result arrives as a DevQuerySteamEntity, while changeDefinitionView
     * takes a plain int.
     */
    void queryDefitionSuccess(DevQuerySteamEntity devQuerySteamEntity);

    // EXO视频回放
    void  updateExoTimeLine();
    void  setExoCurrentTime(int time);
    void  showExoPlayInfo();
    void  dismissExoPlayButton();
    void  dismissExoPlayInfo();
    void  StateExoIdea();
    void  dismissExoBuffering();
    void  showExoBuffering();
    void  StateTFIdea();
    void  StateIdea();
    /**
     * Hands over only the ZoomableTextureView, unlike initPlaySuccess, which also passes the
     * LVLivePlayer.
     */
    void  initExoPlayerSuccess(ZoomableTextureView zoomableTextureView);
    void  queryEventFile(QueryEventEntity entity);
    void  queryEventFailed();
    void  queryEventDownLoadUrlSuccess(EventDownloadEntity entity);
    /**
     * Takes the same EventDownloadEntity type as queryEventDownLoadUrlSuccess, so a loading update
     * and the final result carry the same kind of data.
     */
    void  queryEventDownLoadUrlLoading(EventDownloadEntity entity);
    void  recordExoClearAnimation();
    void  setSpeedForTFSuccess(float scale);
    void  showExoReplay();
    void  showTFReplay();
    void  showCoverExoNoneVideo();
    void  showCoverEXOSwipToPlay();
    void  showCoverEXODataError();
    void  showEXOCoverOffline();
    void  playEventNext();
    void  playTFNext();
    void  showPlayExoButton();
    void  showPlayTFButton();
    /**
     * Takes the year as a String and the highlighted days as a char array.
     */
    void  addSimpleEXOMonthInfo(String year, char[] highLightDay);
    /**
     * Gets the VideoInfo list for the Exo time ruler; NewCardVideoView declares the same shape as
     * childUpdateTimeRulerView.
     */
    void  childUpdateExoTimeRulerView(List<VideoInfo> infos);
    void  showListResult();


    void  handleLiveIntercomError();
    // EXO视频回放

    void ptzSuccess();

    void ptzFailed(String message);

    void recordClearAnimation();

    /**
     * Receives the snapshot image together with the file it is stored in.
     */
    void showSnapView(Bitmap bitmap, File file);

    void keepScreenLight();

    void stopScreenLight();

    void speakClearAnimation();

    /**
     * Delivers a raw byte buffer; the interface itself sets no call order among onRecordStart,
     * onRecordBuffer and onRecordEnd.
     */
    void onRecordBuffer(byte[] buffer);

    void onRecordStart();

    void onRecordEnd();

    /**
     * Exo and TF each have their own time-beat stop, matching their separate time-line updates
     * above.
     */
    void stopExoTimeBeat();
    void stopTFTimeBeat();

    void dismissPlayButton();

    void showPlayButton();

    void tfVideoStopSuccess();

    void clearTFRecordAnimation();
}
