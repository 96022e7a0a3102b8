package com.mitera.wklkd2.baidu;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ly.tool.util.PublicUtil;
import com.mitera.wklkd2.bean.DrawBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The Tongyi Wanxiang picture services besides text-to-image (FaceService): each submits an
 * asynchronous DashScope task and returns the raw answer, or null when the request fails. The task
 * is then polled like any other (FaceService.taskAiPicResult).
 */
public class TongYiAPI {

    /**
     * 人像风格重绘: the uploaded portrait (imageUrl) redrawn in the style whose index is style; a
     * style that is not a number gives null.
     */
    @Nullable
    public static String tongyiRenXiang(DrawBean drawBean) {
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("image_url", drawBean.getImageUrl());
        try {
            inputMap.put("style_index", Integer.parseInt(drawBean.getStyle()));
        } catch (NumberFormatException e) {
            return null;
        }
        return submit("/api/v1/services/aigc/image-generation/generation", "wanx-style-repaint-v1", inputMap, new HashMap<>());
    }

    /**
     * 图像背景生成: a new background for the uploaded subject (imageUrl), after the reference
     * picture (imageUrl2) if any and the prompt.
     */
    @Nullable
    public static String tongyiTuXiangBeiJing(DrawBean drawBean) {
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("base_image_url", drawBean.getImageUrl());
        if (drawBean.getImageUrl2() != null) {
            inputMap.put("ref_image_url", drawBean.getImageUrl2());
        }
        inputMap.put("ref_prompt", drawBean.getContent());
        Map<String, Object> parametersMap = new HashMap<>();
        parametersMap.put("n", drawBean.getCount());
        return submit("/api/v1/services/aigc/background-generation/generation/", "wanx-background-generation-v2", inputMap, parametersMap);
    }

    /**
     * 文字纹理: the words of content2 drawn with the texture the prompt describes.
     */
    @Nullable
    public static String tongyiWenZi(DrawBean drawBean) {
        Map<String, Object> textMap = new HashMap<>();
        textMap.put("text_content", drawBean.getContent2());
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("text", textMap);
        inputMap.put("prompt", drawBean.getContent());
        Map<String, Object> parametersMap = new HashMap<>();
        parametersMap.put("n", drawBean.getCount());
        return submit("/api/v1/services/aigc/wordart/texture", "wordart-texture", inputMap, parametersMap);
    }

    @Nullable
    private static String submit(String path, String model, Map<String, Object> inputMap, Map<String, Object> parametersMap) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("model", model);
        bodyMap.put("input", inputMap);
        bodyMap.put("parameters", parametersMap);
        try {
            return HttpUtil.post(PublicUtil.metadata("DASHSCOPE_URL") + path, "", "application/json", new Gson().toJson(bodyMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
