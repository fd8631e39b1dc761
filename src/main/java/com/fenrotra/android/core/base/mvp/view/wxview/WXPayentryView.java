/*
 * Callbacks for loading a payment order, delivered as a PayOrderEntity, and for closing it; each
 * has a failure callback that carries only a message.
 */
package com.fenrotra.android.core.base.mvp.view.wxview;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.PayOrderEntity;

public interface WXPayentryView extends BaseMvpView {

    void getOrderMSGSuccess(PayOrderEntity entity);

    void getOrderMSGFaile(String msg);

    void closeSuccess();

    void closeFailed(String msg);


}
