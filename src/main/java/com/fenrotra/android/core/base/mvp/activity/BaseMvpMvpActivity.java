/*
 * Base activity that makes itself the view of its presenter and carries out the view callbacks
 * (loading, tip dialogs, toasts) with helpers it inherits from BaseActivity. onCreate gets the
 * presenter from the subclass's getPresenter and attaches this activity before super.onCreate
 * runs. onDestroy detaches it. Each show method accepts a String, shown as is, or an Integer, and
 * chooses between them by the runtime simple class name. An Integer is a resource id for loading
 * and toast text, and a code looked up through HttpCode for tip dialogs.
 */
package com.fenrotra.android.core.base.mvp.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.base.LogicService;
import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.base.mvp.base.Presenter;
import com.fenrotra.android.core.netlib.constant.HttpCode;

public abstract class BaseMvpMvpActivity<P extends Presenter<V>, V extends BaseMvpView> extends BaseActivity implements BaseMvpView,LogicService{
    public P presenter;

    public abstract P getPresenter();

    @Override
    public void dismissLoading() {
        closeLoadDialog();
    }

    @Override
    public BaseMvpMvpActivity getSelfActivity() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getPresenter must not return null, because attachView is called on its result at once
        // and the field is then used for the activity's lifetime.
        presenter = getPresenter();
        // This is an unchecked cast, so the concrete activity must implement V. Attaching before
        // super.onCreate means the presenter already has its view while the base class is creating
        // itself.
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before onCreate managed to assign the
        // presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(Object text) {
        showLoadingTime(text, true);
    }

    @Override
    public void showLoadingTime(Object text, boolean isCancle) {
        // The match is on the simple class name, so a String or an autoboxed Integer is recognised
        // and any other type falls back to the generic loading text. For example,
        // showLoading(R.string.x) is resolved through getString. A null text throws
        // NullPointerException here.
        String typeName = text.getClass().getSimpleName();
        String content;
        if ("String".equals(typeName)) {
            content = text.toString();
        } else if ("Integer".equals(typeName)) {
            content = getString((int) text);
        } else {
            content = getString(R.string.tp_loading);
        }

        showLoadingProgress(content, isCancle);
    }

    @Override
    public void showTipDialog(Object text) {
        String typeName = text.getClass().getSimpleName();
        if ("String".equals(typeName)) {
            showTipDialog(text.toString());
        } else if ("Integer".equals(typeName)) {
            // Unlike the loading and toast methods, an Integer here is treated as a code and
            // turned into a message by HttpCode, not as a resource id.
            showTipDialog(HttpCode.getInstance(this).getCodeString((int) text));
        }
    }

    @Override
    public void toastShow(Object msg) {
        // A msg of any other type produces no toast.
        String typeName = msg.getClass().getSimpleName();
        if ("String".equals(typeName)) {
            showToast(msg.toString());
        } else if ("Integer".equals(typeName)) {
            showToast(getString((int) msg));
        }
    }
}
