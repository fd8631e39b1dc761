/*
 * Lets the user type a password twice and returns it to the caller as the "user_password" extra
 * with RESULT_OK. Intent extras prefill both fields ("user_password") and set the hint text
 * ("register_confirm_password"). A shared text watcher enables the confirm button only while both
 * fields hold 8 to 16 characters. A button click then runs checkPassword for the full rules before
 * it sets the result and finishes. The RegisterView callbacks do nothing on this screen.
 */
package com.fenrotra.android.core.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.RegisterPresenter;
import com.fenrotra.android.core.base.mvp.view.RegisterView;
import com.fenrotra.android.core.entity.HttpBaseResponse;
import com.fenrotra.android.core.entity.RegisterEntity;
import com.fenrotra.android.core.entity.UserExistEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.RegularUtil;
import com.fenrotra.android.core.utils.opt.Optional;
import com.xw.repo.XEditText;

/**
 * Description 确认密码
 */
public class ConfirmPasswordActivity extends BaseMvpMvpActivity<RegisterPresenter, RegisterView>
    implements RegisterView {

  @BindView(R.id.ed_enter_password)
  XEditText edEnterPassword;
  @BindView(R.id.ed_confirm_password)
  XEditText edConfirmPassword;
  @BindView(R.id.tv_tip)
  TextView tvTip;
  @BindView(R.id.btn_sure)
  Button btnSure;


  /**
   * Set in initParams and read in initView to prefill the fields, so it must be loaded before
   * initView runs.
   */
  private String userPassword;

  /**
   * Runs the checks in order and stops at the first failure with a toast: empty, then length
   * outside 8 to 16, then checkDevPwd, then a mismatch. For example, a 7-character password fails
   * on length before the pattern or the match is tested. Both values are trimmed first.
   */
  private boolean checkPassword() {
    String password = edEnterPassword.getTrimmedString();
    String confrimPassword = edConfirmPassword.getTrimmedString();
    if (StringUtil.isNullOrEmpty(password)) {
      showToast(getString(R.string.password_null));
      return false;
    } else if (password.length() < 8 || password.length() > 16) {
      showToast(getString(R.string.password_length_over));
      return false;
    } else if (!RegularUtil.checkDevPwd(password)) {
      showToast(getString(R.string.usercenter_pwd_illegal));
      return false;
    } else if (!password.equals(confrimPassword)) {
      showToast(getString(R.string.password_is_not_the_same));
      return false;
    }
    return true;
  }

  @Override
  public RegisterPresenter getPresenter() {
    // Makes a new presenter bound to this view when none exists yet.
    return presenter != null ? presenter : new RegisterPresenter(this);
  }

  @Override
  public void initParams(Bundle bundle) {
    Intent intent = getIntent();
    // Null when the caller sends no password, and then initView leaves the fields empty.
    userPassword = intent.getStringExtra("user_password");

  }

  @Override
  public int bindLayout() {
    return R.layout.activity_confirm_password_layout;
  }

  @Override
  public void initView(View view) {
    setTooBarTitle("");
    setTooBarTitleColor();
    setTransparentSystemBar();
    setSteepStatusBar(false);
    setPasswordExceed(edEnterPassword);
    setPasswordExceed(edConfirmPassword);

    Intent intent = getIntent();
    String pwdTip = intent.getStringExtra("register_confirm_password");
    tvTip.setText(pwdTip);

    // The watchers are attached before the prefill below, so setting a stored 8-to-16-character
    // password also enables the button.
    edConfirmPassword.addTextChangedListener(passwordWatcher);
    edEnterPassword.addTextChangedListener(passwordWatcher);
    // The button starts disabled. Only the watcher can enable it.
    setClickable(false, btnSure);
    if (!StringUtil.isNullOrEmpty(userPassword)) {
      edEnterPassword.setText(userPassword);
      edConfirmPassword.setText(userPassword);
    }
    // Space blocking is set up after the prefill, so it applies only to later typing.
    EditTextUtiles.setEditTextInhibitInputSpace(edEnterPassword, edConfirmPassword);
  }

  @Override
  public void initBusiness(Context context) {

  }

  @Override
  public void doResume() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  TextWatcher passwordWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Reads the raw text, not the trimmed value that checkPassword uses, so an enabled button
      // does not guarantee the click passes validation.
      String password = Optional.ofNullable(edEnterPassword.getText())
          .map(EditableFunctions.EDITABLE_TO_TEXT)
          .orElse("");
      String confirmPwd = Optional.ofNullable(edConfirmPassword.getText())
          .map(EditableFunctions.EDITABLE_TO_TEXT)
          .orElse("");
      // Both lengths must lie in 8..16 inclusive. For example, 8 and 16 characters enable the
      // button, while 7 or 17 in either field disables it.
      if (password.length() < 8 || password.length() > 16 || confirmPwd.length() < 8
          || confirmPwd.length() > 16) {
        setClickable(false, btnSure);
      } else {
        setClickable(true, btnSure);
      }
    }
  };

  /**
   * 注册成功回调
   */
  @Override
  public void registerSuccessful() {

  }

  /**
   * 验证码发送成功
   */
  @Override
  public void getVeritySuccess(RegisterEntity entity) {

  }

  /**
   * 判断用户是否存在回调
   */
  @Override
  public void verifyExist(UserExistEntity existStatus) {

  }

  @Override
  public void onFailed(String errorMsg) {

  }

  @Override
  public void onTick(long l) {

  }

  @OnClick(R.id.btn_sure)
  public void onViewClicked() {
    // A failing check has already shown its toast, so the click simply stops here.
    if (!checkPassword()) {
      return;
    }
    Intent data = new Intent();
    // Returns the untrimmed text of the first field. Validation compared the trimmed values.
    data.putExtra("user_password", edEnterPassword.getText().toString());
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void onFinish() {

  }

  @Override
  public void bindWxByCodeResult(HttpBaseResponse entity) {

  }
}
