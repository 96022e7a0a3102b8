package com.mitera.wklkd2.baidu;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.DataResponse;
import com.mitera.wklkd2.ai.BailianToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking requests to the Baidu and DashScope REST services; the answer body is returned as text,
 * an error answer's body too. A Baidu call passes its access token, which goes into the query. A
 * DashScope call passes "": it is sent as an asynchronous task call with the Bailian key that
 * BailianToken gets from the backend for the drawing feature.
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        return post(requestUrl, accessToken, contentType, params, "POST");
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params, String method) throws Exception {
        String url = TextUtils.isEmpty(accessToken) ? requestUrl : requestUrl + "?access_token=" + accessToken;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Content-Type", contentType);
        if (TextUtils.isEmpty(accessToken)) {
            DataResponse<String> auth = BailianToken.getServiceAuth(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE.getKeyName(), ActivityUtils.getTopActivity());
            if (auth == null || !auth.success() || TextUtils.isEmpty(auth.getData())) {
                throw new IOException(auth == null ? "获取Token失败，请重试" : auth.getMessage());
            }
            connection.setRequestProperty("Authorization", "Bearer " + auth.getData());
            connection.setRequestProperty("X-DashScope-Async", "enable");
        }
        if (!"GET".equals(method)) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while (in != null && (len = in.read(buffer)) != -1) {
                result.write(buffer, 0, len);
            }
            return result.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
