/*
 * Maps the BaseMvpView callbacks onto the dialog and toast helpers inherited from BaseFragment,
 * which also inflates the view. The presenter comes from getPresenter in onCreate, is attached
 * when onCreateView starts, and is detached in onDestroyView before the parent tears down the
 * view. Message arguments arrive as Object and are handled by their runtime class: a String is
 * shown as it is, and an Integer is looked up as a string resource or as an HTTP code.
 */
package com.fenrotra.android.core.base.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.base.mvp.base.Presenter;
import com.fenrotra.android.core.netlib.constant.HttpCode;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 主要封装网络操作的通用控制
 * <p>
 * 使用方法: 1.实现BaseMvpView; 2.重写getPresenter()并返回实例
 */

public abstract class BaseMVPFragment<P extends Presenter<V>, V extends BaseMvpView>
        extends BaseFragment implements BaseMvpView {

    protected P presenter;
    public FragmentActivity mActivity;

    public abstract P getPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, and getSelfActivity also needs it to be a
        // SupportActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        presenter.attachView((V) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (null != presenter) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * 获取 Activity 实例
     */
    @Override
    public SupportActivity getSelfActivity() {
        return (SupportActivity) mActivity;
    }

    @Override
    public void showLoading(Object msg) {
        showLoadingTime(msg, true);
    }

    @Override
    public void showLoadingTime(Object msg, boolean needAutoDismissTime) {
        // Chooses by simple class name. For example, showLoading(R.string.tp_loading) arrives as
        // an Integer and is resolved with getString, while any other type falls back to the
        // default loading text.
        String typeName = msg.getClass().getSimpleName();
        if ("String".equals(typeName)) {
            showBigLoadingProgress(msg.toString());
        } else if ("Integer".equals(typeName)) {
            showBigLoadingProgress(getString((int) msg));
        } else {
            showBigLoadingProgress(getString(R.string.tp_loading));
        }
    }

    @Override
    public void showTipDialog(Object msg) {
        String typeName = msg.getClass().getSimpleName();
        if ("String".equals(typeName)) {
            showTipDialog(msg.toString());
        } else if ("Integer".equals(typeName)) {
            // Here an Integer is an HTTP code, turned into text by HttpCode; other types show no
            // dialog.
            showTipDialog(HttpCode.getInstance(mActivity).getCodeString((int) msg));
        }
    }

    @Override
    public void toastShow(Object msg) {
        String typeName = msg.getClass().getSimpleName();
        if ("String".equals(typeName)) {
            showToast(msg.toString());
        } else if ("Integer".equals(typeName)) {
            // Unlike in showTipDialog, an Integer here is a string resource id; other types are
            // ignored.
            showToast(getString((int) msg));
        }
    }


    @Override
    public void dismissLoading() {
        closeLoading();
    }
}
