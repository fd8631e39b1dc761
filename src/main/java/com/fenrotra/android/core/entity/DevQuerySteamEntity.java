package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method stream_get_video_quality: the stream quality in use ("ld", "hd" or
 * "fhd") and the qualities the device offers.
 */
public class DevQuerySteamEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        public String video_quality;
        public List<String> video_quality_ability;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}
