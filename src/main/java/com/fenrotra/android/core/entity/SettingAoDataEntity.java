package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the device method ao_get_param: the speaker settings. Its result goes back as
 * audioAttr in ao_set_param.
 */
public class SettingAoDataEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        /** Speaker volume. */
        public int aoGain;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}
