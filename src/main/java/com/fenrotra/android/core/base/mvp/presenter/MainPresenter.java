/*
 * Links the main screen to update-version checks through AboutUsModel and to write-storage
 * permission requests through RxPermissions, reporting each outcome to MainView.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AboutUsModel;
import com.fenrotra.android.core.base.mvp.view.MainView;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

public class MainPresenter extends BaseMvpPresenter<MainView> {
    AboutUsModel aboutUsModel;
    public MainPresenter(Context context){
        // The model is built from the given context and used for the version check.
        aboutUsModel = new AboutUsModel(context);
    }

    /** 获取软件更新的版本信息 */
    public void checkUpdateVersion(String params) throws JSONException {

        final MainView  mvpView = getMvpView();

        aboutUsModel.checkVersion(params,new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object paramObject) {
                Log.i("YBLLLDATAUPDATE","    paramObject   "+paramObject);
                    Log.i("YBLLLDATAUPDATE",code+"  11111  "+paramObject.toString());

                    UpdateVersionEntity mUpdateVersionEntity = new Gson().fromJson(paramObject.toString(), UpdateVersionEntity.class);
                    // Success needs code 0 and non-null data. Code 0 without data, or any other
                    // code, calls checkVersionFailed, and transport errors call nothing.
                    if (mUpdateVersionEntity.code==0){
                        if(mUpdateVersionEntity.data!=null){
                            mvpView.checkVersionSuccess(mUpdateVersionEntity);
                        }else{
                            mvpView.checkVersionFailed();
                        }
                    }else{
                        mvpView.checkVersionFailed();
                    }
            }

            @Override
            public void onResponseError(Throwable throwable) {

            }
        });
    }
    /** 权限检查写入权限 */
    public void doOnRequestPermission(MainActivity activity, String event) {
        // Each emitted Permission result calls checkPermissionSuccess with the caller's event when
        // granted, or checkPermissionFailed otherwise, using the activity passed in.
        final MainView mvpView = getMvpView();
        RxPermissions mPermission = new RxPermissions(activity);
        addSubscription(mPermission.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Permission granted
                        if (permission.granted) {
                            mvpView.checkPermissionSuccess(event);
                        } else {
                            mvpView.checkPermissionFailed();
                        }
                    }
                }));
    }


}
