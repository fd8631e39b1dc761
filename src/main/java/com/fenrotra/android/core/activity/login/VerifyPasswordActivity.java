/*
 * Runs the first step of password recovery: the user enters a phone number or email, requests a
 * verification code, types the six-character code, then picks a new password in a separate screen
 * and submits the reset. Input validation and phone formatting happen in the text watcher and
 * click handler, while requests go through the presenter, whose callbacks start the resend
 * countdown or report the reset result. The countdown is a static timer shared by all instances,
 * so it keeps running across recreation and is re-attached in initView and detached in onDestroy.
 * The password screen is launched through a result launcher registered in initParams, and its
 * result arrives in onActivityResult, which sends the reset.
 */
package com.fenrotra.android.core.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.callback.GetIntentResult;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.ForgotPassWordPresenter;
import com.fenrotra.android.core.base.mvp.view.ForgotPassWordView;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CountDown;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.EmailUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;

import org.json.JSONException;

/**
 * 忘记密码第一步(通过邮箱or手机验证码方式)
 */
public class VerifyPasswordActivity extends BaseMvpMvpActivity<ForgotPassWordPresenter, ForgotPassWordView>
        implements ForgotPassWordView ,ActivityResultCallback<String>{

    private String TAG = "VerifyPasswordActivity";
    @BindView(R.id.tv_user_location)
    TextView tvUserLocation;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 手机 or 邮箱
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_print_identify)
    EditText etPrintIdentify;
    @BindView(R.id.tv_getVerifyCode)
    TextView mVerityGet;
    @BindView(R.id.btn_register_next)
    Button mSure;
    /**
     * Countdown length in seconds; startCDPhone multiplies it by 1000, giving a 60000 ms timer
     * that ticks every 1000 ms.
     */
    private static final int CD_TIME = 60;
    /**
     * Static so a countdown that is already running outlives this activity instance; null means no
     * countdown is active and a new code may be requested.
     */
    static CountDown countDownTimer;
    /**
     * Cleared on each countdown tick and set again on timeout, so the get-code click is ignored
     * while the countdown runs.
     */
    private boolean canVeritySend = true;
    private ActivityResultLauncher<Intent> userPasswordLauncher;
    /**
     * Stays null until the password screen returns a non-empty value, and is then passed back to
     * that screen on the next launch.
     */
    private String newPassword;

    /**
     * Regroups an 11-digit number as 3-4-4 with spaces; e.g. "13812345678" gets a space inserted
     * when the builder reaches length 4 and again at length 9, yielding "138 1234 5678".
     */
    private void changeUserNumber(String userNumber) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userNumber.length(); i++) {
            // Characters at indexes 3 and 8 are kept even when they are spaces, so text that is
            // already grouped keeps its separators instead of being regrouped.
            if (i == 3 || i == 8 || userNumber.charAt(i) != ' ') {
                sb.append(userNumber.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)
                        && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        etPhone.setText(sb.toString());
        // Moves the cursor to the end, because setText otherwise leaves it at the start.
        etPhone.setSelection(etPhone.getText().toString().length());
    }

    /**
     * Shows a toast for the first failing rule and returns false; text containing "@" is checked
     * as an email of at most 100 characters, and anything else is checked as a phone number after
     * its spaces are stripped.
     */
    private boolean checkPhone(String phone) {
        if (StringUtil.isNullOrEmpty(phone)) {
            showToast(getString(R.string.account_null));
            return false;
        } else if (phone.contains("@")) {
            if (phone.length() > 100) {
                showToast(getString(R.string.email_length_over));
                return false;
            } else if (!EmailUtils.emailFormat(phone)) {
                showToast(getString(R.string.not_valid_email));
                return false;
            }
        } else if (!EmailUtils.getPhonePattern().matcher(reduUserNumber(phone)).matches()) {
            showToast(getString(R.string.not_valid_phone));
            return false;
        }
        return true;
    }

    /**
     * Strips every space; returns "" for null or empty input, but null when the input holds only
     * spaces.
     */
    private String reduUserNumber(String userNumber) {
        if (StringUtil.isNullOrEmpty(userNumber)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userNumber.length(); i++) {
            if (' ' != userNumber.charAt(i)) {
                sb.append(userNumber.charAt(i));
            }
        }
        String result = null;
        if (sb.length() > 0) {
            result = sb.toString();
        }
        return result;
    }

    /**
     * 设置国家区号等信息
     */
    private void setCountryInfo() {
        String code;
        // Leaves the labels and hint unchanged when the SDK has no country set.
        if (IoTSmart.getCountry() == null) {
            LogUtils.debug(TAG, "country info is null.");
            return;
        }
        StringBuilder codeBuilder = new StringBuilder(getString(R.string.str_plus_sgin));
        codeBuilder.append(IoTSmart.getCountry().code);
        code = codeBuilder.toString();

        tvUserLocation.setText(IoTSmart.getCountry().areaName);
        tvCountryCode.setText(code);

        // Only the "CHN" ISO code gets the phone hint; every other country gets the email hint.
        if ("CHN".equals(IoTSmart.getCountry().isoCode)) {
            etPhone.setHint(R.string.str_enter_phone);
        } else {
            etPhone.setHint(R.string.str_enter_email_hint);
        }
    }

    /**
     * Creates and starts the shared timer only when none exists, then always re-attaches its
     * listeners so the ticks update this instance's views.
     */
    private void startCDPhone() {

        LogUtils.info(TAG, "startCD: " + countDownTimer);
        if (countDownTimer == null) {
             countDownTimer = new CountDown(CD_TIME * 1000, 1000, "bind");
             countDownTimer.start();
        }
        countDownTimer.setOnTimeContinueListener(new CountDown.onTimeContinueListener() {
            @Override
            public void onTime(int time) {
                canVeritySend = false;
                mVerityGet.setText(getString(R.string.usercenter_bind_verity_get_again) + "(" + time + ")");
                mVerityGet.setTextColor(getResources().getColor(R.color.tab_text));
            }
        });
        countDownTimer.setOnTimeOutListener(new CountDown.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                canVeritySend = true;
                mVerityGet.setText(getString(R.string.usercenter_bind_verity_get));
                mVerityGet.setTextColor(getResources().getColor(R.color.text_color_03));
                // Clearing the static timer lets the next successful request start a fresh
                // countdown.
                countDownTimer = null;
            }
        });
    }

    @Override
    public void getVerifyCodeSuccessFul(RegisterEntity register) {
        LogUtils.info(TAG, "getVerifyCodeSuccessFul: " + register.msg);
        dismissLoading();
        // A non-zero code shows the server message and a zero code starts the countdown, so a
        // failed request never blocks resending.
        if (register.code != 0) {
            showToast(register.msg);
        }
        if (register.code == 0) {
            startCDPhone();
        }
    }

    @Override
    public void getVerifyCodeFailed() {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.ac_forgetpassword;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            String user = etPhone.getText().toString();
            String code = etPrintIdentify.getText().toString();
            // Enables the next button only when the account is a valid phone number (spaces
            // ignored) or email and the code has exactly six characters.
            if ((EmailUtils.isPhoneNumber(reduUserNumber(user)) || EmailUtils.emailFormat(user))
                    && code.length() == 6) {
                setClickable(true, mSure);
            } else {
                setClickable(false, mSure);
            }
            // Calling setText here runs this watcher again on the new text, so each branch must
            // produce text that does not trigger itself forever.
            if (EmailUtils.getPhonePattern().matcher(user).matches()) {
                changeUserNumber(user);
            } else if (user.contains(" ") && user.length() > 13) {
                etPhone.setText(reduUserNumber(user));
                etPhone.setSelection(etPhone.getText().toString().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    @Override
    public void doResume() {
    }

    @Override
    public void initParams(Bundle parms) {
        // Registers the password-screen launcher with this activity as callback, so the chosen
        // password arrives in onActivityResult.
        userPasswordLauncher = registerForActivityResult(new GetIntentResult("user_password"), this);
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("");
        setTooBarTitleColor();
        setTransparentSystemBar();
        dismissLoading();
        etPhone.addTextChangedListener(textWatcher);
        etPrintIdentify.addTextChangedListener(textWatcher);
        EditTextUtiles.setEditTextInhibitInputSpace(etPhone, etPrintIdentify);
        EditTextUtiles.setEditTextInhibitInputSpaceMaxLengh(6, etPrintIdentify);
        setClickable(false, mSure);
        // A still-running timer from an earlier instance is re-attached; a finished one is dropped
        // so that verification codes can be requested again.
        if (countDownTimer != null) {
            if (countDownTimer.isRunning){
                startCDPhone();
            }else {
                countDownTimer = null;
            }
        }
    }

    @OnClick({R.id.tv_getVerifyCode, R.id.btn_register_next, R.id.ll_user_location})
    public void onViewClicked(View view) {
        String userNumber = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tv_getVerifyCode:
                // Rapid repeat taps, a running countdown and invalid input each end the click
                // without sending a request.
                if (ActivityUtils.isFastClick()) {
                    break;
                }
                if (!canVeritySend) {
                    break;
                }
                if (!checkPhone(userNumber)) {
                    break;
                }
                try {
                    // The account is sent with its spaces removed.
                    presenter.getVerifyCode(reduUserNumber(userNumber));
                } catch (JSONException e) {
                    LogUtils.error(TAG, "getVerifyCode JSONException: " + e.getMessage());
                }
                break;
            case R.id.ll_user_location:
                ActivityUtils.startCountryListActivity(this, "phone", "");
                break;
            case R.id.btn_register_next:
                String code = etPrintIdentify.getText().toString();
                // The code is checked only for length here; it is sent to the server with the
                // reset request after a password is chosen.
                if (StringUtil.isNullOrEmpty(code) || code.length() != 6) {
                    show(getString(R.string.not_valid_verify_code));
                    return;
                }
                // Opens the confirm-password screen through the launcher; its result triggers the
                // reset in onActivityResult.
                ActivityUtils.startConfirmPasswordActivity(this,userPasswordLauncher,newPassword,this.getString(R.string.str_new_password));
                break;
        }
    }

    @Override
    public void updatePassWordSuccessful(BaseObtainEntity baseObtainEntity) {
        // Code 0 means the reset succeeded and leads to the login screen; any other code shows the
        // server message.
        if (baseObtainEntity.code == 0) {
            ToastUtil.show(this, getString(R.string.str_upate_pw_successful));
            Intent intent = new Intent(this, LoginActivity.class);
            this.startActivity(intent);
        } else {
            ToastUtil.show(this, baseObtainEntity.msg);
        }
    }

    @Override
    public void updatePassWordFailed() {

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setCountryInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher and detaches the countdown from this instance's views. The
        // shared timer keeps running so the next instance re-attaches to it.
        if (userPasswordLauncher !=null){
            userPasswordLauncher.unregister();
        }
        if (countDownTimer != null) {
            countDownTimer.setOnTimeContinueListener(new CountDown.onTimeContinueListener() {
                @Override
                public void onTime(int time) {
                }
            });
            countDownTimer.setOnTimeOutListener(new CountDown.OnTimeoutListener() {
                @Override
                public void onTimeout() {
                    // The replacement timeout listener still clears the static timer, so a
                    // countdown that finishes with no activity attached does not block the next
                    // request.
                    countDownTimer = null;
                }
            });
        }

        // Resets the get-code label, catching the NullPointerException raised if the view
        // reference is null at this point.
        try {
            canVeritySend = true;
            mVerityGet.setText(getString(R.string.usercenter_bind_verity_get));
            mVerityGet.setTextColor(getResources().getColor(R.color.main2));
        } catch (NullPointerException e) {
            LogUtils.error(TAG, "onDestroy NullPointerException.");
        }
    }

    @Override
    public ForgotPassWordPresenter getPresenter() {
        // Reuses the existing presenter and only builds a new one bound to this view when none is
        // set.
        if (presenter != null) {
            return presenter;
        }
        return new ForgotPassWordPresenter(this);
    }

    @Override
    public void onActivityResult(String password) {
        // An empty result, such as the user leaving the password screen without a choice, leaves
        // the current state unchanged and sends no request.
        if (StringUtil.isNullOrEmpty(password)) {
            return;
        }
        newPassword = password;
        try {
            // Sends the space-stripped account, the new password and the typed code together in
            // one reset request.
            presenter.resetPwd(reduUserNumber(etPhone.getText().toString()), newPassword, etPrintIdentify.getText().toString());
        } catch (JSONException e) {
            LogUtils.error(TAG, "resetPwd JSONException: " + e.getMessage());
        }
    }
}
