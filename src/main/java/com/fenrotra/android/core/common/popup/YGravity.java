package com.fenrotra.android.core.common.popup;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 垂直方向修饰符
 */
@IntDef({YGravity.CENTER, YGravity.ABOVE, YGravity.BELOW, YGravity.ALIGN_TOP, YGravity.ALIGN_BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {

    /**
     * 与 anchor view 垂直居中
     */
    int CENTER = 0;

    /**
     * 位于 anchor view 上方
     */
    int ABOVE = 1;

    /**
     * 位于 anchor view 下方
     */
    int BELOW = 2;

    /**
     * 顶部对齐 anchor view
     */
    int ALIGN_TOP = 3;

    /**
     * 底部对齐 anchor view
     */
    int ALIGN_BOTTOM = 4;

}
