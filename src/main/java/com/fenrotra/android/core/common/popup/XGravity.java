package com.fenrotra.android.core.common.popup;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * IntDef 指定常量合法集合
 * 水平方向修饰符
 * 将一个int or String 常量，以注解的方式声明，
 *  它想修饰的变量必须在这些常量之间，通过这个注解来约束参数的合法取值，来达到编译时错误检测的效果。
 */
@IntDef({XGravity.CENTER, XGravity.LEFT, XGravity.RIGHT, XGravity.ALIGN_LEFT, XGravity.ALIGN_RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface XGravity {

    /**
     * 与 anchor view 水平居中
     */
    int CENTER = 0;

    /**
     * 位于 anchor view 左侧
     */
    int LEFT = 1;

    /**
     * 位于 anchor view 右侧
     */
    int RIGHT = 2;

    /**
     * 左对齐 anchor view
     */
    int ALIGN_LEFT = 3;

    /**
     * 右对齐 anchor view
     */
    int ALIGN_RIGHT = 4;

}
