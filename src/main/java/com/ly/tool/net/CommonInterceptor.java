package com.ly.tool.net;

import com.ly.tool.util.LoginDataStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored refresh token in the "token" header, by which the server knows the account.
 * Logged out, no header is sent.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (LoginDataStore.hasRefreshToken()) {
            builder.header("token", LoginDataStore.getLoginData().getEncryptedRefreshToken());
        }
        return chain.proceed(builder.build());
    }
}
