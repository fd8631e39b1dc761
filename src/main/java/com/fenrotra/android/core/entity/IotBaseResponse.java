/*
 * Generic reply that carries a method name, a result of the caller's chosen type, and an error
 * block with a code and a message.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class IotBaseResponse<RESULT> implements Serializable {
    public String method;
    public RESULT result;
    public ErrorBean error;

    /**
     * Success needs an error block that is present with errorcode 0. A reply without an error
     * member counts as failure even when result is filled.
     */
    public boolean isSuccess(){
        if(error == null){
            return false;
        }
        return error.errorcode == 0;
    }

    @Override
    public String toString() {
        return "IotBaseResponse{" +
                "method='" + method + '\'' +
                ", result=" + result +
                ", error=" + error +
                '}';
    }

    public static class ErrorBean implements Serializable{
        public int errorcode;
        public String message;
    }
}
