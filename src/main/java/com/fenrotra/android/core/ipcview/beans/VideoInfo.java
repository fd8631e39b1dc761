package com.fenrotra.android.core.ipcview.beans;

import java.io.Serializable;

/**
 * One recording in the playback lists, from the memory card or from the cloud. beginTime and
 * endTime are seconds since 1970-01-01 UTC as text; dayTime is the start of the day the list
 * shows, in seconds, so beginTime - dayTime is the offset on the day's time ruler.
 */
public class VideoInfo implements Serializable {

    /** Device the recording belongs to. */
    public String iotId;
    public String fileName;
    public String beginTime;
    public String endTime;
    public long dayTime;
    public int recordType;
    public int streamType;
    public int fileSize;
    /** Cover picture of a cloud recording. */
    public String snapshotUrl;
    /** True while this recording is the one being played. */
    public boolean isPlaying;
    /** True while this recording is ticked in the edit mode of the list. */
    public boolean isSelected;
}
