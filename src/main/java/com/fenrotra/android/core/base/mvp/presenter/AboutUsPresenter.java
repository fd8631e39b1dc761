/*
 * Presenter for the about screen that turns two asynchronous results into view calls: a version
 * check answered through AboutUsModel, and a storage-permission request run through RxPermissions.
 * Both capture the current view when called and report back only through its success or failure
 * methods, so the view decides what to show. The permission stream is handed to addSubscription on
 * the base presenter.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import com.google.gson.Gson;
import com.fenrotra.android.core.activity.login.AboutUsActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AboutUsModel;
import com.fenrotra.android.core.base.mvp.view.AboutUsView;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

public class AboutUsPresenter extends BaseMvpPresenter<AboutUsView> {

    private AboutUsModel aboutUsModel;

    public AboutUsPresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        aboutUsModel = new AboutUsModel(baseMvpMvpActivity);
    }

    public void checkUpdateVersion(String param) throws JSONException {
        // Read once here; both callbacks below use this reference rather than asking the presenter
        // again.
        AboutUsView view = getMvpView();
        aboutUsModel.checkVersion(param, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                Gson gson = new Gson();
                UpdateVersionEntity updateVersionEntity = gson.fromJson(o.toString(), UpdateVersionEntity.class);
                // Success needs both checks: a body with code 0 but no data, or any nonzero code,
                // ends in checkVersionFailed, the same as a network error.
                if (updateVersionEntity.code == 0 && updateVersionEntity.data != null) {
                    view.checkVersionSuccess(updateVersionEntity);
                } else {
                    view.checkVersionFailed();
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                view.checkVersionFailed();
            }
        });
    }

    public void doOnRequestPermissionDownLoad(AboutUsActivity aboutUsActivity, String downloadUrl) {
        AboutUsView view = getMvpView();
        // The storage permissions as AppUtils names them for this Android version (Android 13
        // and later never grant WRITE_EXTERNAL_STORAGE). requestEach emits one result per
        // permission; the download needs all of them.
        RxPermissions rxPermissions = new RxPermissions(aboutUsActivity);
        addSubscription(rxPermissions.requestEach(AppUtils.getAccessAlbumPermission())
                .all(permission -> permission.granted)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            view.checkPermissionSuccess(downloadUrl);
                        } else {
                            view.checkPermissionFailed();
                        }
                    }
                }));
    }
}
