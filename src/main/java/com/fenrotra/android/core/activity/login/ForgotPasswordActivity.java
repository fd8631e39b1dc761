/*
 * Runs the forgot-password screen, where the user enters a phone number or email and a 6-character
 * verification code. Clicking the get-code text validates the account and asks VerifyCodePresenter
 * for a code. A successful reply starts a 60-second cooldown. The next button opens the
 * verification screen with the token, stripped account and code, and any non-empty string it
 * returns closes this screen. One TextWatcher on both inputs keeps the next button in step with
 * the input and rewrites phone input into 3-4-4 groups. The static countDownTimer is shared by
 * every instance, so an instance built while it is still running picks up the remaining cooldown.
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
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.entity.RegisterEntity;

import lib.internal.app.shared.helper.text.StringUtils;
import lib.internal.app.shared.mvp.module.presenter.VerifyCodePresenter;
import lib.internal.app.shared.mvp.module.view.VerifyCodeView;
import lib.internal.app.shared.result.contract.StringResultContract;
import lib.internal.app.shared.util.AccountValidator;
import lib.internal.app.shared.util.EditTextUtils;
import lib.internal.app.shared.util.LoadingUtils;
import lib.internal.app.shared.util.VerifyCountDownTimer;
import lib.internal.app.shared.util.log.Logger;

import org.json.JSONException;

/**
 * Implements VerifyCodeView so the presenter can call back with the code-request result, and
 * ActivityResultCallback so the verification screen's string result arrives in onActivityResult.
 */
public class ForgotPasswordActivity extends BaseMvpMvpActivity<VerifyCodePresenter, VerifyCodeView> implements VerifyCodeView, ActivityResultCallback<String> {

    public String tag = "VerifyPasswordActivity";
    public String verifyToken;

    @BindView(R.id.tv_user_location)
    public TextView tvUserLocation;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_print_identify)
    public EditText etPrintIdentify;
    @BindView(R.id.tv_getVerifyCode)
    public TextView mVerityGet;

    @BindView(R.id.btn_register_next)
    public Button mSure;

    /**
     * Static, so a running cooldown outlives one activity instance; its tick and timeout listeners
     * write to whichever instance last called startCountDown.
     */
    public static VerifyCountDownTimer countDownTimer;

    /**
     * Cleared on every tick and set again on timeout or destroy; the get-code click returns early
     * while it is false.
     */
    public boolean verifyEnabled = true; //是否允许获取验证码

    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.ac_forgetpassword;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Registered in initParams during setup, because androidx requires
        // registerForActivityResult before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(new StringResultContract("user_password"), this);
    }

    @Override
    public void initView(View view) {
        setToolbarTitle("");
        initToolbar();
        initStatusBar();
        setMenuVisible(false);
        // The same watcher sits on both fields, so editing either one re-checks the account and
        // code together.
        etPhone.addTextChangedListener(inputWatcher);
        etPrintIdentify.addTextChangedListener(inputWatcher);
        //不允许输入空格
        EditTextUtils.disallowSpaces(new EditText[]{etPhone, etPrintIdentify});
        //验证码限制6位
        EditTextUtils.setMaxLength(6, new EditText[]{etPrintIdentify});
        //控制下一步按钮是否可用
        setButtonEnabled(false, mSure);

        //继续之前没结束的验证码
        if (countDownTimer != null) {
            // When a timer is still running, startCountDown reuses it, since it is non-null, and
            // only attaches new listeners for this instance's views. A timer that has stopped is
            // dropped so the next request creates a new one.
            if (countDownTimer.running) {
                startCountDown();
            } else {
                countDownTimer = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the launcher and stops and clears the shared timer, so the next instance
        // starts with no cooldown.
        if (resultLauncher != null) {
            resultLauncher.unregister();
        }
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
        // Puts the get-code label back to its idle text and colour. A NullPointerException here is
        // logged instead of thrown.
        try {
            verifyEnabled = true;
            mVerityGet.setText(getString(R.string.usercenter_bind_verity_get));
            mVerityGet.setTextColor(getResources().getColor(R.color.main2));
        } catch (NullPointerException e) {
            Logger.error(tag, "onDestroy NullPointerException.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //刷新国家信息
        refreshCountryInfo();
    }

    @OnClick({R.id.tv_getVerifyCode, R.id.btn_register_next, R.id.ll_user_location})
    public void onViewClicked(View view) {

        // Read before the switch, so every click branch sees the raw text, spaces included.
        String account = etPhone.getText().toString();

        switch (view.getId()) {
            case R.id.ll_user_location:
                LoadingUtils.startSelectCountry(this, "phone", "");
                break;
            case R.id.tv_getVerifyCode:
                // Checks run in order: fast click, then active cooldown, then an invalid account.
                // Each one returns before any request is sent.
                if (LoadingUtils.isFastClick()) return;
                if (!verifyEnabled) return;
                if (!isValidAccount(account)) return;
                try {
                    // Spaces are stripped so a formatted number is sent as bare digits, e.g. "138
                    // 0013 8000" becomes "13800138000".
                    presenter.requestVerifyCode(removeSpaces(account));
                } catch (JSONException e) {
                    Logger.error(tag, "getVerifyCode JSONException: " + e.getMessage());
                }

                break;
            case R.id.btn_register_next:
                String mSmsCode = etPrintIdentify.getText().toString();

                // initView caps the field at 6 characters, so this mainly rejects codes that are
                // too short.
                if (StringUtils.isEmpty(mSmsCode) || mSmsCode.length() != 6) {
                    showWarning(getString(R.string.not_valid_verify_code));
                    return;
                }

                // Sends verifyToken, the "forget_pwd" scene, the stripped account and the code;
                // the result comes back through resultLauncher to onActivityResult.
                LoadingUtils.startVerifyActivity(this, resultLauncher, verifyToken,
                        "forget_pwd", removeSpaces(etPhone.getText().toString()), mSmsCode, "");
                break;
        }
    }

    /**
     * 刷新国家信息
     */
    public final void refreshCountryInfo() {
        // With no country set, the location, code and hint are left as they were.
        if (IoTSmart.getCountry() == null) {
            Logger.info(tag, "country info is null.");
            return;
        }
        //显示地区和国际电话区号
        StringBuilder phoneCode = new StringBuilder(getString(R.string.str_plus_sgin)).append(IoTSmart.getCountry().code);
        tvUserLocation.setText(IoTSmart.getCountry().areaName);
        tvCountryCode.setText(phoneCode.toString());

        //根据地区来显示输入框的提示
        if ("CHN".equals(IoTSmart.getCountry().isoCode)) {
            etPhone.setHint(R.string.str_enter_phone);
        } else {
            etPhone.setHint(R.string.str_enter_email_hint);
        }
    }


    /**
     * 根据输入修改输入框的内容和按钮状态
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String mInputAccount = etPhone.getText().toString();
            String mInputIdentify = etPrintIdentify.getText().toString();

            // The phone check strips spaces because the field holds formatted text, while the
            // email check uses the text as typed. The button turns on only when one check passes
            // and the code is exactly 6 characters.
            if ((AccountValidator.isPhone(removeSpaces(mInputAccount))) || AccountValidator.isEmail(mInputAccount))
                if (mInputIdentify.length() == 6) {
                    setButtonEnabled(true, mSure);
                } else {
                    setButtonEnabled(false, mSure);
                }
            else {
                setButtonEnabled(false, mSure);
            }

            // Both branches call setText, which runs this watcher again on the new text.
            if (AccountValidator.phonePattern().matcher(mInputAccount).matches()) {
                formatPhoneInput(mInputAccount);
            } else {
                //含空格且长度超过13位时，去除空格
                if (mInputAccount.contains(" ") && mInputAccount.length() > 13) {
                    String account = removeSpaces(mInputAccount);
                    etPhone.setText(account);
                    // setText resets the cursor, so it is moved back to the end.
                    etPhone.setSelection(etPhone.getText().toString().length());
                }
            }
        }
    };

    /**
     * 格式化手机号码输入，以3-4-4的格式分割
     */
    public final void formatPhoneInput(String input) {
        StringBuilder mResultBuilder = new StringBuilder();

        // Keeps a space only at input index 3 or 8 and drops any other. When the output reaches 4
        // or 9 characters and the last one is not a space, a space is inserted before it.
        // "13800138000" becomes "138 0" after five characters, "138 0013 8" after ten, and ends as
        // "138 0013 8000". Text already in that form passes through unchanged.
        for (int i = 0; i < input.length(); i++) {
            if (i != 3 && i != 8 && input.charAt(i) == ' ') {
                continue;
            } else {
                //中间添加空格，便于手机号的显示
                mResultBuilder.append(input.charAt(i));
                if (mResultBuilder.length() == 4 || mResultBuilder.length() == 9) {
                    if (mResultBuilder.charAt(mResultBuilder.length() - 1) != ' ') {
                        mResultBuilder.insert(mResultBuilder.length() - 1, ' ');
                    }
                }
            }
        }

        etPhone.setText(mResultBuilder.toString());
        etPhone.setSelection(etPhone.getText().toString().length());
    }


    /**
     * 去除空格
     */
    public final String removeSpaces(String account) {
        // Empty input returns an empty string without scanning.
        if (StringUtils.isEmpty(account)) {
            return "";
        }
        StringBuilder mResultBuilder = new StringBuilder();

        for (int i = 0; i < account.length(); i++) {
            if (' ' != account.charAt(i)) {
                mResultBuilder.append(account.charAt(i));
            }
        }
        return mResultBuilder.length() > 0 ? mResultBuilder.toString() : null;
    }

    /**
     * 开始计时
     */
    public final void startCountDown() {
        Logger.debug(tag, "startCD: " + countDownTimer);
        //创建定时器
        if (countDownTimer == null) {
            // 60 000 ms in total with a 1000 ms tick. A timer is created only when none exists, so
            // reattaching from initView keeps the remaining time.
            countDownTimer = new VerifyCountDownTimer(60 * 1000, 1000);
            countDownTimer.start();
        }
        // Listeners are replaced on every call so updates reach this instance's views.
        countDownTimer.setOnTickListener(new VerifyCountDownTimer.OnTickListener() {
            @Override
            public void onTick(int sec) {
                //倒计时
                verifyEnabled = false;
                mVerityGet.setText(getString(R.string.usercenter_bind_verity_get_again) + "(" + sec + ")");
                mVerityGet.setTextColor(getResources().getColor(R.color.tab_text));
            }
        });
        // On timeout, requests are allowed again and the static field is cleared, so the next
        // successful request creates a new timer.
        countDownTimer.setOnTimeoutListener(new VerifyCountDownTimer.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                //倒计时结束
                verifyEnabled = true;
                mVerityGet.setText(getString(R.string.usercenter_bind_verity_get));
                mVerityGet.setTextColor(getResources().getColor(R.color.text_color_03));
                countDownTimer = null;
            }
        });
    }

    /**
     * 判断是否是有效的账号：手机号或者邮箱
     */
    public final boolean isValidAccount(String input) {
        if (StringUtils.isEmpty(input)) {
            showToast(getString(R.string.account_null));
            return false;
        }

        // An "@" selects email rules: more than 100 characters fails before the pattern check. Any
        // other input is checked as a phone number with spaces removed. Each failure shows its own
        // toast.
        if (input.contains("@")) {
            if (input.length() > 100) {
                showToast(getString(R.string.email_length_over));
                return false;
            }
            if (!AccountValidator.isEmail(input)) {
                showToast(getString(R.string.not_valid_email));
                return false;
            }
        } else {
            //手机号
            if (!AccountValidator.phonePattern().matcher(removeSpaces(input)).matches()) {
                showToast(getString(R.string.not_valid_phone));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onTick(long i) {
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void onFinish() {

    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getVerifyCodeSuccessful(RegisterEntity e) {
        Logger.debug(tag, "getVerifyCodeSuccessFul: " + e.msg + ", " + e.code);
        hideLoading();
        // Code 0 means success and starts the cooldown; any other code only shows the server
        // message. Loading is hidden in both cases.
        if (e.code != 0) {
            //请求失败，显示错误信息
            showToast(e.msg);
        }
        if (e.code == 0) {
            //请求成功，开始倒计时
            startCountDown();
        }
    }

    @Override
    public VerifyCodePresenter createPresenter() {
        // An existing presenter is reused instead of replaced.
        if (this.presenter != null) {
            return (VerifyCodePresenter) this.presenter;
        }
        return new VerifyCodePresenter(this);
    }

    /**
     * 接收到activity返回的数据
     */
    @Override
    public void onActivityResult(String result) {
        Logger.info(tag, "onActivityResult.");
        // An empty result leaves the screen open; any non-empty result finishes it.
        if (StringUtils.isEmpty(result)) {
            return;
        }
        finish();
    }
}
