/*
 * A lazy-holder singleton that builds one Retrofit on the first getInstance call. It runs over an
 * OkHttp client with 6 s connect and read timeouts and CommonInterceptor, plus a Gson converter
 * and CommonCallAdapterFactory. The base URL comes from the app metadata key SERVER_URL, and
 * createService builds service implementations from it.
 */
package com.mitera.wklkd2.utils;

import com.ly.tool.net.CommonCallAdapterFactory;
import com.ly.tool.net.CommonInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    /**
     * The JVM initializes this holder on first access to instance, so the client is built once and
     * only when first needed.
     */
    public static class ApiClientHolder {
        public static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return ApiClientHolder.instance;
    }

    public <T> T createService(Class<T> service) {
        return this.retrofit.create(service);
    }

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(6, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.SECONDS);
        builder.interceptors().clear();
        builder.addInterceptor(new CommonInterceptor());
        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(com.ly.tool.util.PublicUtil.metadata("SERVER_URL"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CommonCallAdapterFactory())
                .build();


    }

}
