package com.fenrotra.android.core.netlib.retrofit_okhttp;

import com.fenrotra.android.core.entity.CommonGroupEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observers that hand the parsed replies of the vendor API to an HttpResponseListener. A reply
 * reaches onNext only with HTTP status 200 (Retrofit turns any other status into an
 * HttpException), so onResponseSuccess gets 200 as its code together with the parsed body; the
 * server's own code inside the body (0 ok, 1012 token refused, ...) is left to the caller.
 * Transport and parse failures go to onResponseError.
 */
public class HttpRespManager {

    private static final String TAG = "HttpRespManager";
    private static final int HTTP_OK = 200;

    private static final HttpRespManager INSTANCE = new HttpRespManager();

    public static HttpRespManager getInstance() {
        return INSTANCE;
    }

    private HttpRespManager() {
    }

    /** Replies parsed as BaseObtainEntity (code, msg, data). */
    public Observer<BaseObtainEntity> baseObtainObserver(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    /** Replies kept as a Gson JsonObject; callers parse its toString() into their own entity. */
    public Observer<JsonObject> jsonObjectObserver(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    /** Replies of the add-group call, parsed as CommonGroupEntity. */
    public Observer<CommonGroupEntity> commonGroupObserver(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    /** Replies of the group-list call, parsed as DeviceGroupListEntity. */
    public Observer<DeviceGroupListEntity> deviceGroupListObserver(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    private static final class ListenerObserver<T> implements Observer<T> {
        private final HttpResponseListener listener;

        ListenerObserver(HttpResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T result) {
            listener.onResponseSuccess(HTTP_OK, result);
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.error(TAG, "request failed: " + e);
            listener.onResponseError(e);
        }

        @Override
        public void onComplete() {
        }
    }
}
