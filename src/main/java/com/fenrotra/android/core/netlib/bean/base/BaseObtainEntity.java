/*
 * Response envelope with a numeric code, a message and two payloads, a BaseObtainBean and a
 * RegisterEntity.DataBean; toString prints all four.
 */
package com.fenrotra.android.core.netlib.bean.base;

import com.fenrotra.android.core.entity.RegisterEntity;

import java.io.Serializable;

public class BaseObtainEntity implements Serializable{

    public BaseObtainBean data;
    public RegisterEntity.DataBean registerData;
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Nested payloads print through their own toString, and null ones print as null.
        return "BaseObtain{" +
                "data=" + data +
                ", registerData=" + registerData +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
