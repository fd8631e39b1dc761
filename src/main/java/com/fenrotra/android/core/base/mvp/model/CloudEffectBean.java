/*
 * Serializable holder for a response code, a message and an untyped data payload.
 */
package com.fenrotra.android.core.base.mvp.model;

import java.io.Serializable;

/****
 * 实体类
 * */
public class CloudEffectBean implements Serializable {
    public Integer code;
    public String msg;
    public Object data;
}
