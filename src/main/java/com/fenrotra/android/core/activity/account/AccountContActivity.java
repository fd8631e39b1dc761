/*
 * Shows and edits the signed-in user's account: nickname, avatar, phone, email and WeChat binding
 * status, plus password change, account deletion and logout. An "act_source" extra of
 * "select_image" switches it to a picker-only mode: it skips the user-info fetch, hides the
 * account block, asks for album permission and returns the chosen image path as its result. In
 * normal mode, initParams asks the presenter for user info, getUserInfoSuccess fills the views and
 * then queries WeChat binding, and verifyExist sets wxBound. WeChat binding runs through
 * ActivityUtils.startLoginWX, a WXEventBean delivered over EventBus, and presenter.bindWx. A local
 * broadcast receiver handles camera permission requests and broadcasts back when permission is
 * granted.
 */
package com.fenrotra.android.core.activity.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AccountContPresenter;
import com.fenrotra.android.core.base.mvp.view.AccountContView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.CircularImage;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.UpdateUserEntity;
import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.event.MainAccountEvent;
import com.fenrotra.android.core.event.WXEventBean;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.GlideEngine;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.opt.Optional;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 账号内容（绑定解绑、昵称修改等）
 *
 */
public class AccountContActivity extends BaseMvpMvpActivity<AccountContPresenter, AccountContView>
        implements AccountContView {

    /**
     * Views in this block are injected by ButterKnife from the ids in their annotations, inside
     * the layout returned by bindLayout.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_user_nick)
    RelativeLayout rlUserNick;
    @BindView(R.id.ci_headIcon)
    CircularImage mUserHead;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.btn_user_nick)
    AppCompatButton btnUserNick;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.btn_bind_phone)
    AppCompatButton btnBindPhone;
    @BindView(R.id.rl_bind_email)
    RelativeLayout rlBindEmail;
    @BindView(R.id.tv_bind_email)
    TextView tvBindEmail;
    @BindView(R.id.btn_bind_email)
    AppCompatButton btnBindEmail;
    @BindView(R.id.rl_bind_wx)
    RelativeLayout rlBindWx;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.btn_bind_wx)
    AppCompatButton btnBindWx;
    @BindView(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R.id.btn_update_pwd)
    AppCompatButton btnUpdatePwd;
    @BindView(R.id.rl_destroy_account)
    RelativeLayout rlDestroyAccount;
    @BindView(R.id.btn_destroy_account)
    AppCompatButton btnDestroyAccount;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    @BindView(R.id.ll_account_info)
    LinearLayout llAccountInfo;
    @BindView(R.id.ll_user_headIcon)
    RelativeLayout ll_user_headIcon;
    /**
     * Taken from the last user-info response and sent back with every nickname update, so renaming
     * keeps the current avatar.
     */
    private String headPortraitUrl; //头像
    /**
     * Holds the last user-info response even when it is null or has no data, so the phone and
     * email handlers read it through Optional with an empty-string fallback.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Stays false until verifyExist answers, then changes only on successful bindWx or unbindWx
     * responses; it decides whether tapping the WeChat row unbinds or starts login.
     */
    boolean wxBound;
    /**
     * Shared by the unbind and logout confirm dialogs; the unbind listener dismisses through this
     * field, so it must hold the dialog that was just created.
     */
    private Dialog dialog;
    /**
     * The only action LocalReceiver listens for; a broadcast with it starts the camera permission
     * request.
     */
    private String actionRequestCamera = "action_request_camera";//请求权限
    /**
     * Sent after the camera permission request returns 0; LocalReceiver's filter does not include
     * it, so only other receivers get it.
     */
    private String actionRequestCameraSuccess = "action_request_camera_success";//请求拍照权限成功
    /**
     * Created and registered in initView and unregistered in onDestroy, so onDestroy relies on
     * initView having run.
     */
    private LocalBroadcastManager localBroadcastManager;
    private LocalReceiver localReceiver;


    /**
     * 初始化参数，注册事件并获取用户信息
     *
     * @param bundle
     */
    @Override
    public void initParams(Bundle bundle) {
        // EventBus throws if a subscriber registers twice, so registration is guarded in case
        // initParams runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // In picker-only mode the account views are hidden, so the user-info request is skipped.
        String source = getIntent().getStringExtra("act_source");
        if (Objects.equals(source, "select_image")) {
            return;
        }
        try {
            // The answer arrives in getUserInfoSuccess, which fills the views and starts the
            // WeChat binding query.
            presenter.getUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除用户
     *
     * @param entity
     */
    @Override
    public void deleteUserSuccess(HttpBaseResponse entity) {
        // Hides the loading indicator before leaving for the logout flow, the same navigation
        // onLogOut and the logout dialog use.
        dismissLoading();
        ToastUtil.show(this, R.string.usercenter_logout_success);
        ActivityUtils.logoutStartActivity(this);
    }

    /**
     * 退出登录
     */
    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initView(View view) {
        //修改状态栏背景色
        setWhiteSystemBar();
        setSteepStatusBar(Boolean.valueOf(false));
        setTooBarTitle(getString(R.string.user_info));
        setBackHint(false);
        setRightHint(true);
        //注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The filter holds only actionRequestCamera; this registration is undone in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionRequestCamera);
        localReceiver = new LocalReceiver();
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);

        //判断是否需要跳转到选择图片
        String source = getIntent().getStringExtra("act_source");
        // Same act_source check as initParams: picker-only mode hides the account block and starts
        // the permission-then-gallery flow at once.
        if (Objects.equals(source, "select_image")) {
            llAccountInfo.setVisibility(View.GONE);
            startSelectImage();
        }

    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initParams so EventBus does not keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        //取消注册广播
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    /**
     * 获取用户信息
     *
     * @param entity
     */
    @Override
    public void getUserInfoSuccess(UserInfoEntity entity) {
        // Stored before the null check, so a failed response clears the old data and the phone and
        // email rows then do nothing when tapped.
        userInfoEntity = entity;
        if (null == entity || null == entity.data) {
            LogUtils.error(TAG, "getUserInfoSuccess userInfoEntity is null.");
            return;
        }

        tvUserNick.setText(entity.data.nickName);
        headPortraitUrl = entity.data.headPortrait;
        // If the URL fails to load, Glide shows the default profile drawable instead.
        Glide.with(this).load(headPortraitUrl).error(R.drawable.hh_profile_photo).into(mUserHead);
        // 发广播去接受通知
        MainAccountEvent event = new MainAccountEvent();
        event.setMsgTag(MainAccountEvent.MSG_EVENT_UPDATE_ACCOUNT);
        // Posted as sticky, so subscribers that register later still get the latest account-update
        // event.
        EventBus.getDefault().postSticky(event);
        // Each field maps independently to bound or unbound; for example, mobile "" and email
        // "a@b" give unbound for phone and bound for email.
        int id = !StringUtil.isNullOrEmpty(entity.data.mobile) ? R.string.str_bound : R.string.str_unbound;
        int idEmail = !StringUtil.isNullOrEmpty(entity.data.email) ? R.string.str_bound : R.string.str_unbound;
        tvBindPhone.setText(id);
        tvBindEmail.setText(idEmail);
        //查询用户是否绑定微信
        try {
            // Binding status is looked up by mobile number; the reply lands in
            // verifyExist(UserExistEntity), which sets wxBound and the WeChat label.
            presenter.verifyExist(entity.data.mobile);
        } catch (JSONException e) {
            LogUtils.error(TAG, "verifyExist JSONException.");
        }
    }

    /**
     * 接收微信登录回调事件，用返回的code绑定微信
     *
     * @param loginEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(WXEventBean loginEventBean) {
        // Only WeChat login messages are handled; the login code they carry is sent to the server
        // to bind. ThreadMode.MAIN runs this on the UI thread.
        if (loginEventBean.getMsgTag() == WXEventBean.MSG_EVENT_WX_LOGIN) {
            try {
                presenter.bindWx(loginEventBean.getCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.rl_user_nick, R.id.btn_user_nick, R.id.rl_bind_phone, R.id.btn_bind_phone,
            R.id.rl_bind_email, R.id.btn_bind_email,
            R.id.rl_bind_wx, R.id.btn_bind_wx,
            R.id.rl_destroy_account, R.id.btn_destroy_account, R.id.rl_update_pwd, R.id.btn_update_pwd, R.id.btn_logout,
            2131297255})
    public void onViewClicked(View view) {
        // Debounce: a rapid second tap is dropped before any dialog or activity is started.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // Holds the email or the phone number, depending on which row was tapped.
        String mobile;

        switch (view.getId()) {
            case R.id.rl_user_nick://修改用户昵称
            case R.id.btn_user_nick:
                // The dialog is prefilled with the shown nickname; confirming sends the field's
                // text with the current avatar URL, and the dialog is dismissed only when the call
                // does not throw.
                showEditDialog(getString(R.string.str_update_nick), tvUserNick.getText().toString(), v -> {
                    EditText editText = getDialog().findViewById(R.id.et_dialog_note);
                    try {
                        presenter.updateUserNikeName(editText.getText().toString(), headPortraitUrl);
                        getDialog().dismiss();
                    } catch (JSONException e) {
                        LogUtils.error(TAG, "updateUserNikeName JSONException.");
                    }
                });
                break;
            case R.id.btn_bind_email:
            case R.id.rl_bind_email: //绑定邮箱
                // The chain yields "" if the stored entity, its data or the email is null; an
                // empty value returns with no navigation, otherwise the value is passed to
                // BindPhoneActivity.
                mobile = Optional.ofNullable(userInfoEntity).map(info -> info.data)
                        .map(data -> data.email).orElse("");
                if (StringUtil.isNullOrEmpty(mobile)) {
                    return;
                }
                ActivityUtils.startActivity(mobile, this, BindPhoneActivity.class);
                break;

            case R.id.btn_bind_phone:
            case R.id.rl_bind_phone: //绑定手机
                // Same null-safe lookup as the email branch, applied to the mobile field; an empty
                // number means no navigation.
                mobile = Optional.ofNullable(userInfoEntity).map(info -> info.data)
                        .map(data -> data.mobile).orElse("");
                if (StringUtil.isNullOrEmpty(mobile)) {
                    return;
                }
                ActivityUtils.startActivity(mobile, this, BindPhoneActivity.class);
                break;

            case R.id.btn_bind_wx:
            case R.id.rl_bind_wx: //绑定微信
                //判断是否已绑定，已绑定则解绑
                if (wxBound) {
                    // Assigned before show, so the listener's dialog.dismiss() closes this same
                    // dialog before presenter.unbindWx runs.
                    dialog = DialogWhiteUtil.createDialogNegative(this, getString(R.string.str_unbindWX_tip),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        dialog.dismiss();
                                        presenter.unbindWx();
                                    } catch (JSONException e) {
                                        LogUtils.error(TAG, "unbindWx JSONException.");
                                    }
                                }
                            });
                    dialog.show();

                    return;
                }
                //绑定微信
                ActivityUtils.startLoginWX();
                break;

            case R.id.btn_destroy_account:
            case R.id.rl_destroy_account: //注销账号
                Intent destroyAddIntent = new Intent(AccountContActivity.this, DestroyAccountActivity.class);
                startActivity(destroyAddIntent);
                break;

            case R.id.btn_update_pwd:
            case R.id.rl_update_pwd: //修改密码
                Intent editPasswordIntent = new Intent(AccountContActivity.this, ModifyPasswordActivity.class);
                startActivity(editPasswordIntent);
                break;

            case R.id.btn_logout:
                // Logout happens only after confirmation; the dialog is kept in the shared field.
                dialog = DialogWhiteUtil.createDialogNegative(this, getString(R.string.str_logout_tip),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.logoutStartActivity(AccountContActivity.this);
                            }
                        });
                dialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * 上传成功
     *
     * @param entity
     */
    @Override
    public void upLogSuccess(SettingBaseEntity entity) {
        // Posts the toast to the UI thread, so it works whichever thread calls upLogSuccess.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("上传成功");
            }
        });
    }

    /**
     * 更新用户信息成功
     *
     * @param entity
     */
    @Override
    public void updateUserSuccess(UpdateUserEntity entity) {
        // Code 0 is treated as success and anything else shows the server's message; on success
        // user info is fetched again so getUserInfoSuccess refreshes the nickname.
        if (entity.code != 0) {
            ToastUtil.show(this, entity.msg);
        } else {
            ToastUtil.show(getString(R.string.str_update_success));
            try {
                presenter.getUserInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新头像成功
     *
     * @param entity
     */
    @Override
    public void updateHeadPortSuccess(UpdateUserEntity entity) {
        // Same flow as updateUserSuccess, with the avatar success message; the refetch reloads the
        // avatar through Glide.
        if (entity.code != 0) {
            ToastUtil.show(this, entity.msg);
        } else {
            ToastUtil.show(getString(R.string.str_update_head_success));
            try {
                presenter.getUserInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 查询用户是否绑定微信
     *
     * @param entity
     */
    @Override
    public void verifyExist(UserExistEntity entity) {
        // A null entity, data or bindWX gives false; for example, data present with bindWX true
        // gives the bound label.
        wxBound = Optional.ofNullable(entity).map(exist -> exist.data)
                .map(data -> data.bindWX).orElse(false);
        String wxStr = getString(wxBound ? R.string.str_bound : R.string.str_unbound);
        tvBindWx.setText(wxStr);
    }

    /**
     * 绑定微信
     *
     * @param entity
     */
    @Override
    public void bindWx(HttpBaseResponse entity) {
        // A null response means the request failed, and the user sees the network-anomaly toast.
        dismissLoading();
        if (null == entity) {
            LogUtils.error(TAG, "bindWx response is null.");
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        if (entity.code != 0) {
            showToast(entity.msg);
            return;
        }
        // Sets the state and label locally without fetching the binding status again.
        wxBound = true;
        showToast(getString(R.string.str_wx_bind_success));
        tvBindWx.setText(getString(R.string.str_bound));
    }

    /**
     * 解绑微信
     *
     * @param entity
     */
    @Override
    public void unbindWx(HttpBaseResponse entity) {
        dismissLoading();
        if (null == entity) {
            LogUtils.error(TAG, "bindWx response is null.");
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        if (entity.code != 0) {
            showToast(entity.msg);
            return;
        }
        // Mirrors bindWx: a successful response clears the state locally and shows unbound.
        wxBound = false;
        showToast(getString(R.string.str_wx_unbind_success));
        tvBindWx.setText(getString(R.string.str_unbound));
    }

    /**
     * 动态申请权限，打开本地相册选择头像
     */
    private void startSelectImage() {
        // Sets the storage explanation text first, so the banner shows it if the -2 result makes
        // it visible.
        topPermissionTips.setPermissionInfo(getString(R.string.str_store_authority_use_tip),
                getString(R.string.str_store_authority_des));

        // Results: -2 shows the tips banner and stops, -1 hides it and stops, and any other value
        // hides it and opens the gallery.
        presenter.doPermissionRequest(getString(R.string.str_storage_permission_tip, getString(R.string.str_update_head_port)),
                integer -> {
                    if (integer == -2) {
                        topPermissionTips.setVisibility(View.VISIBLE);
                        return;
                    }

                    if (integer == -1) {
                        topPermissionTips.setVisibility(View.GONE);
                        return;
                    }

                    topPermissionTips.setVisibility(View.GONE);
                    // Opens an image-only gallery in portrait with a camera tile and a one-item
                    // limit, hosted in the fr_container view.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isDisplayCamera(true)
                            .setMaxSelectNum(1)
                            .buildLaunch(R.id.fr_container,
                                    new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            //恢复标题栏颜色
                                            setToolbarColor();
                                            LogUtils.info(TAG, " head  result  " + result.toString());
                                            // Each picked item sets RESULT_OK with its real path
                                            // under "image_path" and finishes; the caller reads
                                            // that extra.
                                            for (int i = 0; i < result.size(); i++) {
                                                String head = result.get(i).getRealPath();
                                                //返回到上一页
                                                Intent intent = new Intent();
                                                intent.putExtra("image_path", head);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            }
                                        }

                                        // Finishes without setResult, so the caller gets Android's
                                        // default RESULT_CANCELED.
                                        @Override
                                        public void onCancel() {
                                            //恢复标题栏颜色
                                            setToolbarColor();
                                            //返回到上一页
                                            finish();
                                            LogUtils.info(TAG, "PictureSelector Cancel.");
                                        }
                                    });
                }, AppUtils.getAccessAlbumPermission());
    }

    /**
     * 动态权限申请
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only actionRequestCamera starts the camera permission request, with camera-specific
            // banner text.
            if (actionRequestCamera.equals(intent.getAction())) {
                topPermissionTips.setPermissionInfo(getString(R.string.str_camera_authority_use_tip),
                        getString(R.string.str_camera_authority_des));

                presenter.doPermissionRequest(getString(R.string.str_camera_permission_tip, getString(R.string.str_take_picture)),
                        integer -> {
                            // These are separate checks: -2 shows the banner, -1 hides it, 0 hides
                            // it and broadcasts success, and any other value changes nothing.
                            if (integer == -2) {
                                topPermissionTips.setVisibility(View.VISIBLE);
                            }

                            if (integer == -1) {
                                topPermissionTips.setVisibility(View.GONE);
                            }

                            if (integer == 0) {
                                topPermissionTips.setVisibility(View.GONE);
                                localBroadcastManager.sendBroadcast(new Intent(actionRequestCameraSuccess));
                            }
                        }, Manifest.permission.CAMERA);
            }
        }
    }


    @Override
    public AccountContPresenter getPresenter() {
        // Returns the existing presenter when there is one; otherwise it builds a new one bound to
        // this view.
        if (null != presenter) {
            return presenter;
        }
        return new AccountContPresenter(this);
    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen; the ButterKnife ids above must exist in it.
        return R.layout.activity_account_cont;
    }

}
