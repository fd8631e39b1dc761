/*
 * Base reply with an integer code and a message. Code 0 counts as success and code 1012 as logout,
 * so the two checks never hold together.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class HttpBaseResponse implements Serializable {

    public int code;
    public String msg;

    public boolean isLogout(){
        return code == 1012;
    }

    public boolean isSuccess(){
        return code == 0;
    }

    @Override
    public String toString() {
        return "HttpBaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

}
