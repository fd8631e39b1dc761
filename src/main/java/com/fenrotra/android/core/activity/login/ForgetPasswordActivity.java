/*
 * Takes a phone number, removes its spaces, and checks it against EmailUtils' phone pattern. On
 * success it opens VerifyPasswordActivity with the cleaned number as "account" and "isVerify" set
 * to true, then finishes itself. Spaces are also blocked while typing.
 */
package com.fenrotra.android.core.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.view.XXFCompatButton;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.EmailUtils;

/**
 * Description 重置密码
 */
public class ForgetPasswordActivity extends BaseActivity {


  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.btn_ok)
  XXFCompatButton btnSure;
  @BindView(R.id.et_sure_password)
  EditText etPrintName;

  @Override
  public int bindLayout() {
    return R.layout.activity_forget_layout;
  }

  @Override
  public void initParams(Bundle bundle) {

  }

  @Override
  public void initView(View view) {
    setTooBarTitle(getString(R.string.forget_password));
  }

  @Override
  public void initBusiness(Context context) {
    //禁止输入空格
    EditTextUtiles.setEditTextInhibitInputSpace(etPrintName);
  }

  @Override
  public void doResume() {

  }

  /**
   * Copies every character except ' '. For example, "138 1234 5678" becomes "13812345678". Returns
   * null when nothing is left, such as for empty or all-space input.
   */
  private String reduUserNumber(String userNumber) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int index = 0; index < userNumber.length(); index++) {
      if (' ' != userNumber.charAt(index)) {
        stringBuilder.append(userNumber.charAt(index));
      }
    }
    if (stringBuilder.length() > 0) {
      return stringBuilder.toString();
    } else {
      return null;
    }
  }

  /**
   * The empty check comes first. It also catches the null that reduUserNumber returns for
   * all-space input, so the pattern matcher only sees a non-empty string.
   */
  private boolean checkPhone(String phone) {
    if (StringUtil.isNullOrEmpty(phone)) {
      showToast(getString(R.string.account_null));
      return false;
    } else if (!EmailUtils.getPhonePattern().matcher(reduUserNumber(phone)).matches()) {
      showToast(getString(R.string.not_valid_phone));
      return false;
    }
    return true;
  }

  @OnClick(R.id.btn_ok)
  public void onViewClicked() {
    Log.i("YBLLLDATABTN", "    " + etPrintName);
    if (etPrintName != null) {
      //校验手机号
      if (checkPhone(reduUserNumber(etPrintName.getText().toString()))) {
        doOnModifyPassword();
      }
    } else {
      showToast("手机号格式错误");
    }
  }


  private void doOnModifyPassword() {
    Intent intent = new Intent(this, VerifyPasswordActivity.class);
    // Cleans the field text again instead of reusing the checked value. The text is the same, so
    // the result is the same.
    intent.putExtra("account", reduUserNumber(etPrintName.getText().toString()));
    intent.putExtra("isVerify", true);
    startActivity(intent);
    // Finishing here means Back from the verify screen skips this one.
    finish();
  }


  //改变文本框
  private void changeUserNumber(String text) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int index = 0; index < text.length(); index++) {
      if (index != 3 && index != 8 && text.charAt(index) == ' ') {
        continue;
      }
      stringBuilder.append(text.charAt(index));
      if (stringBuilder.length() == 4 || stringBuilder.length() == 9) {
        // A space the user typed at position 3 or 8 is already in place, so no second space is
        // inserted.
        if (stringBuilder.charAt(stringBuilder.length() - 1) == ' ') {
          continue;
        }
        stringBuilder.insert(stringBuilder.length() - 1, ' ');
      }
    }
    etPrintName.setText(stringBuilder.toString());
    etPrintName.setSelection(etPrintName.getText().toString().length());
  }
}
