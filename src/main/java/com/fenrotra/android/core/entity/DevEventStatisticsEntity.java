package com.fenrotra.android.core.entity;

import java.util.List;

/**
 * Per device, the days that have alarm events, as the cloud's event statistics return them.
 * fastjson fills it through the setters.
 */
public class DevEventStatisticsEntity {

    private List<DeviceEventStatistics> deviceEventStatistics;

    public List<DeviceEventStatistics> getDeviceEventStatistics() {
        return deviceEventStatistics;
    }

    public void setDeviceEventStatistics(List<DeviceEventStatistics> deviceEventStatistics) {
        this.deviceEventStatistics = deviceEventStatistics;
    }

    /**
     * One day with events, "yyyy-MM-dd".
     */
    public static class DeviceEventStatistics {

        private String dayTime;

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }
    }
}
