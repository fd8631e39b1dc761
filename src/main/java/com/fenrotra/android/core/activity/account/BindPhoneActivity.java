/*
 * Shows the contact already bound to the account, taken from the "act_source" intent extra. When
 * EmailUtils.emailFormat accepts the value, the title and label use the email strings; otherwise
 * they use the phone strings. The bundle, resume and business hooks do nothing, and the bound
 * verification and confirm controls lead to a handler with no effect.
 */
package com.fenrotra.android.core.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.utils.EmailUtils;
import com.fenrotra.android.core.utils.opt.Optional;

import butterknife.BindView;
import butterknife.OnClick;

public class BindPhoneActivity extends BaseActivity {

  @BindView(R.id.tv_old_mobile) AppCompatTextView tvOldMobile;
  @BindView(R.id.et_old_verify_Code) EditText etOldVerifyCode;
  @BindView(R.id.tv_old_verify_Code) AppCompatTextView tvOldVerifyCode;
  @BindView(R.id.et_new_mobile) AppCompatEditText etNewMobile;
  @BindView(R.id.et_new_verify_Code) EditText etNewVerifyCode;
  @BindView(R.id.tv_new_verify_Code) AppCompatTextView tvNewVerifyCode;
  @BindView(R.id.btn_modify_ok) Button btnModifyOk;

  @Override public int bindLayout() {
    return R.layout.bind_phone_layout;
  }

  @Override public void initView(View view) {
    // A missing extra becomes an empty string, so the label below is formatted with a non-null
    // argument.
    String emailOrPhone = Optional.ofNullable(getIntent().getStringExtra("act_source"))
        .orElse("");

    setWhiteSystemBar();

    setSteepStatusBar(false);

    // Looked up directly rather than through a bound field; if the id were absent from
    // bind_phone_layout, findViewById would return null and setText below would throw.
    TextView tvBoundPhone = findViewById(R.id.tv_bound_phone);
    if (EmailUtils.emailFormat(emailOrPhone)) {
      setTooBarTitle(getString(R.string.str_bind_email_number));
      // The same value is both tested and shown: an address that passes emailFormat becomes the
      // format argument of str_bound_email.
      tvBoundPhone.setText(getString(R.string.str_bound_email, emailOrPhone));
    } else {
      setTooBarTitle(getString(R.string.str_bind_phone_number));
      tvBoundPhone.setText(getString(R.string.str_bound_phone, emailOrPhone));
    }

  }

  @Override public void doResume() {

  }

  @Override public void initParams(Bundle bundle) {

  }

  @Override public void initBusiness(Context context) {

  }

  @OnClick({R.id.tv_old_verify_Code, R.id.tv_new_verify_Code, R.id.btn_modify_ok})
  public void onViewClicked(View view) {
    // The screen only shows the bound contact; these controls start nothing.
  }
}
