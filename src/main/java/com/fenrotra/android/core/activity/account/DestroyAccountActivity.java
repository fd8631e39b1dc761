/*
 * Runs the account-deletion screen, which takes a password and a 6-character verification code.
 * Confirm stays disabled until the password is non-empty and the code has exactly 6 characters. A
 * code request goes through the presenter to the stored login phone, and a success starts a
 * 60-second countdown that blocks resending. Confirm opens a dialog; accepting it passes the MD5
 * digest of the password and the code to the presenter. A successful deletion toasts and leaves
 * through the logout flow.
 */
package com.fenrotra.android.core.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.Presenter;
import com.fenrotra.android.core.base.mvp.presenter.DestroyAccountPresenter;
import com.fenrotra.android.core.base.mvp.view.DestroyAccountView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CountDown;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.core.utils.ToastUtil;

import org.json.JSONException;

public class DestroyAccountActivity extends BaseMvpMvpActivity<DestroyAccountPresenter, DestroyAccountView> implements DestroyAccountView {

  private static final String TAG = "DestroyAccountActivity";

  @BindView(R.id.et_pwd) EditText etPwd;
  @BindView(R.id.et_print_identify) EditText etPrintIdentify;
  @BindView(R.id.tv_getVerifyCode) TextView tvGetVerifyCode;
  @BindView(R.id.btn_sure) Button btnSure;

  /**
   * Confirm dialog, kept in a field because its own click listener dismisses it through this
   * reference.
   */
  private Dialog dialog;

  /**
   * Countdown started by a successful code request; non-null while running, cleared on timeout or
   * when the activity is destroyed.
   */
  private CountDown cdPhone = null;
  /**
   * In seconds: startCDPhone passes CD_TIME * 1000 = 60000 ms in total with 1000 ms ticks.
   */
  private static final int CD_TIME = 60;

  /**
   * Cleared on each countdown tick and restored on timeout; while false, taps on the get-code
   * control are ignored.
   */
  private boolean canVeritySend = true;

  @Override public int bindLayout() {
    return R.layout.activity_destroy_layout;
  }

  @Override public void initView(View view) {
    setWhiteSystemBar();

    setSteepStatusBar(false);

    setTooBarTitle(getString(R.string.str_destroy_account));
    // Starts disabled because both fields are empty; the watcher below enables it.
    setClickable(false, btnSure);

    etPwd.addTextChangedListener(inputTextWatcher);
    etPrintIdentify.addTextChangedListener(inputTextWatcher);

    // The 6 matches the exact code length the watcher requires before confirm is enabled.
    EditTextUtiles.setEditTextInhibitInputSpaceMaxLengh(6,
        etPrintIdentify);

  }

  /**
   * Shared by both fields and reading both each time, so the button state is right whichever field
   * changed last.
   */
  TextWatcher inputTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      String pwd = etPwd.getText().toString();

      String identify = etPrintIdentify.getText().toString();

      // Example: password "x" with code "12345" keeps confirm disabled, a sixth digit enables it,
      // and clearing the password disables it again.
      if (!StringUtil.isNullOrEmpty(pwd) && identify.length() == 6) {
        setClickable(true, btnSure);
      } else {
        setClickable(false, btnSure);
      }

    }
  };

  @Override public void doResume() {

  }

  @Override public void initParams(Bundle bundle) {

  }

  @Override public void initBusiness(Context context) {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown and drops it; its listeners capture this activity and its views.
    if (cdPhone != null) {
      cdPhone.destroyCountDown();
      cdPhone = null;
    }
  }

  @OnClick({R.id.tv_getVerifyCode, R.id.btn_sure}) public void onViewClicked(View view) {
    // Drops taps that ActivityUtils.isFastClick reports as too close together, on top of the
    // binding's own debouncing.
    if (ActivityUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_getVerifyCode:
        if (!canVeritySend) {
          return;
        }
        // The code goes to the number stored as the login phone, not to anything typed on this
        // screen.
        presenter.getVerifyCode(
            UserInfoConfig.getUserLoginPhone());
        break;
      case R.id.btn_sure:
        // Nothing is deleted until the user accepts this dialog; dialog is assigned before show,
        // so the listener always finds it set.
        dialog = DialogWhiteUtil.createDialogNegative(this,
            getString(R.string.str_delete_user_tip), getString(R.string.str_delete_user), new View.OnClickListener() {
              @Override public void onClick(View v) {
                try {
                  dialog.dismiss();
                  // The password is sent as its MD5Utils.encrypt32 digest, the code as typed. A
                  // JSONException from deleteUser is only logged, after the dialog has already
                  // been dismissed.
                  presenter.deleteUser(MD5Utils.encrypt32(etPwd.getText().toString()),
                      etPrintIdentify.getText().toString());
                } catch (JSONException e) {
                  LogUtils.error(TAG, "deleteUser JSONException.");
                }
              }
            });

        dialog.show();

        break;
      default:
        break;
    }
  }

  @Override public DestroyAccountPresenter getPresenter() {
    // While presenter is still null, a new presenter bound to this view is returned without being
    // stored here.
    return presenter != null ? presenter : new DestroyAccountPresenter(this);
  }

  @Override public void deleteUserSuccess(BaseObtainEntity baseObtainEntity) {
    // Clears the loading indicator, confirms with a toast, then leaves through the logout flow.
    dismissLoading();
    ToastUtil.show(this, R.string.usercenter_logout_success);
    ActivityUtils.logoutStartActivity(this);
  }

  @Override public void getVerifyCodeSuccess(RegisterEntity registerEntity) {
    // A null response is ignored, leaving the get-code control as it was.
    if (registerEntity == null) {
      return;
    }
    LogUtils.info(TAG, "getVeritySuccess: " + registerEntity.toString());
    // Only code 0 starts the countdown; every other code, listed or not, just shows the server's
    // msg, so resending stays allowed.
    switch (registerEntity.code) {
      case 0://success
        showToast(getString(R.string.get_verify_code_success));
        startCDPhone();
        break;

      case 1016:
        showToast(registerEntity.msg);
        break;

      case 1026:
        showToast(registerEntity.msg);
        break;

      case 1006:
        showToast(registerEntity.msg);
        break;
      case 1027:
        showToast(registerEntity.msg);
        break;
      case 1025:
        showToast(registerEntity.msg);
        break;

      case 1009:
      case 1010:
      case 1013:
        showToast(registerEntity.msg);
        break;
      default:
        showToast(registerEntity.msg);
        break;
    }
  }

  private void startCDPhone() {
    LogUtils.debug(TAG, "startCDPhone.");
    // A countdown that is already running is kept rather than restarted, but its listeners are
    // replaced below.
    if (cdPhone == null) {
      cdPhone = new CountDown(CD_TIME * 1000, 1000, "bind");
      cdPhone.start();
    }

    cdPhone.setOnTimeContinueListener(new CountDown.onTimeContinueListener() {
      @Override
      public void onTime(int time) {
        canVeritySend = false;
        // Shows the retry label with the remaining count: a tick with time 42 yields the label
        // followed by "(42)".
        tvGetVerifyCode.setText(
            getString(R.string.usercenter_bind_verity_get_again) + "(" + time + ")");
        tvGetVerifyCode.setTextColor(getResources().getColor(R.color.tab_text));
      }
    });

    cdPhone.setOnTimeOutListener(new CountDown.OnTimeoutListener() {
      @Override
      public void onTimeout() {
        canVeritySend = true;
        tvGetVerifyCode.setText(getString(R.string.usercenter_bind_verity_get));
        tvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_color_03));
        // Dropping the finished countdown lets the next successful request create and start a new
        // one.
        cdPhone = null;
      }
    });
  }

  /**
   * A logout notice takes the same route out as a completed deletion, but without the toast.
   */
  @Override public void onLogOut() {
    ActivityUtils.logoutStartActivity(this);
  }
}
