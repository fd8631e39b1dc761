package com.fenrotra.android.core.netlib.utils;

/** 网络类型 */
public enum NetType {

    /** 手机网络数据格式 */
    MOBILE,

    /** WIFI */
    WIFI,

    /** 无网络 */
    NOME;
}
