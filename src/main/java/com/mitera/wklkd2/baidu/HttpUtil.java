/*
 * Sends one request and returns the response body as UTF-8 text. The four-argument post is a POST
 * shortcut for the five-argument one, which does all the work. It blocks the calling thread until
 * the body is read or a 15-second connect or read timeout hits.
 */
package com.mitera.wklkd2.baidu;

import android.text.TextUtils;

import com.ly.tool.constants.ProductEnum;
import com.ly.tool.net.DataResponse;
import com.mitera.wklkd2.ai.BailianToken;
import com.mitera.wklkd2.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP calls of the Baidu and TongYi services. A Baidu access token goes in the query;
 * with no token the call goes to DashScope, asynchronously, with the Bailian key as bearer.
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        return post(requestUrl, accessToken, contentType, params, "POST");
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params, String method) throws Exception {
        // A null or empty token adds no query string; e.g. token abc gives
        // requestUrl?access_token=abc.
        String url = TextUtils.isEmpty(accessToken) ? requestUrl : requestUrl + "?access_token=" + accessToken;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", contentType);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (TextUtils.isEmpty(accessToken)) {
            // The key is fetched inside the call itself, so a missing or failed key throws before
            // anything is sent; the message is the service's own, or a fixed text when no answer
            // came.
            DataResponse<String> key = BailianToken.getServiceAuth(ProductEnum.AI.name(), BaseApplication.appContext);
            if (key == null || !key.success()) {
                throw new Exception(key == null ? "获取Token失败，请重试" : key.getMessage());
            }
            connection.setRequestProperty("Authorization", "Bearer " + key.getData());
            connection.setRequestProperty("X-DashScope-Async", "enable");
        }
        // Only POST writes params as the body; for any other method params is never read.
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For status 400 or higher the error stream is read instead, so a failed call still
        // returns its body as text rather than throwing.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int len; (len = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, len);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
