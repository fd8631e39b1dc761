package com.fenrotra.android.core.entity;

import java.io.Serializable;

/**
 * The cloud's answer to deleting alarm events by id: how many were deleted.
 */
public class DeleteEventIDEntity implements Serializable {

    public int deletedCount;
}
