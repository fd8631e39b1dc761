package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Progress of a firmware upgrade: status "TO_BE_UPGRADED", "UPGRADING", "SUCCEEDED" or
 * "FAILED"; step is the percent done (100 when finished), a negative step is an error code.
 */
public class OTAConfirmProgressEntity implements Serializable {

    public String status;
    public int step;
    public String firmwareVersion;
    public String moduleName;

    @Override
    public String toString() {
        return "OTAConfirmProgressEntity{" +
                "status='" + status + '\'' +
                ", step=" + step +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", moduleName='" + moduleName + '\'' +
                '}';
    }
}
