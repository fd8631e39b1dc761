/*
 * Holds one scanned network's name, lock flag and signal level, reduced to four steps. It can also
 * tell whether its name matches a current-network name set separately. The constructor converts
 * the raw signal value with one of two scales, chosen by the source flag.
 */
package com.fenrotra.android.core.entity;

import java.util.Objects;

public class ScanWifiEntity implements Comparable<ScanWifiEntity> {

    private String name;
    /**
     * 1-4 , 4最强
     */
    private int rssi;
    private boolean lock;
    private String curName;
    private boolean fromDev;

    public ScanWifiEntity(String name, int rssi, boolean locker, boolean isDevRssi) {
        this.name = name;
        // fromDev must be assigned before transformRssi runs, because the conversion reads it;
        // with the two lines swapped, every value would go through the second scale.
        this.fromDev = isDevRssi;
        this.rssi = transformRssi(rssi);
        this.lock = locker;
    }

    private int transformRssi(int rssi) {
        int trueRssi = 0;
        // Device values use steps of 25. For example, 60 fails the <25 and <50 tests but passes
        // <75, giving 3; any value of 75 or more, even above 100, gives 4.
        if (fromDev) {
            if (rssi < 25) {
                trueRssi = 1;
            } else if (rssi < 50) {
                trueRssi = 2;
            } else if (rssi < 75) {
                trueRssi = 3;
            } else {
                trueRssi = 4;
            }
        } else {
            // The tests are strict. For example, -70 is not above -65 but is above -75, giving 3;
            // exactly -65 also gives 3, and -85 or lower gives 1.
            if (rssi > -65) {
                trueRssi = 4;
            } else if (rssi > -75) {
                trueRssi = 3;
            } else if (rssi > -85) {
                trueRssi = 2;
            } else {
                trueRssi = 1;
            }
        }

        return trueRssi;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the value as given, without the mapping the constructor applies.
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setCurName(String curN) {
        this.curName = curN;
    }

    public boolean isCurWifi() {
        // Objects.equals also makes this true when both names are null, such as when setCurName
        // was never called and the name is null.
        return Objects.equals(curName, name);
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int compareTo(ScanWifiEntity o) {
        return 0;
    }
}
