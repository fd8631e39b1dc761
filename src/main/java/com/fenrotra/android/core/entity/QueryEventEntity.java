package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The cloud's answer to queryVideoByEventId: the recorded clips of one alarm event.
 */
public class QueryEventEntity implements Serializable {

    public List<VodListBean> vodList;

    /**
     * One clip: fileName names it in play, download and delete requests.
     */
    public static class VodListBean implements Serializable {

        public String fileName;
        /** Start of the clip, "yyyy-MM-dd HH:mm:ss". */
        public String beginTime;
    }
}
