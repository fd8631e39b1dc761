package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * The cloud's answer to deleting recorded clips by file name: how many were deleted.
 */
public class DeleteEventByFileEntity implements Serializable {

    public int deletedCount;
}
