package com.mitera.wklkd2.ai;

import android.text.TextUtils;

import com.mitera.wklkd2.baidu.Base64Util;
import com.mitera.wklkd2.baidu.FileUtil;
import com.mitera.wklkd2.database.entity.ChatInfo;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request bodies for the ERNIE chat (streamed), and files as Base64 for the censor requests.
 */
public class DataUtil {

    /**
     * The chat so far, oldest first, each message with its role; questionTemplate, when given,
     * is the system instruction.
     */
    public static String transitionData(List<ChatInfo> data, String questionTemplate) throws JSONException {
        JSONArray messages = new JSONArray();
        for (ChatInfo info : data) {
            messages.put(new JSONObject().put("role", info.getRole()).put("content", info.getContent()));
        }
        return body(messages, questionTemplate);
    }

    /**
     * One question: the prompt followed by the content it is about.
     */
    public static String transitionData3(String prompt, String content) throws JSONException {
        JSONArray messages = new JSONArray().put(new JSONObject().put("role", "user").put("content", prompt + content));
        return body(messages, null);
    }

    private static String body(JSONArray messages, String system) throws JSONException {
        JSONObject body = new JSONObject().put("messages", messages).put("stream", true);
        if (!TextUtils.isEmpty(system)) {
            body.put("system", system);
        }
        return body.toString();
    }

    public static String getFileContentAsBase64(String path, boolean urlEncode) throws IOException {
        String base64 = Base64Util.encode(FileUtil.readFileByBytes(path));
        return urlEncode ? URLEncoder.encode(base64, "UTF-8") : base64;
    }
}
