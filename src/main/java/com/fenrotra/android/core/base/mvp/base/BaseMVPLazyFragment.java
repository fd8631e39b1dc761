/*
 * Lazy-loading fragment base that keeps a presenter and acts as its view. onAttach caches the host
 * as a FragmentActivity, and onCreate obtains the presenter. The view is attached in onCreateView
 * and detached in onDestroyView, so the presenter is linked only while the fragment's view
 * hierarchy exists. A recreated view attaches the same presenter again. Toasts accept a String, or
 * an Integer taken as a resource id, and use the cached host activity as their context.
 */
package com.fenrotra.android.core.base.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fenrotra.android.R;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.iot.ilop.demo.page.ilopmain.base.BaseLazyFragment;

public abstract class BaseMVPLazyFragment<P extends Presenter<V>, V extends BaseMvpView> extends BaseLazyFragment implements BaseMvpView {
    protected P presenter;
    public FragmentActivity mActivity;

    public abstract P getPresenter();

    @Override
    public void showTipDialog(Object text) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity. mActivity is
        // the context later used for toasts.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is set before super.onCreate runs. onCreateView dereferences it without a
        // null check, so getPresenter must not return null.
        presenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attaching happens once per view creation, not in onCreate, to pair with the detach in
        // onDestroyView. The unchecked cast requires the subclass to implement V.
        presenter.attachView((V) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // With BaseMvpPresenter, detaching also clears the subscriptions the presenter collected,
        // so work started for this view stops along with it.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading(Object text) {
        showLoadingTime(text, true);
    }

    @Override
    public void showLoadingTime(Object text, boolean isCancle) {
        String typeName = text.getClass().getSimpleName();
        String content;
        if ("String".equals(typeName)) {
            content = text.toString();
        } else if ("Integer".equals(typeName)) {
            content = getString((int) text);
        } else {
            content = getString(R.string.tp_loading);
        }
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void toastShow(Object msg) {
        // This uses the same String/Integer dispatch by simple class name as the activity base.
        // Any other type shows nothing, and a null msg throws here.
        String typeName = msg.getClass().getSimpleName();
        if ("String".equals(typeName)) {
            ToastUtil.show(mActivity, msg.toString());
        } else if ("Integer".equals(typeName)) {
            ToastUtil.show(mActivity, getString((int) msg));
        }
    }
}
