/*
 * Fragment base that inflates bindLayout and binds ButterKnife views, then looks up the optional
 * toolbar. After that it hands off to the subclass through initView, initDialog and initBusiness,
 * in that order. onResume reapplies the stored or device language and then calls onRefreshData, so
 * data reloads on every return to the fragment. onDestroy unregisters from EventBus, closes
 * dialogs and loading, then unbinds the views and releases the ImmersionBar. setToolBarUp finds
 * the title bar widgets and forwards their clicks to the overridable onRightClick,
 * onLeftMessageClick and setbackClick hooks. The setters that touch those widgets require
 * setToolBarUp to have run.
 */
package com.fenrotra.android.core.base.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.CircularImage;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.constant.AppConfig;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.language.LanguageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends BaseFragmentDialog implements LogicServiceFragment {

    private Unbinder unbinder;
    protected ImmersionBar immersionBar;
    public LinearLayout ll_title;
    public LinearLayout llLeft, llRight;
    public AppCompatToggleButton tbRight;
    public AppCompatToggleButton tv_message;
    public TextView tvTitle;
    public CircularImage ivBack;

    private CompositeDisposable compositeDisposable;

    public View toolbar;

    public void addSubscription(Disposable subscription) {
        // The container is created lazily and created again after disposal, so a subscription
        // added later is still tracked. Null and already-disposed subscriptions are not added.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        if (subscription == null) return;
        if (!subscription.isDisposed()) {
            compositeDisposable.add(subscription);
        }
    }

    public void unDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
        // clear, not dispose, keeps the container usable for subscriptions added afterwards.
        compositeDisposable.clear();
    }


    private void unregisterEventBus() {
        // This guard lets subclasses that never registered pass through onDestroy without an
        // unregister call.
        if (!EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * 修改app的语言
     */
    public void changeAppLanguage() {
        String language = UserInfoConfig.getAppLanguage();
        // 本地语言设置
        if (TextUtils.isEmpty(language)) {
            // An empty stored language means none has been chosen, so the app's locale language is
            // used instead.
            language = AppUtils.getAppLocaleLanguage();
        }
        // This is applied to the host activity on every onResume.
        LanguageUtil.applyLanguage(mActivity, language);
    }

    public AppCompatToggleButton getTbRight() {
        return tbRight;
    }



    protected void consumeFlag(Boolean result) {
        result.booleanValue();
    }

    public View mRootView; //缓存Fragment view

    public View getRootView() {
        if (mRootView == null) {
            // The view is inflated with no parent, so layout params on the layout's root are
            // ignored. onCreateView overwrites this cache with its own inflation.
            mRootView = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
        }
        return mRootView;
    }

    protected void initTitleBar() {
        try {
            // This runs after onCreateView sets mRootView. toolbar stays null if the layout has no
            // view with that id, and setTitleBarColor checks for that case.
            toolbar = mRootView.findViewById(R.id.toolbar);
        } catch (NullPointerException npe) {

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setTitleBarColor() {
        final String deflut = "YBell";
        int type = 0;
        // type is 0 only when the app name equals the one fixed name. Every other name gets dark
        // status bar icons with no colored bar or toolbar background.
        switch (AppConfig.SIMPLE_NAME) {
            case deflut:
                type = 0;
                break;
            default:
                type = -1;
                break;
        }
        if (type != 0) {
            // Precondition: immersionBar must be non-null. This class only reads the field here
            // and destroys it in onDestroy.
            immersionBar.statusBarDarkFont(true, 0.2f)
                    .init();
        } else {
            immersionBar.statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.titlebar_color)
                    .init();

            if (toolbar != null)
                toolbar.setBackgroundResource(R.color.titlebar_color);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated against the container without attaching to it, which replaces any
        // view cached by getRootView. ButterKnife binds before initTitleBar and initView so that
        // bound fields are ready for them.
        mRootView = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initTitleBar();
        initView(mRootView);
        initDialog();
        initBusiness(getActivity());
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Events, dialogs and loading are shut down first. ButterKnife views and the ImmersionBar
        // are released only after super.onDestroy has returned.
        unregisterEventBus();
        dismissDialog();
        closeLoading();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }



    @Override
    public void onResume() {
        super.onResume();

        // The language is reapplied on every resume, so a change made elsewhere takes effect when
        // returning here, before onRefreshData reloads data.
        changeAppLanguage();

        onRefreshData();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    public void setBackHint(boolean hidden) {
        // Requires setToolBarUp to have run, because llLeft and ivBack are null until then.
        if (hidden) {
            llLeft.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
        } else {
            llLeft.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        }
    }


    public void setRightBackGroundTextOn(String right) {
        tbRight.setTextOn(right);
    }

    public void setRightBackGroundTextColor(int color) {
        tbRight.setTextColor(color);
    }


    public void setLeftGone() {
        tv_message.setVisibility(View.GONE);
    }

    public void setLeftMessage(String message) {
        tv_message.setVisibility(View.VISIBLE);
    }

    public void setLeftBackGround(int left) {
        // -1 means keep the current icon.
        if (left != -1)
            ivBack.setImageResource(left);
    }


    public void setRightHint(boolean hidden) {
        if (hidden) {
            llRight.setVisibility(View.GONE);
            tbRight.setVisibility(View.GONE);
        } else {
            llRight.setVisibility(View.VISIBLE);
            tbRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置ToolBar
     */
    public void setToolBarUp(View root) {
        // Every id must exist in root: tv_message, tbRight and llLeft are dereferenced immediately
        // to attach listeners.
        ll_title = root.findViewById(R.id.ll_title);
        llLeft = root.findViewById(R.id.ll_left_title);
        llRight = root.findViewById(R.id.ll_right_title);
        tbRight = root.findViewById(R.id.iv_right);
        tvTitle = root.findViewById(R.id.tv_title);
        ivBack = root.findViewById(R.id.iv_back);
        tv_message = root.findViewById(R.id.tv_message);
        tv_message.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onLeftMessageClick(isChecked);
        });
        tbRight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The label is switched to match the checked state before the hook runs, so
            // onRightClick sees the updated text.
            tbRight.setText(isChecked ? "完成" : "编辑");
            if (isChecked) {
                tbRight.setText("完成");
            } else {
                tbRight.setText("编辑");
            }
            onRightClick(isChecked);
        });
        llLeft.setOnClickListener(v -> {
            Log.i("clicked----->", "you clicked back");
            setbackClick();
        });
    }

    public void setRightBackGround(int backgroundId) {
        // -1 leaves the current background unchanged.
        if (backgroundId != -1)
            tbRight.setBackgroundResource(backgroundId);
    }

    public void setRightBackGroundText(String text) {
        tbRight.setTextOff(text);
        tbRight.setText(text);
    }

    /**
     * 点击右侧按钮
     */
    public void onRightClick(boolean isChecked) {

    }

    /**
     * 点击左侧消息
     */
    public void onLeftMessageClick(boolean isChecked) {

    }

    /**
     * 点击返回
     */
    public void setbackClick() {


    }

    public void setTooBarTitle(String title) {
        // Requires setToolBarUp. Besides setting the title text, this hides ll_title and the left
        // message toggle.
        tvTitle.setText(title);
        ll_title.setVisibility(View.GONE);
        tv_message.setVisibility(View.GONE);
    }
}
