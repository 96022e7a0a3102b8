/*
 * Obtains access tokens for a service whose host comes from the BAIDU_URL metadata. getAuth
 * requests a client-credentials token directly over HttpURLConnection, taking the id and secret
 * either as arguments or from string resources. getServiceAuth asks the app's backend for a token
 * and caches it in SpUtils under apiKey + secretKey. isBaiduTokenValid decides whether a cached
 * token can be reused by reading an expiry time out of the token itself.
 */
package com.mitera.wklkd2.ai;

import android.content.Context;
import android.text.TextUtils;

import com.crlyechuhong.spzu.R;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.AccessTokenDto;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.SpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthService {

    public static String getAuth(Context context) {
        String API_KEY = context.getResources().getString(R.string.clientId);
        String SECRET_KEY = context.getResources().getString(R.string.clientSecret);
        return getAuth(API_KEY, SECRET_KEY);
    }

    /**
     * Returns the cached token, wrapped with code 0, while it is still valid; otherwise it
     * requests a new one and caches it only on success. Any exception, including a non-numeric
     * expiry field in the cached token, gives null.
     */
    public static DataResponse<String> getServiceAuth(String apiKey, String secretKey) {
        try {
            String token = (String) SpUtils.get(apiKey + secretKey, "");
            if (!TextUtils.isEmpty(token) && isBaiduTokenValid(token)) {
                return new DataResponse<String>().setData(token).setCode(0);
            }
            DataResponse res = HttpUtils.getService(CommonApiService.class).baiduyunAccessToken(new AccessTokenDto(apiKey, secretKey));
            if (res.success() && res.getData() != null) {
                SpUtils.put(apiKey + secretKey, res.getData());
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects five dot-separated parts, with the fourth holding the expiry in epoch seconds. For
     * example, with parts[3] = 1700000000 the token counts as valid while the clock reads below
     * 1700000000000 ms; a non-numeric field throws NumberFormatException.
     */
    public static boolean isBaiduTokenValid(String token) {
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 5) {
            return false;
        }
        long expTime = Long.parseLong(parts[3]);
        return expTime * 1000 > System.currentTimeMillis();
    }

    /**
     * Returns the access_token field of the JSON reply, or null on any failure, including a reply
     * without that field.
     */
    public static String getAuth(String ak, String sk) {
        // 获取token地址
        String authHost = PublicUtil.metadata("BAIDU_URL") + "/oauth/2.0/token?";
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. API Key
                + "&client_id=" + ak
                // 3. Secret Key
                + "&client_secret=" + sk;
        HttpURLConnection connection = null;
        BufferedReader in = null;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String result = "";
            String line;
            // Lines are joined without separators, which does not change the parsed JSON.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            JSONObject jsonObject = new JSONObject(result);
            String access_token = jsonObject.getString("access_token");
            return access_token;
        } catch (Exception e) {
            System.err.printf("获取token失败！");
            e.printStackTrace(System.err);
        } finally {
            // The reader and the connection are released in finally, whether the request succeeded
            // or not.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
