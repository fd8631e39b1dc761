/*
 * Runs the login screen. As the user types, it classifies and formats the account field, and it
 * enables login only for a phone or email account with an 8 to 20 character password. Login
 * requests go to LoginPresenter, whose callbacks (LoginSuccessful, LoginFaile) open MainActivity
 * or report errors. Each login, register or WeChat action first needs the agreement checkbox; if
 * it is unchecked, a dialog is shown, and accepting it resumes the action recorded in the WeChat
 * icon's tag. Logins also arrive from a WeChat code event, a verify-code broadcast or a
 * registration event, and each resume reloads stored credentials and country info.
 */
package com.fenrotra.android.core.activity.login;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.LoginPresenter;
import com.fenrotra.android.core.base.mvp.view.LoginView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.event.UserRegisterEvent;
import com.fenrotra.android.core.event.WXEventBean;
import com.fenrotra.android.core.fragment.dialog.PrivacyFragment;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.text.CustomClickableSpan;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.EmailUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.demo.SDKInitHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class LoginActivity extends BaseMvpMvpActivity<LoginPresenter, LoginView>
    implements LoginView {

  public static String AUTO_LOGIN = "auto_login";

  Gson gson = new Gson();
  @BindView(R.id.et_login_name)
  EditText etLoginName;
  @BindView(R.id.rl_top_view)
  RelativeLayout rlTopView;
  @BindView(R.id.tv_to_register)
  TextView tvToRegister;
  @BindView(R.id.et_login_password)
  XEditText etLoginPassword;
  @BindView(R.id.cb_remember_pw)
  CheckBox cbRememberPw;
  @BindView(R.id.tv_forgot_pw)
  TextView tvForgotPw;
  @BindView(R.id.btn_login)
  Button btnLogin;
  @BindView(R.id.btn_register)
  TextView btnRegister;
  @BindView(R.id.tv_user_location)
  TextView tvUserLocation;
  @BindView(R.id.ll_user_location)
  LinearLayout llUserLocation;
  @BindView(R.id.cb_agree_privacy_agreement)
  CheckBox cbAgreePrivacyAgreement;
  @BindView(R.id.tv_country_code)
  TextView tvCountryCode;
  @BindView(R.id.iv_wechat_login)
  ImageView ivWechatLogin;
  @BindView(R.id.agree_layout)
  LinearLayout agree_layout;
  private PrivacyFragment mPrivacyFragment;
  private Dialog privacyDialog;
  /**
   * Last login response, set by the verify-code broadcast or by LoginSuccessful(int, Object); the
   * VERIFICATION_800 result passes it back to the presenter.
   */
  private BaseObtainEntity loginBean;
  /**
   * WeChat auth code from the latest WX login event, empty until one arrives; it decides whether a
   * 1006 response opens registration, and it is handed to the country list and registration
   * screens.
   */
  private String wxcode = "";
  /**
   * Set when a screen returns an account and password; the next verifyLoginStatus reads and clears
   * it so stored credentials do not overwrite the returned ones.
   */
  private boolean keepReturnedCredentials = false;

  private static final String TAG = "LoginActivity";

  /**
   * Request code shared by the password-reset and registration screens, so onActivityResult treats
   * a result from either the same way, filling both fields.
   */
  private final int FORGOTPASSWORD = 101;
  private final int VERIFICATION_800 = 102;
  private final int VerifyCodeLogin = 103;

  public boolean have_every_login = false;

  /**
   * privacyDialog is created in initView, so this may only run after initView; nothing is shown
   * once the stored agreement flag is set.
   */
  private void checkPrivacy() {
    if (UserInfoConfig.getServiceAgreementPrivacy()) {
      return;
    }
    privacyDialog.show();
  }

  /**
   * The first callback declines, the second accepts, and the last two open the agreement and
   * privacy pages.
   */
  private void initPrivacyDialog() {
    privacyDialog =
        DialogWhiteUtil.createPrivacyDialog(
            this,
            view -> {
              cbAgreePrivacyAgreement.setChecked(false);
              privacyDialog.dismiss();
            },
            view -> {
              // Checking the box also fires the listener set in initBusiness, which stores the
              // choice and initializes the SDK.
              cbAgreePrivacyAgreement.setChecked(true);
              privacyDialog.dismiss();
              // Agreeing in the dialog resumes the action that opened it, chosen by the tag set in
              // onViewClicked. "wechat" starts WeChat login, "register" continues to registration;
              // any other tag, or none, retries password login.
              if (ivWechatLogin.getTag() != null
                  && "wechat".equals(ivWechatLogin.getTag().toString())) {
                ActivityUtils.startLoginWX();
              } else if ("register".equals(String.valueOf(ivWechatLogin.getTag()))) {
                gotoCountryList();
              } else {
                try {
                  presenter.toLogin(
                      reduUserNumber(etLoginName.getText().toString()),
                      etLoginPassword.getTrimmedString());
                } catch (JSONException e) {
                  LogUtils.error(TAG, "toLogin JSONException.");
                }
              }
            },
            () -> toWeb("Service_Agreement"),
            () -> toWeb("Privacy"));
  }

  /**
   * Each linked phrase is found inside the full sentence with indexOf, so both resource strings
   * must occur in it; otherwise the start is -1 and setSpan rejects the range.
   */
  private SpannableString getPrivacyAgreementSpa() {
    String str = getString(R.string.str_agree_privacy_agreement);
    String agreement = getString(R.string.str_agreement);
    String privacy = getString(R.string.str_privacy);
    SpannableString spannableString = new SpannableString(str);
    spannableString.setSpan(
        new CustomClickableSpan(() -> toWeb("Service_Agreement")),
        str.indexOf(agreement),
        str.indexOf(agreement) + agreement.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(
        new CustomClickableSpan(() -> toWeb("Privacy")),
        str.indexOf(privacy),
        str.indexOf(privacy) + privacy.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * The register phrase must occur inside the full sentence, for the same indexOf reason as the
   * agreement spans.
   */
  private SpannableString getGotoRegisterSpa() {
    String str = getString(R.string.str_to_register);
    String fullStr = getString(R.string.str_go_to_register);

    SpannableString spannableString = new SpannableString(fullStr);
    spannableString.setSpan(
        new CustomClickableSpan(() -> startRegisterActivity()),
        fullStr.indexOf(str),
        fullStr.indexOf(str) + str.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * The type extra picks the page; the callers here pass only "Service_Agreement" or "Privacy".
   */
  private void toWeb(String type) {
    Intent intent = new Intent(mContext, TermsOfServiceActivity.class);
    intent.putExtra("type", type);
    startActivity(intent);
  }

  /**
   * Registered in initParams and unregistered in onDestroy; it rebuilds the response from the obj
   * JSON extra, puts the account in the name field and completes login through the presenter.
   */
  BroadcastReceiver verifyCodeReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String action = intent.getAction();
          if (!TextUtils.isEmpty(action)
              && "com.doorbell.wecsee.activities.userinfo.LoginVerifyCodeActivity.VERIFYCODE_LOGIN"
                  .equals(action)) {
            loginBean =
                gson.fromJson(intent.getStringExtra("obj"), BaseObtainEntity.class);
            etLoginName.setText(intent.getStringExtra("account"));
            LogUtils.debug(TAG, "broadcastReceiver :" + etLoginName.getText());
            // The account is sent without spaces, and the literal "1" goes in the position where
            // other callers pass the password.
            presenter.loginSuccess(
                loginBean, reduUserNumber(etLoginName.getText().toString()), "1");
          }
        }
      };

  private void setBarHeight() {
    ViewGroup.LayoutParams params = rlTopView.getLayoutParams();
    // Height is the status bar height plus 12 dp, so the top view reaches below the transparent
    // system bar set in initView.
    params.height = AppUtils.getStatusBarHeight() + AppUtils.dip2px(12);
    rlTopView.setLayoutParams(params);
  }

  private void handleIntent(Intent data) {
    // The screen is singleTask: the app's own intents (back from the password reset) carry no
    // extras, only a response from WeChat does.
    if (data.getExtras() == null) {
      return;
    }
    SendAuth.Resp resp = new SendAuth.Resp(data.getExtras());
  }

  /**
   * 密码长度是否不合法
   */
  private boolean passwordInvalid = false;

  @Override
  public LoginPresenter getPresenter() {
    // Falls back to a new presenter bound to this view when none is held yet.
    return presenter != null ? presenter : new LoginPresenter(this);
  }

  @Override
  public int bindLayout() {
    return R.layout.activity_hh_login_layout;
  }

  @Override
  public void initView(View view) {
    setBarHeight();
    tvToRegister.setText(getGotoRegisterSpa());
    cbAgreePrivacyAgreement.setText(getPrivacyAgreementSpa());
    // LinkMovementMethod is what lets taps reach the clickable spans set just above.
    tvToRegister.setMovementMethod(LinkMovementMethod.getInstance());
    cbAgreePrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    btnLogin.setBackgroundResource(R.drawable.btn_register_shape);
    // Must run before any click can reach checkPrivacy, which shows this dialog.
    initPrivacyDialog();
    setTransparentSystemBar();
    setSteepStatusBar(false);
  }

  @Override
  @Subscribe
  public void initParams(Bundle parms) {
    // Paired with the unregister in onDestroy; both onUserEvent handlers depend on it.
    EventBus.getDefault().register(this);
    needToolbarColor(false);
    IntentFilter verifyCodeFilter = new IntentFilter(
        "com.doorbell.wecsee.activities.userinfo.LoginVerifyCodeActivity.VERIFYCODE_LOGIN");
    // Registered as not exported, so broadcasts from other apps are not delivered to it.
    ContextCompat.registerReceiver(
        this, verifyCodeReceiver, verifyCodeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void initBusiness(Context mContext) {
    setPasswordExceed(etLoginPassword);
    etLoginName.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            String phoneNum = etLoginName.getText().toString();
            LogUtils.debug(TAG, "etLoginName :" + phoneNum);
            // Sorts the account into accountType: 0 for empty, 1 for phone, 2 for email, 3 for
            // anything else. chengLoginStata reruns when the type changes, and always for empty
            // text.
            if (TextUtils.isEmpty(phoneNum)) {
              accountType = 0;
              chengLoginStata();
            } else {
              if (EmailUtils.getPhonePattern().matcher(phoneNum).matches()) {
                // Reformats the digits into spaced groups; the setText there runs this watcher
                // again on the new text.
                changeUserNumber(phoneNum);
              } else if ((phoneNum.contains("@"))
                  && (EmailUtils.emailFormat(phoneNum))) {
                if (accountType != 2) {
                  accountType = 2;
                  chengLoginStata();
                }
              } else if (phoneNum.contains(" ")) {
                // With spaces and more than 13 characters, the spaces are stripped and the type is
                // set to phone without a pattern check; for example "138 1234 56789" becomes
                // "138123456789". The setText runs this watcher again first.
                if (phoneNum.length() > 13) {
                  etLoginName.setText(reduUserNumber(phoneNum));
                  etLoginName.setSelection(etLoginName.getText().toString().length());
                  if (accountType != 1) {
                    accountType = 1;
                    chengLoginStata();
                  }
                } else {
                  // With spaces and at most 13 characters, the stripped text decides: a
                  // phone-pattern match gives 1, anything else 3.
                  String user = reduUserNumber(phoneNum);
                  if (EmailUtils.getPhonePattern().matcher(user).matches()) {
                    if (accountType != 1) {
                      accountType = 1;
                      chengLoginStata();
                    }
                  } else {
                    if (accountType != 3) {
                      accountType = 3;
                      chengLoginStata();
                    }
                  }
                }
              } else {
                if (accountType != 3) {
                  accountType = 3;
                  chengLoginStata();
                }
              }
            }
          }
        });
    etLoginPassword.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            String password = etLoginPassword.getTrimmedString();
            // passwordInvalid marks lengths outside 3 to 20, while chengLoginStata applies its own
            // 8 to 20 rule to enable the button; it reruns on every change.
            if (TextUtils.isEmpty(password) || password.length() < 3 || password.length() > 20) {
              if (!passwordInvalid) {
                passwordInvalid = true;
              }
              chengLoginStata();
            } else {
              if (passwordInvalid) {
                passwordInvalid = false;
              }
              chengLoginStata();
            }
          }
        });
    EditTextUtiles.setEditTextInhibitInputSpace(etLoginPassword, etLoginName);
    cbAgreePrivacyAgreement.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            LogUtils.debug(TAG, "onCheckedChanged. " + isChecked);
            if (isChecked) {
              // Accepting initializes the SDK; the flag is stored whether the box was checked or
              // unchecked.
              SDKInitHelper.init(AApplication.getInstance());
            }
            UserInfoConfig.setServiceAgreementPrivacy(isChecked);
          }
        });
    cbRememberPw.setOnCheckedChangeListener((buttonView, isChecked) -> UserInfoConfig.setRememberPasswordStatus(isChecked));
  }

  /**
   * Starts at -1 until the account watcher first runs; the values 0 to 3 are set there.
   */
  int accountType = -1;

  /**
   * Groups digits as 3-4-4 by keeping spaces only at input positions 3 and 8 and inserting one
   * when the builder reaches length 4 or 9. Trace for "13812345678": after "1381" a space goes in
   * before the last digit, giving "138 1"; at "138 12345" another goes before the 5, ending as
   * "138 1234 5678".
   */
  private void changeUserNumber(String userNumber) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < userNumber.length(); i++) {
      if ((i != 3) && (i != 8) && (userNumber.charAt(i) == ' ')) {
        continue;
      } else {
        stringBuilder.append(userNumber.charAt(i));
        //检查最后一个字符是否是空格，在第4位和第9位补空格
        if ((stringBuilder.length() == 4) || (stringBuilder.length() == 9)) {
          if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
            stringBuilder.insert(stringBuilder.length() - 1, ' ');
          }
        }
      }
    }
    // setText re-enters the account watcher, and the cursor is then moved to the end of the
    // reformatted text.
    etLoginName.setText(stringBuilder.toString());
    etLoginName.setSelection(etLoginName.getText().toString().length());
    if (accountType != 1) {
      accountType = 1;
      chengLoginStata();
    }
  }

  /**
   * Enables login only for phone (1) or email (2) with a trimmed password of 8 to 20 characters;
   * for example, a valid phone with a 7-character password leaves the button disabled. Both
   * clickability and the base class styling are updated.
   */
  private void chengLoginStata() {
    boolean isEnabled = false;
    if ((accountType == 1) || (accountType == 2)) {
      if (!TextUtils.isEmpty(etLoginPassword.getTrimmedString())
          && (etLoginPassword.getTrimmedString().length() >= 8)
          && (etLoginPassword.getTrimmedString().length() <= 20)) {
        isEnabled = true;
      }
    }
    LogUtils.debug(TAG, "chengLoginStata :" + isEnabled + ", " + accountType);
    btnLogin.setClickable(isEnabled);
    setClickable(isEnabled, btnLogin);
  }

  /**
   * Styles and enables the button from the stored agreement flag alone, without chengLoginStata's
   * account and password checks.
   */
  public void checkLogin() {
    if (UserInfoConfig.getServiceAgreementPrivacy()) {
      btnLogin.setBackgroundResource(R.drawable.btn_login_shape);
      btnLogin.setTextColor(Color.WHITE);
      btnLogin.setClickable(true);
    } else {
      btnLogin.setBackgroundResource(R.drawable.btn_login_shape_normal);
      btnLogin.setTextColor(ContextCompat.getColor(mContext, R.color.black));
      btnLogin.setClickable(false);
    }
  }

  @OnClick({
      R.id.btn_login,
      R.id.btn_register,
      R.id.tv_register,
      R.id.ll_user_location,
      R.id.cb_agree_privacy_agreement,
      R.id.iv_wechat_login,
      R.id.tv_forgot_pw
  })
  public void onViewClicked(View view) {
    // Repeated quick taps are dropped before any tag is set or action started.
    if (ActivityUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.btn_login:
        // The tag records which action to resume if the agreement dialog is accepted; "phone"
        // falls into its retry-password-login branch.
        ivWechatLogin.setTag("phone");
        if (!cbAgreePrivacyAgreement.isChecked()) {
          checkPrivacy();
          return;
        }
        try {
          if (!(etLoginName.getText().toString().isEmpty())
              && (!etLoginPassword.getTrimmedString().isEmpty())) {
            String loginName = reduUserNumber(etLoginName.getText().toString());
            // Only email (2) and phone (1) types are validated here; type 3 goes to the presenter
            // unchecked.
            if (accountType == 2) {
              // 验证邮箱
              if (!EmailUtils.emailFormat(loginName)) {
                showToast(getString(R.string.not_valid_email));
                return;
              }
            } else if (accountType == 1) {
              if (!EmailUtils.isPhoneNumber(loginName)) {
                showToast(getString(R.string.not_valid_phone));
                return;
              }
            }
            presenter.toLogin(
                reduUserNumber(etLoginName.getText().toString()),
                etLoginPassword.getTrimmedString());
          } else {
            showToast(getString(R.string.str_account_or_password_is_null));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case R.id.btn_register:
        ivWechatLogin.setTag("register");
        if (!cbAgreePrivacyAgreement.isChecked()) {
          checkPrivacy();
          showToast(getString(R.string.str_please_check_service));
          return;
        }
        gotoCountryList();
        break;
      case R.id.iv_wechat_login:
        ivWechatLogin.setTag("wechat");
        if (!cbAgreePrivacyAgreement.isChecked()) {
          checkPrivacy();
          return;
        }
        ActivityUtils.startLoginWX();
        break;
      // Registration by this link skips the agreement check that btn_register applies.
      case R.id.tv_register:
        ivWechatLogin.setTag("other");
        startRegisterActivity();
        break;
      case R.id.ll_user_location:
        if (!cbAgreePrivacyAgreement.isChecked()) {
          showToast(getString(R.string.str_please_check_service));
          return;
        }
        // Opens the country list in "other" mode, while gotoCountryList uses "phone".
        ActivityUtils.startCountryListActivity(this, "other", wxcode);
        break;
      case R.id.cb_agree_privacy_agreement:
        // Also stored by the checkbox listener; this keeps the flag in step with the box's state
        // after the click.
        UserInfoConfig.setServiceAgreementPrivacy(cbAgreePrivacyAgreement.isChecked());
        break;
      case R.id.tv_forgot_pw:
        if (!cbAgreePrivacyAgreement.isChecked()) {
          showToast(getString(R.string.str_please_check_service));
          return;
        }
        toForgotPassword();
        break;
      case R.id.service_agreement:
        toWeb("Service_Agreement");
        break;
      case R.id.privacy:
        toWeb("Privacy");
        break;
      default:
        break;
    }
  }

  private void toForgotPassword() {
    Intent intent = new Intent(mContext, VerifyPasswordActivity.class);
    // The result returns through onActivityResult under FORGOTPASSWORD, filling both fields.
    startActivityForResult(intent, FORGOTPASSWORD);
  }

  @Override
  public void doRequestPermissionsSuccess() {
    // Continues to the country list once the base class reports the permissions granted.
    gotoCountryList();
  }

  /**
   * 去除手机号里面的空格
   */
  private String reduUserNumber(String userNumber) {
    // Null or empty input gives ""; otherwise every space is dropped, so "138 1234 5678" becomes
    // "13812345678" and all-space input also gives "".
    if (StringUtil.isNullOrEmpty(userNumber)) {
      return "";
    }
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < userNumber.length(); i++) {
      if (' ' != userNumber.charAt(i)) {
        stringBuilder.append(userNumber.charAt(i));
      }
    }
    if (stringBuilder.length() > 0) {
      return stringBuilder.toString();
    } else {
      return "";
    }
  }

  /**
   * 选择国家列表
   */
  private void gotoCountryList() {

    IoTSmart.ICountrySelectCallBack callback =
        country -> {
          //国家信息设置回调
          IoTSmart.setCountry(country, new IoTSmart.ICountrySetCallBack() {
            @Override
            public void onCountrySet(boolean isSuccess) {
            }
          });
        };
    // Country selection opens in "phone" mode, carrying the current WeChat code, which may be
    // empty.
    ActivityUtils.startCountryListActivity(this, "phone", wxcode);
  }

  /**
   * 跳转注册界面
   */
  private void startRegisterActivity() {
    Intent intent = new Intent(this, RegisterNewActivity.class);
    // wxcode is attached only when a WeChat login has supplied one, so registration can carry it
    // along.
    if (!StringUtil.isNullOrEmpty(wxcode)) {
      intent.putExtra("wxcode", wxcode);
    }
    // Shares FORGOTPASSWORD with the reset screen, so a successful registration result fills the
    // login fields.
    startActivityForResult(intent, FORGOTPASSWORD);
  }

    @Override
    public void saveUserInfoSuccessfal() {
      startActivity(new Intent(this, MainActivity.class));
      // Finishing keeps the back key from returning to the login screen.
      finish();
    }

    @Override
    public void saveUserInfoFaile() {

  }

  @Override
  public void doResume() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Country info is refreshed before the login check, which may finish this screen.
    setCountryInfo();
    verifyLoginStatus();
  }

  @Override
  public void LoginSuccessful(int tag, Object loginOb) {
    int code;
    try {
      // The presenter's object is turned into BaseObtainEntity by a JSON round trip; any failure
      // shows the tip dialog chosen by tag instead.
      loginBean = gson.fromJson(gson.toJson(loginOb), BaseObtainEntity.class);
    } catch (Exception e) {
      showTipDialog(tag);
      return;
    }
    code = loginBean.code;
    switch (code) {
      case 0:
        // Code 0 passes the raw, untrimmed password text, unlike the other loginSuccess calls,
        // which trim it.
        presenter.loginSuccess(loginBean,
            reduUserNumber(etLoginName.getText().toString()),
            etLoginPassword.getText().toString());
        break;
      // No account for these credentials: with a WeChat code in hand this leads to registration,
      // which carries wxcode along; without one, it only reports that the account does not exist.
      case 1006:
        dismissLoading();
        if (StringUtil.isNullOrEmpty(wxcode)) {
          showToast(getString(R.string.str_account_exist));
        } else {
          startRegisterActivity();
        }
        break;
      // The server's own message is shown; codes other than 0, 1006 and 1013 get no handling here.
      case 1013:
        dismissLoading();
        showToast(loginBean.msg);
        break;
    }
  }

  @Override
  public void LoginSuccessful(BaseObtainEntity loginOb) {
    dismissLoading();
    Intent i = new Intent(this, MainActivity.class);
    // Token and userId are saved before MainActivity starts, so the next screen can read them.
    SharedPreferenceUtils.getInstance().setParam("token", loginOb.data.getToken());
    SharedPreferenceUtils.getInstance().setParam("userId", loginOb.data.getUserId() + "");
    i.putExtra("obtain", true);
    startActivity(i);
    finish();
  }

  @Override
  public void LoginFaile(Throwable throwable) {
    dismissLoading();
    showToast(getString(R.string.str_login_error));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are handled; cancelled screens leave the fields as they were.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case FORGOTPASSWORD:
        String account = data.getStringExtra("account");
        String pwd = data.getStringExtra("password");
        LogUtils.debug(TAG, "account:" + account);
        etLoginPassword.setText(pwd);
        etLoginName.setText(account);
        etLoginName.setSelection(etLoginName.getText().toString().length());
        etLoginPassword.setSelection(etLoginPassword.getTrimmedString().length());
        // Keeps the onResume that follows from overwriting these fields with stored credentials.
        keepReturnedCredentials = true;
        break;
      case VERIFICATION_800:
        // Completes login with the response kept in loginBean and the current, space-free account.
        presenter.loginSuccess(loginBean,
            reduUserNumber(etLoginName.getText().toString()),
            etLoginPassword.getTrimmedString());
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back exits the whole app through ActivityManager instead of only closing this screen, and
      // the key is reported unhandled.
      ActivityManager.getInstance().AppExit(this);
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 全局事件监听
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(WXEventBean 微信返回事件) {
    if (微信返回事件.getMsgTag() == WXEventBean.MSG_EVENT_WX_LOGIN) {
      // The code is stored before the request, so a 1006 reply to it can open registration with
      // this code.
      wxcode = 微信返回事件.getCode();
      try {
        presenter.toLoginForWX(微信返回事件.getCode());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  private void verifyLoginStatus() {
    String phone = UserInfoConfig.getUserLoginPhone();
    String password = UserInfoConfig.getUserLoginPassword();

    // Runs on every resume, after any onActivityResult, so non-empty stored credentials replace
    // what is in the fields, except right after a screen returned an account and password.
    boolean keepFields = keepReturnedCredentials;
    keepReturnedCredentials = false;
    if (!keepFields && !TextUtils.isEmpty(phone)) {
      etLoginName.setText(phone);
      etLoginName.setSelection(etLoginName.getText().toString().length());
    }
    if (!keepFields && !TextUtils.isEmpty(password)) {
      etLoginPassword.setText(password);
      etLoginPassword.setSelection(etLoginPassword.getTrimmedString().length());
      chengLoginStata();
    }
    boolean serviceAgreementPrivacy = UserInfoConfig.getServiceAgreementPrivacy();
    // setChecked fires the checkbox listener only if the state changes; on true that initializes
    // the SDK.
    cbAgreePrivacyAgreement.setChecked(serviceAgreementPrivacy);
    if (!serviceAgreementPrivacy) {
      return;
    }
    // Only once the agreement is accepted does an existing session skip this screen; the message
    // extra is passed on, and overridePendingTransition(0, 0) turns off the animation.
    if (LoginBusiness.isLogin()) {
      String msg = getIntent().getStringExtra("message");
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("message", msg);
      startActivity(intent);
      finish();
      overridePendingTransition(0, 0);
    } else {
      LogUtils.info(TAG, "Account is logout.");
    }
  }

  // 从本地获取地址和区号
  private void setCountryInfo() {
    AppUtils.updateIoTSmartLanguage();
    // With a country set, the location shows its area name and the code shows the str_plus_sgin
    // prefix followed by the country code; otherwise both are left as they are.
    if (IoTSmart.getCountry() == null) {
      LogUtils.debug(TAG, "country info is null.");
    } else {
      StringBuilder stringBuilder =
          new StringBuilder(getString(R.string.str_plus_sgin)).append(IoTSmart.getCountry().code);
      tvUserLocation.setText(IoTSmart.getCountry().areaName);
      tvCountryCode.setText(stringBuilder.toString());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A relaunch of the running screen lands here, and its extras go to handleIntent.
    handleIntent(intent);
  }

  @Override
  public void logoutSuccessful() {
    LogUtils.d("logoutSuccessful");
  }

  @Override
  public void logoutFailed(int error, String message) {
    LogUtils.d("logoutFailed");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(UserRegisterEvent userRegisterEvent) {
    if (userRegisterEvent.getMsgTag() == UserRegisterEvent.MSG_EVENT_REGISTER_SUCCESS) {
      LogUtils.info(TAG, "REGISTER_SUCCESS.");
      // Checking the box runs its listener, storing the flag and initializing the SDK before the
      // login.
      cbAgreePrivacyAgreement.setChecked(true);
      try {
        etLoginName.setText(userRegisterEvent.getAccount());
        // Logs in with the event's credentials directly; the name field shows the account, but the
        // password field is not filled.
        presenter.toLogin(userRegisterEvent.getAccount(), userRegisterEvent.getPassword());
      } catch (JSONException e) {
        LogUtils.error(TAG, "toLogin JSONException.");
      }
    }
  }

  private void finishLater() {
    // Finishing is posted to the main thread with a delay of 500, not run at once.
    ThreadPool.MainThreadHandler.getInstance()
        .post(
            () -> {
              finish();
            },
            500);
  }

  @Override
  protected void onDestroy() {
    // Undoes both registrations made in initParams; the dialog is dismissed so its window does not
    // outlive the activity.
    EventBus.getDefault().unregister(this);
    unregisterReceiver(verifyCodeReceiver);
    Optional.ofNullable(privacyDialog).ifPresent(Dialog::dismiss);
    super.onDestroy();
  }
}
