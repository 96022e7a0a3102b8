package com.ly.tool.net;

import com.ly.tool.util.PublicUtil;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services of the backend at the manifest's SERVER_URL. Methods returning DataResponse or
 * ApiResponse block until the answer is decoded (CommonCallAdapterFactory); suspend methods run
 * through Retrofit's own coroutine support.
 */
public class HttpUtils {

    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new CommonInterceptor())
            .build();
    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        HttpUrl baseUrl = HttpUrl.get(PublicUtil.metadata("SERVER_URL"));
        // Built again only when the setting names another server.
        if (retrofit == null || !retrofit.baseUrl().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new CommonCallAdapterFactory())
                    .build();
        }
        return retrofit.create(service);
    }
}
