/*
 * Retrofit service whose methods each POST a JSON body to a full URL given per call, so the
 * Retrofit base URL does not fix the endpoint. The methods differ only in how the response body is
 * converted: to a raw Gson JsonObject or to one of the entity types. Each returns an RxJava
 * Observable that the caller subscribes to.
 */
package com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces;

import com.google.gson.JsonObject;
import com.fenrotra.android.core.entity.CommonGroupEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseDevListEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NetUrl {

    @POST
    Observable<JsonObject> postRequestText(@Url String url, @Body JSONObject object);


    @POST
    Observable<BaseObtainEntity> postReq(@Url String url,@Body JSONObject object);
    @POST
    Observable<BaseDevListEntity> postRequestList(@Url String url, @Body JSONObject requestObject);



    @POST
    Observable<CommonGroupEntity> postRequestAddGroup(@Url String url, @Body JSONObject object);

    @POST
    Observable<DeviceGroupListEntity> postRequestGroupList(@Url String url, @Body JSONObject object);


}
