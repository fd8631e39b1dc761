package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * Reply of the set-user-info request (nickname or avatar): code 0 on success, msg otherwise.
 */
public class UpdateUserEntity implements Serializable {

    public int code;
    public String msg;
}
