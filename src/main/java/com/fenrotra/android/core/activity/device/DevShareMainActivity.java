/*
 * Manages sharing of one device. It lists the accounts the device is shared with, shows the share
 * count against a maximum, and opens the QR-code or account share screens. Every onResume and
 * every pull-to-refresh calls doOnAdminQueryPartners, which checks the network and asks the
 * presenter for the list. The presenter answers through onAccountSuccess, which updates
 * curShareNum, the count text, and whether the list or the empty layout is shown. Deleting a
 * sharer from the list goes through a confirm dialog to the presenter; onDeleteSharerSuccess then
 * reloads the list.
 */
package com.fenrotra.android.core.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.device.adapter.ShareUserDevAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.ShareTypePresenter;
import com.fenrotra.android.core.base.mvp.view.ShareTypeView;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.common.view.adapter.SlideItemLayout;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.ShareListEntity;
import com.fenrotra.android.core.entity.ShareQREntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.opt.Optional;

import org.json.JSONException;

/**
 * describe： 分享设备主页面
 */
public class DevShareMainActivity extends BaseMvpMvpActivity<ShareTypePresenter, ShareTypeView> implements ShareTypeView {
    /**
     * Read from the "device" extra in initParams and passed on to the child screens, the list
     * query and the delete call.
     */
    DeviceInfoNewBean.DataBean device;
    private ShareUserDevAdapter adapter;
    /**
     * Set in initView from the device group data, falling back to 5 when that data is null.
     */
    private int maxShareNum;
    /**
     * Share count of the last list received (0 until the first list arrives).
     */
    private int curShareNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swp_share)
    SwipeRefreshLayout swpShare;
    @BindView(R.id.share_user_recyclerView)
    RecyclerView shareUserRecycleView;
    @BindView(R.id.ll_no_share_account)
    LinearLayout llNoShareAccount;
    @BindView(R.id.rl_share_user_list)
    RelativeLayout rlShareUserList;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;

    @Override
    public int bindLayout() {
        return R.layout.activity_share_main;
    }

    @Override
    public void initParams(Bundle parms) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_dev_share));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        // For example, if getDeviceGroupListEntity().data is null, the map step is skipped and
        // maxShareNum becomes 5.
        maxShareNum = Optional.ofNullable(DataManager.getInstance().getDeviceGroupListEntity().data).map(bean -> bean.maxShareNum).orElse(5);
        // Shows a count of 0 before the first list arrives; onAccountSuccess replaces it.
        tvShareCount.setText(getString(R.string.str_share_count, 0, maxShareNum));

        adapter = new ShareUserDevAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        shareUserRecycleView.setLayoutManager(linearLayoutManager);
        shareUserRecycleView.addOnItemTouchListener(new SlideItemLayout.OnSwipeItemTouchListener(this));
        shareUserRecycleView.setAdapter(adapter);
        // Clicking a list item opens a confirm dialog. Its positive action asks the presenter to
        // delete that sharer from device.devNo and then dismisses the dialog even if a
        // JSONException was logged. A successful delete comes back through onDeleteSharerSuccess.
        adapter.setOnItemClickListener(bean -> showTipDialogCancelAndPositive(getString(R.string.str_cancel_share_tip), getString(R.string.str_cancel), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    presenter.deleteSharer(device.devNo, bean);
                } catch (JSONException e) {
                    LogUtils.error(TAG, "deleteSharer JSONException.");
                }
                getDialog().dismiss();
            }
        }));
        // Pull-to-refresh runs the same query as onResume. In this class the refresh spinner is
        // stopped in onAccountSuccess.
        swpShare.setOnRefreshListener(() -> {
            // 下拉刷新
            doOnAdminQueryPartners();
        });

    }


    @Override
    public void doResume() {
    }


    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public ShareTypePresenter getPresenter() {
        return presenter != null ? presenter : new ShareTypePresenter(this);
    }


    @Override
    public void checkPermissionSuccess(boolean isShare) {

    }

    @Override
    public void checkPermissionFailed() {

    }

    @Override
    public void showFailed(String info) {

    }

    @Override
    public void showSQView(ShareQREntity result) {
    }

    @OnClick({R.id.tv_share_qr_code, R.id.tv_share_account})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_share_qr_code:
                // The limit check uses the count from the last list received. For example, with 5
                // sharers and a maximum of 5, a tip dialog shows and no screen opens. The
                // account-share branch below has no such check.
                if (curShareNum >= maxShareNum) {
                    showTipDialog(getString(R.string.str_shared_upper_limit_tip));
                    return;
                }
                intent = new Intent(mContext, QrCodeShareActivity.class);
                intent.putExtra("device", device);
                startActivity(intent);
                break;
            case R.id.tv_share_account:
                intent = new Intent(this, AccountShareActivity.class);
                intent.putExtra("device", device);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void unbindByManagerSuccess() {
    }

    @Override
    public void unbindByManagerFiled(String normalMsg) {
        LogUtils.error(TAG, "unbindByManagerFiled. " + normalMsg);
    }

    @Override
    public void onAccountSuccess(ShareListEntity accountAndDevBean) {
        // A null or empty list shows the empty layout and a count of 0.
        if (accountAndDevBean == null || CollectionUtils.isNullOrEmpty(accountAndDevBean.data)) {
            LogUtils.debug(TAG, "onAccountSuccess accountAndDevBean is null");
            curShareNum = 0;
            tvShareCount.setText(getString(R.string.str_share_count, curShareNum, maxShareNum));
            swpShare.setRefreshing(false);
            llNoShareAccount.setVisibility(View.VISIBLE);
            rlShareUserList.setVisibility(View.GONE);
        } else {
            // The count is the list size. For example, 3 sharers with a maximum of 5 passes 3 and
            // 5 to the count string, and the list goes to the adapter.
            curShareNum = accountAndDevBean.data.size();
            tvShareCount.setText(getString(R.string.str_share_count, curShareNum, maxShareNum));
            swpShare.setRefreshing(false);
            llNoShareAccount.setVisibility(View.GONE);
            rlShareUserList.setVisibility(View.VISIBLE);
            adapter.setShareList(accountAndDevBean.data);
        }
    }

    @Override
    public void onDeleteSharerSuccess() {
        // Reloads the list so the count and the rows reflect the removed sharer.
        doOnAdminQueryPartners();
    }

    @Override
    public void onFailed(String errorInfo) {
        // Shows the presenter's error text as a toast.
        ToastUtil.show(this, errorInfo);
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after coming back from a share
        // screen, so the count used by the QR limit check stays current.
        doOnAdminQueryPartners();
    }

    private void doOnAdminQueryPartners() {
        // With no network it only shows a toast and returns, so no request is made and curShareNum
        // keeps its last value.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        try {
            presenter.doOnAdminQueryPartners(device);
        } catch (JSONException e) {
            // A JSONException from building the request is printed, and no request is sent.
            e.printStackTrace();
        }
    }
}
