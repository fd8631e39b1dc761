/*
 * Presenter base that holds its view through a WeakReference and reaches the hosting activity
 * through the view's getSelfActivity. Its loading, dialog, string and activity-toast helpers do
 * nothing, or return an empty string, once the view reference has been cleared. RxJava
 * subscriptions go into a CompositeDisposable that addSubscription creates lazily and detachView
 * clears. Their lifetime is therefore tied to the attach and detach calls made by the activity and
 * fragment bases. doPermissionRequest combines these parts: it checks the permission, requests it
 * through RxPermissions, and on denial offers a dialog that leads to the app's settings page,
 * reporting each stage to a numeric callback.
 */
package com.fenrotra.android.core.base.mvp.base;

import android.content.Context;
import android.view.View;

import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.player.PermissionVerifyUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BaseMvpPresenter<V extends BaseMvpView> implements Presenter<V> {
    private static final String TAG = "BaseMvpPresenter";
    protected Reference<V> viewReference;
    /**
     * The container is created on the first addSubscription and created again if it has been
     * disposed. unDisposable only clears it, which keeps it reusable.
     */
    private CompositeDisposable compositeDisposable;



    public void addSubscription(Disposable subscription) {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        // The container is ensured before the null check, so even a null argument leaves a live
        // container. A subscription that is already disposed is skipped because there is nothing
        // left to cancel.
        if (subscription == null) return;
        if (!subscription.isDisposed()) {
            compositeDisposable.add(subscription);
        }
    }

    private void unDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
        // clear disposes the current members but leaves the container usable. The same presenter
        // can then collect new subscriptions after it is attached again, for example when a
        // fragment recreates its view.
        compositeDisposable.clear();
    }

    @Override
    public void attachView(V view) {
        // The reference is weak so the presenter does not keep a destroyed activity or fragment
        // alive. A second attach replaces the earlier reference.
        viewReference = new WeakReference<>(view);
    }

    /**
     * 如果检测view是否连接
     */
    public void checkViewAttach() {
        if (!isAttachView()) {
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * 关闭加载
     */
    public void closeLoadDialog() {
        if (getMvpView() != null)
            getMvpView().dismissLoading();
    }

    @Override
    public void detachView() {
        if (this.viewReference != null) {
            // Clearing and then nulling the reference makes isAttachView false and getActivity
            // return null, which the show, dismiss and string helpers check.
            this.viewReference.clear();
            this.viewReference = null;
        }

        unDisposable();
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        if (getActivity() != null)
            getActivity().dismissDialog();
    }


    public void doPermissionRequest(String content, Callback<Integer> callback, String... permissions) {
        if (getActivity() == null) {
            LogUtils.error(TAG, "doPermissionRequest error.");
            return;
        }
        // Only permissions[0] is checked. If it is granted, the callback gets 0 and nothing is
        // requested. An empty array throws ArrayIndexOutOfBoundsException.
        if (PermissionVerifyUtils.hasPermission(getActivity(), permissions[0])) {
            callback.result(0);
            return;
        }
        // -2 signals that the request is about to start. After that the callback gets 0 for each
        // granted permission, or -1 after either button of the denial dialog. For example, a
        // granted then a denied permission yields -2, then 0, then -1.
        callback.result(-2);

        // The subscription is stored so that detachView disposes it if the view goes away before
        // the user answers.
        addSubscription(
                new RxPermissions(getActivity()).requestEach(permissions)
                        .subscribe(permission -> {
                            LogUtils.debug(TAG, "doPermissionRequest " + permission.name);
                            if (permission.granted) {
                                callback.result(0);
                            } else {
                                showTipDialogCancelAndPositivePText(getActivity(), content, getActivity().getString(R.string.str_to_open), view -> {
                                            callback.result(-1);
                                            dismissDialog();
                                        },
                                        view -> {
                                            callback.result(-1);
                                            // This opens the system's settings page for this app
                                            // so the user can grant the permission by hand.
                                            ActivityUtils.startAppInfoSettings(getActivity());
                                            dismissDialog();
                                        }
                                );
                            }
                        }));
    }

    public BaseMvpMvpActivity getActivity() {
        BaseMvpMvpActivity activity = null;
        // The result is null while detached. The cast requires getSelfActivity to return a
        // BaseMvpMvpActivity, so a fragment view's host must extend that class.
        if (viewReference != null)
            activity = (BaseMvpMvpActivity) getMvpView().getSelfActivity();
        return activity;
    }


    public V getMvpView() {
        V view = null;
        try {
            // When detachView has nulled the reference, the NullPointerException is caught and
            // null is returned. After the view is garbage-collected, get() also yields null.
            view = viewReference.get();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * 获取string数据
     */
    public String getString(int id) {
        if (getActivity() != null)
            return getActivity().getString(id);
        // When detached, this returns an empty string instead of throwing.
        return "";
    }

    public boolean isAttachView() {//判断是否存在内存
        // True only when a reference exists and its view has not been collected.
        return viewReference != null && viewReference.get() != null;
    }


    public void setMvpView(Reference<V> view) {
        this.viewReference = view;
    }

    /**
     * 显示加载动画
     */
    public void showLoadingProgress(String content) {
        if (getMvpView() != null)
            getMvpView().showLoading(content);
    }

    /**
     * 显示对话框
     */
    public void showTipDialog(String msg) {
        if (getActivity() != null)
            getActivity().showTipDialog(msg, null);
    }


    /**
     * 显示加载动画
     */
    public void showLoadingProgress(String content, boolean isCancel) {
        if (getMvpView() != null)
            getMvpView().showLoadingTime(content, isCancel);
    }

    /**
     * 显示对话框
     */
    public void showTipDialog(String msg, View.OnClickListener positiveLister) {
        if (getActivity() != null)
            getActivity().showTipDialog(msg, positiveLister);
    }

    /**
     * 带取消的提示
     *
     * @param activity 当前页面
     * @param tipMsg   提示
     * @param positive 确认的内容
     */
    public void showTipDialogCancelAndPositivePText(Context activity, String tipMsg
            , String positive, View.OnClickListener onCancelListener, View.OnClickListener onConfirmListener) {
        // The title and cancel label come from fixed resources, and the dialog is shown on the
        // attached view's activity.
        if (getActivity() != null)
            getActivity().showTipDialogCancelAndPositivePText(getActivity().getString(R.string.str_tips), tipMsg, positive, getActivity().getString(R.string.str_cancel), onCancelListener, onConfirmListener);
    }


    /**
     * toast提示
     */
    public void showToast(Object msg) {
        // When attached, the toast is delegated to the activity's toastShow. When detached, the
        // application context is used, so the message still appears after the view is gone, with
        // the same String/Integer dispatch.
        if (getActivity() != null)
            getActivity().toastShow(msg);
        else {
            String typeName = msg.getClass().getSimpleName();
            if ("String".equals(typeName)) {
                ToastUtil.show(App.getAppContext(), msg.toString());
            } else if ("Integer".equals(typeName)) {
                ToastUtil.show(App.getAppContext(), App.getAppContext().getString((int) msg));
            }
        }
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("请求数据前请先调用 attachView(MvpView) 方法与View建立连接");
        }
    }
}
