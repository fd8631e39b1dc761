/*
 * Base for MVP fragments that inflate their own layout. onCreate gets the presenter from the
 * subclass, and onCreateView attaches this fragment as its view, inflates bindLayout(), binds
 * ButterKnife views, then runs initView and initBusiness. In onDestroyView the presenter is
 * detached, the EventBus subscription is dropped and the open dialog is dismissed, while the
 * ButterKnife binding is released later, in onDestroy. A single dialog field holds whichever
 * preset edit dialog is showing, and each show replaces it through dismissDialog on the UI thread.
 */
package com.fenrotra.android.core.base.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.base.mvp.base.Presenter;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVPCardFragment<P extends Presenter<V>, V extends BaseMvpView>
        extends Fragment implements BaseMvpView, LogicServiceFragment {

    private Unbinder unbinder;
    private Dialog dialog;
    public View mRootView;
    public FragmentActivity mActivity;
    /**
     * Set in onCreate before super.onCreate, so it already exists when onCreateView attaches it.
     */
    public P presenter;

    public abstract P getPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity or this cast throws; the dialog methods below use it
        // without null checks.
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
        // Unchecked cast: the subclass must also implement the presenter's view type V.
        presenter.attachView((V) this);
        mRootView = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initBusiness(mActivity);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        if (null != presenter) {
            presenter.detachView();
        }
        unregisterEventBus();
        dismissDialog();
        super.onDestroyView();
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void showLoading(Object msg) {
        showLoadingTime(msg, true);
    }

    public void dismissDialog() {
        // Posting keeps the dismissal on the UI thread; when the caller is already on it, the
        // runnable runs at once.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != dialog) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }


    public void showEditDialog(final Bitmap bitmap, final int presetNumber,
                               final View.OnClickListener leftListener,
                               final View.OnClickListener rightListener) {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the previous dialog first so that the field never loses track of an
                    // open one.
                    dismissDialog();
                    dialog = DialogWhiteUtil.createDialogPTZPoint(mActivity,
                            presetNumber, bitmap, leftListener, rightListener);
                    // Neither back press nor an outside touch closes the dialog.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    public Dialog showPTZItemEditDialog(final View.OnClickListener firstListener,
                                        final View.OnClickListener secondListener) {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    dialog = DialogWhiteUtil.createDialogPTZEditItemPoint(mActivity,
                            firstListener, secondListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
        // When called on the UI thread, the posted runnable has already run and this is the new
        // dialog; from another thread the creation is still pending, so the previous value,
        // possibly null, is returned.
        return dialog;
    }

    protected void unregisterEventBus() {
        // Checking first lets onDestroyView call this whether or not the subclass ever registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    protected void registerEventBus() {
        // The guard makes repeated calls harmless, since EventBus throws when a subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
