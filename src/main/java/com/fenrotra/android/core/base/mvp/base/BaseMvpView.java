package com.fenrotra.android.core.base.mvp.base;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * View contract used by presenters. Message parameters take either a String or an Integer resource
 * id.
 */
public interface BaseMvpView {
    /**
     * 显示加载
     *
     * @param text 消息
     */
    void showLoading(Object text);

    /**
     * 关闭加载
     */
    void dismissLoading();

    /**
     * 显示加载
     *
     * @param text 消息
     */
    void showLoadingTime(Object text, boolean isCancle);

    /**
     * 显示对话框
     *
     * @param text 消息
     */
    void showTipDialog(Object text);

    /**
     * 获取自身
     */
    <T extends SupportActivity> T getSelfActivity();

    /**
     * 弹出统一提示
     *
     * @param msg 提示
     */
    void toastShow(Object msg);

}
