package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Response wrapper: code and msg carry status, and data or registerData carry the payload.
 */
public class BaseObtainEntity implements Serializable{

    public LoginRespEntity data;
    public RegisterEntity.DataBean registerData;
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Includes the nested objects' own toString output.
        return "BaseObtain{" +
                "data=" + data +
                ", registerData=" + registerData +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
