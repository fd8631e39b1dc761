/*
 * Account tab that loads the user's profile through MyAccountPresenter and shows the nickname, the
 * avatar and the device count. It also stores the login contact and nickname in UserInfoConfig.
 * Changing the avatar follows a chain: profile photo click, permission request,
 * AccountContActivity launched through imagePathLauncher, onActivityResult with the picked path,
 * then uploadImage crops and base64-encodes it for presenter.updateheadPort. updateHeadPortSuccess
 * then reloads the profile. The device list arrives as a fragment result under
 * "requestDiaryInputKey" and feeds both the count and the album screen. A MainAccountEvent with
 * tag 1 also reloads the profile; the EventBus registration made in initView is removed in
 * onDestroy.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.activity.account.AccountContActivity;
import com.fenrotra.android.core.activity.album.AlbumActivity;
import com.fenrotra.android.core.activity.callback.GetIntentResult;
import com.fenrotra.android.core.activity.login.AboutUsActivity;
import com.fenrotra.android.core.activity.login.AuthorityManagerActivity;
import com.fenrotra.android.core.activity.login.UserSettingActivity;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.MyAccountPresenter;
import com.fenrotra.android.core.base.mvp.view.MyAccountView;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.UpdateUserEntity;
import com.fenrotra.android.core.entity.UserInfoEntity;
import com.fenrotra.android.core.event.MainAccountEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.demo.view.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class MeTabNewFragment extends BaseMVPFragment<MyAccountPresenter, MyAccountView> implements
        MyAccountView, ActivityResultCallback<String> {
    private final String TAG = "MyAccountTabNewFragment";

    /**
     * Registered in initView with GetIntentResult("image_path"), used by the profile-photo
     * permission callback, and unregistered in onDestroy; its result arrives in
     * onActivityResult(String).
     */
    private ActivityResultLauncher<Intent> imagePathLauncher;


    @BindView(R.id.iv_profile_photo)
    CircleImageView ivProfilePhoto;
    @BindView(R.id.top_permission_tips)
    TopPermissionTips topPermissionTips;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_dev_count)
    TextView tvDevCount;
    private UserInfoEntity userInfoEntity;
    /**
     * Stays null until the first fragment result carrying "devicelist" arrives, and is passed to
     * AlbumActivity as it is.
     */
    private List<DeviceInfoNewBean.DataBean> devices;

    public static MeTabNewFragment newInstance() {
        MeTabNewFragment fragment = new MeTabNewFragment();

        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.myaccounttab_fragment_new_layout;
    }

    @Override
    public void initView(View rootView) {
        // The isRegistered check lets initView run again on the same instance without EventBus
        // rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        /**
         * 启动图片选择页面，并在成功之后回调
         */
        imagePathLauncher = registerForActivityResult(new GetIntentResult("image_path"), this);


        // Listening on the parent FragmentManager with this as lifecycle owner means results are
        // delivered only while this fragment is started; the latest one set earlier is held until
        // then.
        getParentFragmentManager().setFragmentResultListener("requestDiaryInputKey", this, new FragmentResultListener() {
            // Formats str_dev_count with the list size, so a three-item list passes 3 into the
            // string's placeholder.
            public void updateDevCount(Integer size){
                tvDevCount.setText(getString(R.string.str_dev_count, size));
            }

            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                // Unchecked cast. A missing "devicelist" leaves devices null and the shown count
                // unchanged; an empty list shows 0.
                devices = (List<DeviceInfoNewBean.DataBean>) bundle.get("devicelist");
                Optional.ofNullable(devices)
                        .map(List::size)
                        .ifPresent(this::updateDevCount);

                LogUtils.info(TAG, "   requestKey  " + requestKey + "   bundle  " + bundle.get("devicelist"));


            }
        });

    }


    @Override
    public void initParams(Bundle arguments) {

    }

    @Override
    public void initBusiness(Context context) {
        // The reply does not come back from this call; it arrives later through getUserInfoSuccess
        // or getUserINfoFailed.
        try {
            presenter.getUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public MyAccountPresenter getPresenter() {
        if (presenter == null) {
            // Built lazily with the application context and kept in the field, so later calls
            // reuse the same presenter.
            presenter = new MyAccountPresenter(App.getAppContext());
        }
        return presenter;
    }

    @Override
    public void AccountImage() {
        Log.i(TAG, "   AccountImage   ");

    }

    @Override
    public void AccountName() {
    }

    @Override
    public void AccountPhone() {
    }

    @Override
    public void getUserInfoSuccess(UserInfoEntity userInfo) {
        // Stored before the null checks, so even an incomplete reply replaces the previous entity
        // that rl_user_info later passes to AccountContActivity.
        userInfoEntity = userInfo;
        // All view and Glide work goes through runOnUiThread, so it runs on the main thread
        // whichever thread the presenter reports from.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo == null
                        || userInfo.data == null
                        || userInfo.data.nickName == null) {
                    LogUtils.error(TAG, "getUserInfoSuccess userInfoBean is null");
                    return;
                }
                // If the bound TextView has been cleared, the update stops here, before any view
                // or Glide call.
                if (!Optional.ofNullable(MeTabNewFragment.this.tvUserName).isPresent()) {
                    LogUtils.error(TAG, "getUserInfoSuccess MyAccountTabNewFragment is null");
                    return;
                }

                /**
                 * 设置用户名
                 */
                tvUserName.setText(userInfo.data.nickName);

                // centerCrop fits the image into the circular view, and the error drawable is
                // shown when headPortrait fails to load or is null.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.hh_profile_photo);
                Glide.with(mActivity)
                        .load(userInfo.data.headPortrait)
                        .apply(options)
                        .into(ivProfilePhoto);


                // The email is preferred as the stored login contact; a null or empty email, for
                // example "", falls back to the mobile number.
                if (!StringUtil.isNullOrEmpty(userInfo.data.email)) {
                    UserInfoConfig.setUserLoginPhone(userInfo.data.email);
                } else {
                    UserInfoConfig.setUserLoginPhone(userInfo.data.mobile);
                }

                UserInfoConfig.setUserNickName(userInfo.data.nickName);
            }
        });
    }

    @Override
    public void getUserINfoFailed(String methodName) {
        // The failure string the presenter supplies is shown to the user as it is.
        ToastUtil.show(mActivity, methodName);
    }

    @Override
    public void updateHeadPortSuccess(UpdateUserEntity updateUserEntity) {
        // A nonzero code is treated as a rejected update: its msg is shown and the profile is not
        // reloaded.
        if (updateUserEntity.code != 0) {
            ToastUtil.show(updateUserEntity.msg);
            return;
        }

        /**
         * 更新成功提示
         */
        ToastUtil.show(getString(R.string.str_update_head_success));
        // Reloading the profile is what brings the new headPortrait URL into the avatar view
        // through getUserInfoSuccess.
        try {
            presenter.getUserInfo();
        } catch (JSONException e) {
            LogUtils.error(TAG, "getUserInfo JSONException.");
        }
    }

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    private void uploadImage(final String path) {
        // The picked file is turned into a Uri for the crop step, and the upload happens only
        // inside the crop callback.
        ActivityUtils.cropImage(mActivity,
                FileUtil.parseUri(mActivity, new File(path)),
                new Callback<String>() {
                    @Override
                    public void result(String croppedPath) {
                        LogUtils.debug(TAG, "uploadImage. " + croppedPath);
                        String imageBase64 = null;
                        if (!StringUtil.isNullOrEmpty(croppedPath)) {
                            imageBase64 = FileUtil.encodeImage(croppedPath);
                        } else {
                            /**
                             * 裁剪结果为空时使用原图
                             */
                            imageBase64 = FileUtil.encodeImage(path);
                        }

                        // If neither the cropped nor the original image could be encoded, nothing
                        // is sent and only an error is logged.
                        if (StringUtil.isNullOrEmpty(imageBase64)) {
                            LogUtils.error(TAG, "head imageBase64 is null.");
                            return;
                        }

                        try {
                            presenter.updateheadPort(imageBase64);
                        } catch (JSONException e) {
                            LogUtils.error(TAG, "updateHeadPort JSONException.");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The launcher is null when initView never ran, so it is checked before unregister.
        if (imagePathLauncher != null) {
            imagePathLauncher.unregister();
        }
    }

    @Override
    public void onActivityResult(String result) {
        // A null or empty path ends the avatar flow without cropping or uploading.
        if (StringUtil.isNullOrEmpty(result)) {
            LogUtils.error(TAG, "onActivityResult path is null.");
            return;
        }
        /**
         * 图片路径上传图片
         */
        uploadImage(result);
    }

    /**
     * 订阅消息接受处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MainAccountEvent event) {
        // Only message tag 1 triggers a profile reload; any other tag is ignored.
        if (event.getMsgTag() == 1) {
            LogUtils.info(TAG, "AccountImage.");
            try {
                presenter.getUserInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every listed id is handled here. setConcurrenceClick runs first for each of them, then the
     * switch picks the action, and an id without a matching case falls to default and does
     * nothing.
     */
    @OnClick({2131297804, 2131296543, 2131297771, 2131296526, 2131297037, 2131297698, 2131296486, 2131297818,
            2131296495, 2131297701, 2131296489, 2131296485, 2131297747, 2131296509, 2131297755, 2131296511})
    public void onViewClicked(View view) {
        // The tapped view is made unclickable for 500 ms, so a double tap cannot open the same
        // screen twice.
        setConcurrenceClick(view);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_cloud_storage:
                /**
                 * 云存储
                 */
                ActivityUtils.startH5PayActivity(mActivity, "cloud_storage");
                break;
            case R.id.btn_4g_flow:
                /**
                 * 4G流量
                 */
                ActivityUtils.startH5PayActivity(mActivity, "4g");
                break;
            case R.id.btn_photo_album:
            case R.id.rl_photo_album:
                intent.setClass(mActivity, AlbumActivity.class);
                // The cast needs the runtime list to be Serializable; a null devices passes the
                // cast and reaches AlbumActivity as null.
                bundle.putSerializable("devicelist", (Serializable) devices);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_about:
            case R.id.rl_about:
                /**
                 * 关于
                 */
                intent.setClass(mActivity, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_issue:
            case R.id.rl_issue:
                /**
                 * 帮助反馈
                 */
                ActivityUtils.startH5PayActivity(mActivity, "issue");
                break;
            case R.id.btn_settings:
            case R.id.rl_settings:
                /**
                 * 设置
                 */
                intent.setClass(mActivity, UserSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_authority:
            case R.id.rl_authority:
                /**
                 * 权限管理
                 */
                intent.setClass(mActivity, AuthorityManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_profile_photo:
                /**
                 * 检查SD卡存储权限状态
                 */
                topPermissionTips.setPermissionInfo(getString(R.string.str_store_authority_use_tip), getString(R.string.str_store_authority_des));
                // The callback's result decides the outcome: -2 shows the permission tips bar, -1
                // hides it, and any other value hides it and opens the image picker through
                // imagePathLauncher.
                presenter.doPermissionRequest(getString(R.string.str_storage_permission_tip, getString(R.string.str_update_head_port)),
                        result -> {
                            if (result == -2) {
                                topPermissionTips.setVisibility(View.VISIBLE);
                            } else if (result == -1) {
                                topPermissionTips.setVisibility(View.GONE);
                            } else {
                                topPermissionTips.setVisibility(View.GONE);

                                /**
                                 * 进入图片选择界面
                                 */
                                ActivityUtils.startActivityOnResult(AccountContActivity.class,
                                        mActivity,
                                        "select_image",
                                        imagePathLauncher);
                            }
                        },
                        AppUtils.getAccessAlbumPermission());
                break;
            case R.id.rl_user_info:
                /**
                 * 判断是是否登录
                 */
                if (!LoginBusiness.isLogin()) {
                    ActivityUtils.logoutStartActivity(mActivity);
                    return;
                }
                /**
                 * 进入个人资料页面
                 */
                intent.setClass(mActivity, AccountContActivity.class);
                // userInfoEntity is still null here if getUserInfoSuccess has not run yet.
                intent.putExtra("userinfo", userInfoEntity);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Re-enables the view through postDelayed on the view itself: a tap at 0 ms disables it, and
     * it becomes clickable again at 500 ms.
     */
    public void setConcurrenceClick(final View v) {
        v.setClickable(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 500);
    }
}
