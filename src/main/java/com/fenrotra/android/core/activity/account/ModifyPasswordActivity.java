/*
 * Screen where the signed-in user changes their password. It shows the nickname and keeps the
 * confirm button unclickable until all three fields hold 8 to 16 trimmed characters. On click it
 * checks the network and the new-password rules, then passes MD5 hashes of the old and confirmed
 * passwords to the presenter. One text watcher, shared by the three fields, drives the button
 * state. When the presenter reports success, the user is logged out through ActivityUtils.
 */
package com.fenrotra.android.core.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.ModifyPasswordPresenter;
import com.fenrotra.android.core.base.mvp.view.ModifyPasswordView;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.EditTextUtiles;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.core.utils.NetworkUtil;
import com.fenrotra.android.core.utils.RegularUtil;
import com.xw.repo.XEditText;

import org.json.JSONException;

public class ModifyPasswordActivity extends BaseMvpMvpActivity<ModifyPasswordPresenter, ModifyPasswordView> implements
        ModifyPasswordView {

    /**
     * Records whether the watcher last disabled the button, so setClickable runs only when the
     * state flips and not on every keystroke.
     */
    boolean submitDisabled = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_modify_ok)
    Button btn_modify_ok;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_print_old)
    XEditText etPrintOld;
    @BindView(R.id.et_print_password)
    XEditText etPrintPassword;
    @BindView(R.id.et_sure_password)
    XEditText etSurePassword;
    private String verify = "";
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the silent length-only check (state 0). For example, old "secret12" (8 chars),
            // new "Abc12345" and confirm "Abc1234" (7 chars) keep the button off until the confirm
            // field reaches 8 characters.
            if (checkPassword(etPrintOld, 0) && checkPassword(etPrintPassword, 0) && checkPassword(etSurePassword, 0)) {
                if (submitDisabled) {
                    submitDisabled = false;
                    setClickable(true, btn_modify_ok);
                }

            } else if (!submitDisabled) {
                submitDisabled = true;
                setClickable(false, btn_modify_ok);
            }

        }
    };

    @Override
    public int bindLayout () {
        return R.layout.activity_modify_layout;
    }

    @Override
    public void initParams (Bundle parms) {

    }

    @Override
    public void initView (View view) {
        setTooBarTitle(getString(R.string.modify_password));
        setWhiteSystemBar();
        this.setSteepStatusBar(false);
        String userName = UserInfoConfig.getUserNickName();
        tvUserName.setText(userName);
        // The button starts unclickable; the watcher enables it once every field passes the length
        // check.
        this.setClickable(false, btn_modify_ok);

    }

    @Override
    public void initBusiness (Context mContext) {

        setPasswordExceed(etSurePassword);
        setPasswordExceed(etPrintPassword);
        // The same watcher is attached to all three fields, so an edit in any one re-evaluates all
        // of them.
        etSurePassword.addTextChangedListener(passwordWatcher);
        etPrintPassword.addTextChangedListener(passwordWatcher);
        etPrintOld.addTextChangedListener(passwordWatcher);
        EditTextUtiles.setEditTextInhibitInputSpace(etSurePassword, etPrintPassword, etPrintOld);


    }

    @Override
    public void doResume () {

    }

    @Override
    public ModifyPasswordPresenter getPresenter () {
        // Falls back to a new presenter when none is held yet.
        if (presenter != null) {
            return presenter;
        } else {
            return new ModifyPasswordPresenter();
        }
    }




    private void doOnModifyPassword () {
        // The network is checked before validation, so a user who is offline sees only the network
        // toast.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        if (!checkPassword()) {
            return;
        }
        try {
            // The confirm field's text is sent as the new password; checkPassword() has already
            // required it to equal the new field. Both values are trimmed and hashed with
            // MD5Utils.encrypt32, and a JSONException from the call is only printed.
            presenter.doOnModifyPassword(MD5Utils.encrypt32(etPrintOld.getTrimmedString()), MD5Utils.encrypt32(etSurePassword.getTrimmedString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({ R.id.btn_modify_ok})
    public void onViewClicked () {

        doOnModifyPassword();


    }


    /**
     * Validates the new password in this order: empty, length outside 8..16,
     * RegularUtil.checkDevPwd, then mismatch with the confirm field. It toasts only the first
     * failure. The old password gets nothing beyond the watcher's length test.
     */
    private boolean checkPassword () {


        String newPassword = etPrintPassword.getTrimmedString();
        String surePassword = etSurePassword.getTrimmedString();

        if (StringUtil.isNullOrEmpty(newPassword)) {
            showToast(getString(R.string.password_null));
            return false;
        } else if (newPassword.length() < 8 || newPassword.length() > 16) {
            showToast(getString(R.string.password_length_over));
            return false;
        }
        if (!RegularUtil.checkDevPwd(newPassword)) {
            showToast(getString(R.string.usercenter_pwd_illegal));
            return false;
        }

        if (!newPassword.equals(surePassword)) {
            showToast(getString(R.string.password_is_not_the_same));
            return false;
        }

        return true;

    }

    /**
     * A trimmed value passes if it is non-empty and 8 to 16 characters long. State 1 shows a toast
     * for the failure, while state 0 stays silent as the watcher needs.
     */
    private boolean checkPassword (XEditText editText, int state) {
        String password = editText.getTrimmedString();
        if (TextUtils.isEmpty(password)) {
            if (state == 1) {
                showToast(getString(R.string.password_null));
            }
            return false;

        } else if (password.length() < 8 || password.length() > 16) {
            if (state == 1) {
                showToast(getString(R.string.password_length_over));
            }
            return false;
        }
        return true;
    }


    @Override
    public void modifyPasswordSucceeful () {
        ActivityUtils.logoutStartActivity(this);
    }
}
