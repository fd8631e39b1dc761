package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method ptz_patrols_get: the patrols (tours over preset positions) and
 * whether each is running.
 */
public class PTZPatrolEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    @Override
    public String toString() {
        return "PTZPatrolEntity{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean implements Serializable {

        public List<PatrolsListBean> patrolsList;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "patrolsList=" + patrolsList +
                    '}';
        }

        /**
         * One patrol: the presets it visits, in order, and whether it is running.
         */
        public static class PatrolsListBean implements Serializable {

            public boolean bStart;
            public List<PresetBean> preset;

            @Override
            public String toString() {
                return "PatrolsListBean{" +
                        "bStart=" + bStart +
                        ", preset=" + preset +
                        '}';
            }

            /**
             * One stop of a patrol: the preset and how long the head stays there.
             */
            public static class PresetBean implements Serializable {

                public int presetno;
                public String name;
                public int staySeconds;

                @Override
                public String toString() {
                    return "PresetBean{" +
                            "presetno=" + presetno +
                            ", name='" + name + '\'' +
                            ", staySeconds=" + staySeconds +
                            '}';
                }
            }
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}
