package com.fenrotra.android.core.netlib.retrofit_okhttp;

import com.fenrotra.android.core.netlib.constant.AppConfig;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.NetUrl;

import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client and the Retrofit NetUrl of the vendor API (base URL
 * AppConfig.getBaseUrl(), replies parsed by Gson, calls as RxJava 2 Observables).
 * HttpReqManager hands it the JSON body and the login token before each call: the body goes out as
 * application/json and the token as the Authorization header.
 */
public class RetrofitManager {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final long TIMEOUT_SECONDS = 15;

    private static volatile RetrofitManager instance;

    private final OkHttpClient client;
    private final NetUrl netUrl;
    private volatile String json = "{}";
    private volatile String authorization = "";

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    private RetrofitManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .header("Authorization", authorization);
                    // Every NetUrl call carries its own @Body (the object also given to setJson),
                    // so concurrent calls never swap bodies; the stored JSON is sent only by a POST
                    // that has no body of its own.
                    if ("POST".equals(request.method()) && request.body() == null) {
                        builder.post(RequestBody.create(MEDIA_TYPE_JSON, json));
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        String baseUrl = AppConfig.getBaseUrl();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(new JsonBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        netUrl = retrofit.create(NetUrl.class);
    }

    public NetUrl getNetUrl() {
        return netUrl;
    }

    /** The JSON body of the next request. */
    public void setJson(JSONObject object) {
        json = object.toString();
    }

    /** The login token sent as the Authorization header of every request ("" before login). */
    public void setAuthorization(String token) {
        authorization = token == null ? "" : token;
    }

    /**
     * Cancels the calls still running and drops the pooled connections; the next getInstance()
     * builds a new client.
     */
    public void onDestroy() {
        synchronized (RetrofitManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
        client.dispatcher().cancelAll();
        client.connectionPool().evictAll();
    }

    /**
     * Writes an org.json JSONObject @Body as its JSON text (Gson would serialize the object's
     * internal map instead).
     */
    private static final class JsonBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != JSONObject.class) {
                return null;
            }
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(MEDIA_TYPE_JSON, value.toString());
        }
    }
}
