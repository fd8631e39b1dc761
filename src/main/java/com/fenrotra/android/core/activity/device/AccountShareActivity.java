/*
 * Shows the device named by the "device" intent extra and lets the user type another account to
 * share it with, enabling the find-account button only while the text is a valid phone number or
 * email address. initParams reads the device before initView runs, and initView dereferences it
 * right away, so a missing extra throws there. The presenter callbacks are empty, and the button
 * handler only passes the clicked view to setConcurrenceClick.
 */
package com.fenrotra.android.core.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AccountSharePresenter;
import com.fenrotra.android.core.base.mvp.view.AccountShareView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.EmailUtils;

/**
 * describe : 绑定账户共享
 */
public class AccountShareActivity extends BaseMvpMvpActivity<AccountSharePresenter, AccountShareView> implements AccountShareView {

    private static final String TAG = AccountShareActivity.class.getSimpleName();
    /**
     * Set only in initParams from the serialized "device" extra; initView reads nickName from it
     * without a null check.
     */
    DeviceInfoNewBean.DataBean device;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_share_layout;
    }

    @Override
    public void initParams(Bundle parms) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_dev_share));
        tvDevName.setText(device.nickName);

        // The watcher is the only code that changes the button's enabled state and background, so
        // until the first edit the button keeps whatever state the layout gives it.
        etOtherAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This runs on every edit and checks the whole current text. For example, a valid
            // phone number or a valid email enables the button with a blue background, and
            // anything else disables it with a gray one.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /** 检查输入是否正确 */
                if (EmailUtils.isPhoneNumber(s.toString()) || EmailUtils.emailFormat(s.toString())) {
                    tvFindAccount.setEnabled(true);
                    tvFindAccount.setBackground(AppResUtils.getDrawable(R.drawable.shape_btn_blue));
                } else {
                    tvFindAccount.setEnabled(false);
                    tvFindAccount.setBackground(AppResUtils.getDrawable(R.drawable.shape_tv_gray_b4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public AccountSharePresenter getPresenter() {
        // Reuses the existing presenter if there is one; otherwise it builds a new one bound to
        // this activity as its view.
        return presenter != null ? presenter : new AccountSharePresenter(this);
    }

    @Override
    public void CheckDeviceSuccessful(String userName,String nickName) {

    }

    @Override
    public void getContractPermissionSuccessful() {

    }

    @Override
    public void ShareEquipmentSuccessful() {

    }

    @OnClick(R.id.tv_find_account)
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        view.getId();
    }


    /*********************************控件******************************************/
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * These fields are filled and cleared by AccountShareActivity_ViewBinding, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.tv_dev_name)
    TextView tvDevName;
    @BindView(R.id.tv_find_account)
    TextView tvFindAccount;
    @BindView(R.id.et_other_account)
    EditText etOtherAccount;
    @BindView(R.id.ll_no_share_account)
    LinearLayout llNoShareAccount;

}
