/*
 * Sends password changes through ModifyPasswordModel. doOnModifyPassword replaces a known old
 * password, and doOnNewPassword sets one from an email, a password and a confirmation. Both show a
 * loading dialog first and close it on reply. They then show a success toast and call
 * modifyPasswordSucceeful, or show a tip dialog with an error text. On a transport error only the
 * loading is dismissed.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.ModifyPasswordModel;
import com.fenrotra.android.core.base.mvp.view.ModifyPasswordView;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.constant.HttpCode;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;

import org.json.JSONException;

public class ModifyPasswordPresenter extends BaseMvpPresenter<ModifyPasswordView> {

    private static final String TAG = "ModifyPasswordPresenter";

    private final ModifyPasswordModel modifyPasswordModel;

    public ModifyPasswordPresenter() {
        modifyPasswordModel = new ModifyPasswordModel();
    }

    /**
     * 修改密码
     *
     * @param oldPassword 原密码
     * @param newPassword 新密码
     */
    public void doOnModifyPassword(String oldPassword, String newPassword) throws JSONException {
        // Loading is shown before the request, and both reply paths close it.
        getMvpView().showLoading(getString(R.string.tp_loading));
        modifyPasswordModel.updatePassword(oldPassword, newPassword, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {

                closeLoadDialog();
                // The reply is cast straight to BaseObtainEntity rather than parsed from JSON, so
                // the model must deliver that type or the cast throws ClassCastException.
                BaseObtainEntity mUpdatePasswordEntity = (BaseObtainEntity) paramObject;
                LogUtils.info(TAG, "doOnModifyPassword    status  " + code + "   " + paramObject.toString());
                // The server's code: 0 means success and 1005 means the old password was wrong.
                if (mUpdatePasswordEntity.code == 0) {
                    showToast(R.string.modify_password_success);
                    getMvpView().modifyPasswordSucceeful();
                } else {
                    if(mUpdatePasswordEntity.code == 1005){
                        // 这里做拦截旧密码错误
                        showTipDialog(GlobalContextUtil.getTopActivity().getString(R.string.str_old_pwd_error_tip));
                    }else{
                        // Any other non-zero code shows the server's msg as it stands.
                        showTipDialog(mUpdatePasswordEntity.msg);
                    }
                }

            }

            @Override
            public void onResponseError(Throwable throwable) {
                getMvpView().dismissLoading();
            }
        });
    }

    /** 修改密码 */
    public void doOnNewPassword(String email, String password, String configPwd) {


        getMvpView().showLoading(getString(R.string.tp_loading));
        modifyPasswordModel.updateNewPassword(email, password, configPwd, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {

                closeLoadDialog();

                LogUtils.info(TAG, "doOnNewPassword    status  " + code + "   " + paramObject.toString());
                // Success is decided by the HTTP code given to the listener, not by a code in the
                // body. Any code other than 200 is turned into text by HttpCode.getCodeString.
                if (code == 200) {
                    showToast(R.string.modify_password_success);
                    getMvpView().modifyPasswordSucceeful();
                } else {
                    showTipDialog(HttpCode.getInstance(getActivity()).getCodeString(code));
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                // A transport error only hides the loading; no message is shown.
                getMvpView().dismissLoading();
            }
        });
    }
}
