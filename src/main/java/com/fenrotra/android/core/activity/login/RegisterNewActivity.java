/*
 * Drives the sign-up screen for a phone number or email address, with an optional bind flow when a
 * "wxcode" extra is present. The privacy dialog is built in initView and shown in initBusiness,
 * where text watchers also gate the next button. Tapping the verify-code link runs the guard
 * checks and then asks the presenter for a code, or first asks whether the account exists; a
 * successful reply starts a shared 60-second countdown held in a static field. The next button
 * either binds an existing account by code or opens the password screen, whose result feeds
 * doOnRegister.
 */
package com.fenrotra.android.core.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.callback.GetIntentResult;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.RegisterPresenter;
import com.fenrotra.android.core.base.mvp.view.RegisterView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.event.UserRegisterEvent;
import com.fenrotra.android.core.event.WXEventBean;
import com.fenrotra.android.core.fragment.dialog.PrivacyFragment;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.text.CustomClickableSpan;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CountDown;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.EmailUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.demo.SDKInitHelper;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts both as the view that RegisterPresenter reports back to and as the String result callback
 * for the password screen.
 */
public class RegisterNewActivity extends BaseMvpMvpActivity<RegisterPresenter, RegisterView>
        implements RegisterView, ActivityResultCallback<String> {
    private static final String TAG = "RegisterNewActivity";
    /**
     * Seconds; startCDPhone turns this into a 60000 ms countdown that ticks every 1000 ms.
     */
    private static final int CD_TIME = 60;
    private Dialog privacyDialog;

    /**
     * A non-empty value switches the screen into the bind flow (isWxRegister) and adds authCode
     * and platform to the sign-up parameters.
     */
    private String wxcode;
    /**
     * Filled only from the password screen's result; it is sent along when that screen is opened
     * again and posted in the success event.
     */
    private String userPassword;
    private ActivityResultLauncher<Intent> userPasswordLauncher;
    /**
     * Set by verifyExist from the server reply; when true the next button binds by code instead of
     * opening the password screen.
     */
    private Boolean isExist = false;

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_user_location)
    TextView tvUserLocation;
    @BindView(R.id.btn_register_next )
    Button btnRegisterNext;
    @BindView(R.id.tv_register_pwdregist)
    TextView tv_register_pwdregist;
    @BindView(R.id.et_print_identify)
    EditText etPrintIdentify;
    @BindView(R.id.et_print_password)
    XEditText etPrintPassword;
    @BindView(R.id.et_print_password_confirm)
    XEditText etPrintPasswordConfirm;
    @BindView(R.id.cb_agree_privacy_agreement)
    CheckBox cbAgree;
    @BindView(R.id.btn_ok)
    Button btnSure;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.service_agreement)
    TextView service_agreement;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Static so that a running countdown outlives a recreated activity; initView reattaches to it,
     * and onDestroy detaches its view updates.
     */
    static CountDown verifyCountDown;
    /**
     * False while the countdown ticks, so repeated taps on the verify-code link send no new
     * request.
     */
    private boolean canVeritySend = true;
    private PrivacyFragment mPrivacyFragment;


    @Override
    public int bindLayout() {
        return R.layout.activity_hh_register_layout;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context mContext) {
        wxcode = getIntent().getStringExtra("wxcode");
        setPasswordExceed(etPrintPassword);
        setPasswordExceed(etPrintPasswordConfirm);
        // 隐私协议
        checkPrivacy();

        // All four fields share one watcher, so an edit to any of them re-evaluates whether the
        // next button is enabled.
        etPrintIdentify.addTextChangedListener(phoneTextWatcher);
        etPhone.addTextChangedListener(phoneTextWatcher);
        etPrintPassword.addTextChangedListener(phoneTextWatcher);
        etPrintPasswordConfirm.addTextChangedListener(phoneTextWatcher);
        privacy.getPaint().setUnderlineText(true);
        service_agreement.getPaint().setUnderlineText(true);
        EditTextUtiles.setEditTextInhibitInputSpace(etPrintPasswordConfirm, etPrintPassword, etPhone);
        // Caps the code field at six characters, matching the length check in the watcher.
        EditTextUtiles.setEditTextInhibitInputSpaceMaxLengh(6, etPrintIdentify);
        setClickable(false, btnRegisterNext);

        // When no code is required, the code row is hidden and emptied, and the watcher then drops
        // its six-character requirement.
        if (presenter.needVerifyCode()) {
            findViewById(R.id.lineWecsee).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lineWecsee).setVisibility(View.GONE);
            etPrintIdentify.setText("");
        }
        // Also fires when the privacy dialog's accept button checks the box, so the SDK is
        // initialised as soon as the user agrees.
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    SDKInitHelper.init(AApplication.getInstance());
                }
        });
    }

    @Override
    public void initParams(Bundle bundle) {
        // The password screen's result arrives here as a String under the "user_password" key and
        // is handled in onActivityResult.
        userPasswordLauncher = registerForActivityResult(new GetIntentResult("user_password"), this);
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_register));
        setTooBarTitleColor();
        setTransparentSystemBar();
        setSteepStatusBar(false);
        initPrivacyDialog();
        cbAgree.setText(getPrivacyAgreementSpa());
        cbAgree.setMovementMethod(LinkMovementMethod.getInstance());
        setClickable(false, btnRegisterNext);
        // A countdown still running from an earlier instance is reused so the link keeps its
        // remaining time; a finished one is dropped so the next request creates a fresh one.
        if(verifyCountDown != null) {
            if(verifyCountDown.isRunning) {
                startCDPhone();
            } else {
                verifyCountDown = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Optional.ofNullable(userPasswordLauncher)
                .ifPresent(ActivityResultLauncher::unregister);
        // The tick listener is removed so the old instance's views are no longer updated; the
        // timeout listener now only clears the static field once time runs out.
        if (verifyCountDown != null) {
            verifyCountDown.setOnTimeContinueListener(null);
            verifyCountDown.setOnTimeOutListener(() -> verifyCountDown = null);
        }
        Optional.ofNullable(privacyDialog).ifPresent(Dialog::dismiss);
    }

    @Override
    public void onFailed(String s) {
        showToast(s);
    }

    @Override
    public void onFinish() {
        tvGetVerifyCode.setText(getString(R.string.get_identify));
        tvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_color_03));
        tvGetVerifyCode.setClickable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCountryInfo();
    }

    @Override
    public void onTick(long l) {
        tvGetVerifyCode.setClickable(false);
        tvGetVerifyCode.setTextColor(getResources().getColor(R.color.black));
        tvGetVerifyCode.setText(l / 1000 + "s " + getString(R.string.upgrade_try));
    }

    @OnClick({R.id.tv_getVerifyCode, R.id.btn_register_next, R.id.ll_user_location, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_location:
                // 选择国家
                if (!verifyAgreementPrivacy()) {
                    return;
                }
                ActivityUtils.startCountryListActivity(this, "phone", wxcode);
                break;
            case R.id.tv_getVerifyCode:
                // Guards run in order: fast-click filter, active countdown, network and agreement,
                // then address format; any failure stops the request.
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                if (!canVeritySend) {
                    return;
                }
                if(!verifyAgreementPrivacy()) {
                    return;
                }
                if (!checkAddress())  return;
                try {
                    // In the bind flow, existence is checked first and verifyExist then requests
                    // the code with type 0x07 or 0x01; otherwise type 0x01 is requested directly.
                    if(isWxRegister()) {
                        presenter.verifyExist(reduUserNumber(etPhone.getText().toString()));
                    } else {
                        presenter.getVerifyCode(reduUserNumber(etPhone.getText().toString()), 0x01);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_register_next:
                if (!verifyAgreementPrivacy()) {
                    return;
                }
                // checkPostData(1) shows a toast for each failed check before returning false.
                if (!checkPostData(1)) return;
                // isExist is true only after verifyExist has reported an existing account, so the
                // typed code binds wxcode to that account.
                if(isExist) {
                    try {
                        presenter.bindByCode(reduUserNumber(etPhone.getText().toString()),wxcode, etPrintIdentify.getText().toString());
                    } catch (JSONException e) {
                        LogUtils.error(TAG, "bindByCode JSONException.");
                    }
                } else {
                    // The password screen returns its value to onActivityResult, which stores it
                    // and calls doOnRegister.
                    ActivityUtils.startConfirmPasswordActivity(this, userPasswordLauncher, userPassword,
                            getString(R.string.str_pd_setting));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void registerSuccessful() {
        // Posted sticky so a subscriber that registers after this activity finishes still receives
        // the account (spaces removed) and password.
        UserRegisterEvent userRegisterEvent = new UserRegisterEvent();
        userRegisterEvent.setMsgTag(UserRegisterEvent.MSG_EVENT_REGISTER_SUCCESS);
        userRegisterEvent.setAccount(reduUserNumber(etPhone.getText().toString()));
        userRegisterEvent.setPassword(userPassword);
        EventBus.getDefault().postSticky(userRegisterEvent);
        finish();
    }
    @Override
    public void verifyExist(UserExistEntity userExistEntity) {
        int codeType = 0x01;
        // A null entity or a missing data or exist field all collapse to false, which treats the
        // account as new and requests type 0x01.
        isExist =  Optional.ofNullable(userExistEntity)
                .map(entity -> entity.data).map(data -> data.exist)
                .orElse(false);
        if(isExist) {
            codeType = 0x07;
        }
        try {
            presenter.getVerifyCode(reduUserNumber(etPhone.getText().toString()), codeType);
        } catch (JSONException e) {
            LogUtils.error(TAG, "verifyExist JSONException.");
        }
    }

    @Override
    public void bindWxByCodeResult(HttpBaseResponse data) {
        // A null response is reported as a network problem; a non-zero code shows the server
        // message and keeps the screen open.
        if(data == null) {
            LogUtils.error(TAG,"bindWxByCodeResult response is null.");
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        if(data.code != 0) {
            showToast(data.msg);
        } else {
            showToast(getString(R.string.str_wx_bind_success));
            // On success a sticky login event carrying wxcode is posted before the screen closes.
            WXEventBean wxEventBean = new WXEventBean();
            wxEventBean.setMsgTag(WXEventBean.MSG_EVENT_WX_LOGIN);
            wxEventBean.setCode(wxcode);
            EventBus.getDefault().postSticky(wxEventBean);
            finish();
        }
    }

    private boolean checkAddress() {
        String address = etPhone.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast(getString(R.string.account_null));
            return false;
        }
        if(address.contains("@")) {
            if (address.length() > 100) {
                showToast(getString(R.string.email_length_over));
                return false;
            }
            if (!EmailUtils.emailFormat(address)) {
                showToast(getString(R.string.not_valid_email));
                return false;
            }
        } else {
            if(!checkPhone(address)) {
                return false;
            }
        }
        return true;
    }
    private boolean checkPhone(String address) {
        Pattern pattern = EmailUtils.getPhonePattern();
        Matcher matcher = pattern.matcher(reduUserNumber(address));
        if (!matcher.matches()) {
            showToast(getString(R.string.not_valid_phone));
            return false;
        }
        return true;
    }
    /**
     * Same checks as checkAddress, but the empty and email toasts appear only when type is 1;
     * checkPhone shows its own toast either way.
     */
    private boolean checkPostData(int type) {
        String address = etPhone.getText().toString();
        if (TextUtils.isEmpty(address)) {
            if(type == 1) {
                showToast(getString(R.string.account_null));
            }
            return false;
        }
        if(address.contains("@")) {
            if (address.length() > 100) {
                if(type == 1) {
                    showToast(getString(R.string.email_length_over));
                }
                return false;
            }
            if (!EmailUtils.emailFormat(address)) {
                if(type == 1) {
                    showToast(getString(R.string.not_valid_email));
                }
                return false;
            }
        } else {
            if(!checkPhone(address)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public RegisterPresenter getPresenter() {
        // Returns the existing presenter when one is set, otherwise builds a new one bound to this
        // view.
        if (presenter != null) {
            return presenter;
        } else {
            return new RegisterPresenter(this);
        }
    }

    @Override
    public void onActivityResult(String result) {
        // A null or empty result leaves userPassword unchanged and sends no sign-up request.
        if (StringUtil.isNullOrEmpty(result)) {
            return;
        }
        userPassword = result;
        try {
            doOnRegister();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every space and keeps the rest in order: "138 0000 0000" becomes "13800000000";
     * null, empty or all-space input gives "".
     */
    private String reduUserNumber(String num) {
        if (StringUtil.isNullOrEmpty(num)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < num.length(); i++) {
            if (' ' == num.charAt(i)) {
                continue;
            }
            stringBuilder.append(num.charAt(i));
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.toString();
        } else {
            return "";
        }
    }
    /**
     * Checks network first, then the agreement box; each failure shows its own toast and returns
     * false.
     */
    private boolean verifyAgreementPrivacy() {
        if (!NetworkUtil.isNetworkConnected(RegisterNewActivity.this)) {
            showToast(getString(R.string.account_network_anomaly));
            return false;
        }
        if (!cbAgree.isChecked()) {
            showToast(getString(R.string.str_please_check_service));
            return false;
        }
        return true;
    }
    private void checkPrivacy() {
        // Requires initPrivacyDialog to have run first, because privacyDialog is created there.
        privacyDialog.show();
    }

    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String phone = etPhone.getText().toString();
            String identify = etPrintIdentify.getText().toString();
            // Enables next only when the account (spaces removed) is a phone number or the raw
            // text is an email address, and the code is six characters or no code is needed.
            if ((EmailUtils.isPhoneNumber(reduUserNumber(phone)) || EmailUtils.emailFormat(phone))
                    && (identify.length() == 6 || !presenter.needVerifyCode())) {
                setClickable(true, btnRegisterNext);
            } else {
                setClickable(false, btnRegisterNext);
            }
            // The raw text, spaces included, is matched here: a match is regrouped, while text
            // longer than 13 characters that contains spaces is flattened to digits only.
            Pattern phonePattern = EmailUtils.getPhonePattern();
            Matcher phoneMatcher = phonePattern.matcher(phone);
            if (phoneMatcher.matches()) {
                changeUserNumber(phone);
            } else if (phone.contains(" ") && phone.length() > 13) {
                etPhone.setText(reduUserNumber(phone));
                etPhone.setSelection(etPhone.getText().toString().length());
            }
        }
    };
    /**
     * Keeps spaces only at original indices 3 and 8 and inserts one whenever the output reaches 4
     * or 9 characters: "13800000000" becomes "138 0000 0000", 13 characters.
     */
    private void changeUserNumber(String phone) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            if (i != 3 && i != 8 && phone.charAt(i) == ' ') {
                continue;
            } else {
                stringBuilder.append(phone.charAt(i));
                if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)
                        && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                    stringBuilder.insert(stringBuilder.length() - 1, ' ');
                }
            }
        }
        etPhone.setText(stringBuilder.toString());
        // setText moves the cursor to the start, so it is placed back at the end for continued
        // typing.
        etPhone.setSelection(etPhone.getText().toString().length());
    }

    /**
     * Runs on every resume, so a region picked in the country list shows up on return; a null
     * country leaves the views as they are.
     */
    private void setCountryInfo() {
        if (IoTSmart.getCountry() == null) {
            LogUtils.debug(TAG, "country info is null.");
            return;
        }
        StringBuilder builder = new StringBuilder(getString(R.string.str_plus_sgin));
        builder.append(IoTSmart.getCountry().code);
        tvUserLocation.setText(IoTSmart.getCountry().areaName);
        tvCountryCode.setText(builder.toString());
        // The ISO code "CHN" gets the phone-number hint; any other region gets the email hint.
        if ("CHN".equals(IoTSmart.getCountry().isoCode)) {
            etPhone.setHint(R.string.str_enter_phone);
        } else {
            etPhone.setHint(R.string.str_enter_email_hint);
        }
    }
    /**
     * Builds the sign-up body from the account with spaces removed; emailFormat decides whether it
     * goes under "email" or "mobile".
     */
    private void doOnRegister() throws JSONException {
        String number = reduUserNumber(etPhone.getText().toString());
        String identify = etPrintIdentify.getText().toString();
        JSONObject params = new JSONObject();
        if (EmailUtils.emailFormat(number)) {
            params.put("email", number);
        } else {
            params.put("mobile", number);
        }
        params.put("productName", "Hemiao");
        // The password is sent as the 32-character MD5 hex digest from MD5Utils, not as typed.
        params.put("password", MD5Utils.encrypt32(userPassword));
        params.put("secCode", identify);
        // No region is set until the user picks one; the sign-up then goes without isoCode.
        String isoCode = Optional.ofNullable(IoTSmart.getCountry()).map(country -> country.isoCode).orElse(null);
        params.put("isoCode", isoCode);
        LogUtils.info(TAG, isoCode + "  wxcode   " + !StringUtil.isNullOrEmpty(wxcode));
        // Only a non-empty wxcode adds the authCode and platform keys.
        if(!StringUtil.isNullOrEmpty(wxcode)) {
            params.put("authCode", wxcode);
            params.put("platform", "wechat");
        }
        presenter.doOnRegister(params);
    }


    /**
     * Creates and starts a countdown only when none exists, but always rebinds both listeners so
     * this instance's link shows the remaining time.
     */
    private void startCDPhone() {
        LogUtils.d(TAG, "startCDPhone: " + verifyCountDown);
        if(verifyCountDown == null) {
            verifyCountDown = new CountDown(CD_TIME * 1000, 1000, "bind");
            verifyCountDown.start();
        }
        verifyCountDown.setOnTimeContinueListener(i -> {
            canVeritySend = false;
            tvGetVerifyCode.setText(getString(R.string.usercenter_bind_verity_get_again) + "(" + i + ")");
            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.tab_text));
        });
        // On timeout the link is re-enabled and the static field cleared, so the next request
        // creates a new countdown.
        verifyCountDown.setOnTimeOutListener( ()-> {
            canVeritySend = true;
            tvGetVerifyCode.setText(getString(R.string.usercenter_bind_verity_get));
            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_color_03));
            verifyCountDown = null;
        });
    }
    @Override
    public void getVeritySuccess(RegisterEntity mRegisterEntity) {
        if (mRegisterEntity == null) {
            return;
        }
        LogUtils.info(TAG, "getVeritySuccess: " + mRegisterEntity.toString());
        // Code 0 means the code was sent and starts the countdown; 1025 offers to log in instead;
        // other codes show the server message.
        switch (mRegisterEntity.code) {
            case 0:
                showToast(getString(R.string.get_verify_code_success));
                startCDPhone();
                break;
            case 1006:
            case 1013:
            case 1016:
            case 1009:
            case 1010:
                showToast(mRegisterEntity.msg);
                break;
            case 1026:
            case 1027:
                showToast(mRegisterEntity.msg);
                break;
            case 1025:
                showTipDialogCancelAndPositivePText(getString(R.string.str_tips), getString(R.string.str_phone_is_registered_tip), getString(R.string.str_direct_login),
                        getString(R.string.str_cancel), null, view1 -> {
                            // Saves the account (spaces removed) with a blank password for the
                            // login screen, then closes this one.
                            UserInfoConfig.setUserLoginPhone(reduUserNumber(etPhone.getText().toString()));
                            UserInfoConfig.setUserLoginPassword("");
                            dismissDialog();
                            finish();
                        });
                break;
            default:
                showToast(mRegisterEntity.msg);
                break;
        }
    }
    private void toWeb(String url) {
        // The "type" extra carries "Service_Agreement" or "Privacy" and selects which document is
        // opened.
        Intent intent = new Intent(mContext, TermsOfServiceActivity.class);
        intent.putExtra("type", url);
        startActivity(intent);
    }

    /**
     * Makes the agreement and privacy phrases clickable inside the checkbox label; each phrase
     * must occur in the full sentence, otherwise indexOf returns -1 and setSpan rejects the range,
     * and only the first occurrence is linked.
     */
    private SpannableString getPrivacyAgreementSpa() {
        String privacyAgreement = getString(R.string.str_agree_privacy_agreement);
        String topAgreement = getString(R.string.str_agreement);
        String privacyStr = getString(R.string.str_privacy);
        SpannableString spannableString = new SpannableString(privacyAgreement);
        spannableString.setSpan(new CustomClickableSpan(() -> {
            toWeb("Service_Agreement");
        }), privacyAgreement.indexOf(topAgreement), privacyAgreement.indexOf(topAgreement) + topAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomClickableSpan(() -> {
            toWeb("Privacy");
        }), privacyAgreement.indexOf(privacyStr), privacyAgreement.indexOf(privacyStr) + privacyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void initPrivacyDialog() {
        // Declining unchecks the box, dismisses the dialog and closes the screen; accepting checks
        // it, which also triggers the SDK initialisation in initBusiness.
        privacyDialog = DialogWhiteUtil.createPrivacyDialog(this,
                onClick -> {
                    cbAgree.setChecked(false);
                    privacyDialog.dismiss();
                    finish();
                }, onClick -> {
                    cbAgree.setChecked(true);
                    privacyDialog.dismiss();
                }, () -> toWeb("Service_Agreement"),
                () -> toWeb("Privacy"));
    }
    private boolean isWxRegister()  {
        // True for any non-empty wxcode, selecting the existence check before a code request.
        return !StringUtil.isNullOrEmpty(wxcode);
    }
}
