/*
 * Holds the parameters for a paged event query (time range, month, event type, page size and
 * devices) plus paging state. getPaging hands out the current page number and advances it, while
 * initUpPaging and getUpPaging keep a stack for stepping back through earlier pages.
 */
package com.fenrotra.android.core.entity;

import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 报文结构
 */
public class AlarmMsgFilterEntity {
    private static final String TAG = "AlarmMsgFilterEntity";
    private String yearMonth;
    private String ftCardStartTime;
    private long endTime;
    private long startTime;
    private int paging;
    // 上一页 page 的记录
    private LinkedList<Integer> upPagingList;
    private int pageSize;
    private int eventType;
    private List<DeviceInfoNewBean.DataBean> devDataList;

    public List<DeviceInfoNewBean.DataBean> getDevDataList() {
        return devDataList;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEventType() {
        return eventType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPaging() {
        // Post-increment: with paging 3 this returns 3 and leaves 4, so each call uses up one page
        // number.
        return paging++;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUpPaging() {
        // If CollectionUtils reports the list null or empty, as before initUpPaging runs or after
        // every entry is removed, the result is 0.
        if (CollectionUtils.isNullOrEmpty(upPagingList)){
            return 0;
        }
        // Pops one entry and returns how many remain: after initUpPaging with paging 3 the list is
        // [0,1,2], so successive calls return 2, 1, 0 and then 0.
        upPagingList.removeLast();
        return upPagingList.size();
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void initUpPaging(){
        upPagingList = new LinkedList<>();
        // Fills 0 to paging-1, so the list size equals the current paging value.
        for(int i = 0 ; i < paging; i ++){
            upPagingList.add(i);
        }
        LogUtils.info(TAG,"initUpPaging "+ upPagingList.size()+", " + paging);
    }

    public void setDevDataList(List<DeviceInfoNewBean.DataBean> devDataList) {
        this.devDataList = devDataList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaging(int paging) {
        this.paging = paging;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
