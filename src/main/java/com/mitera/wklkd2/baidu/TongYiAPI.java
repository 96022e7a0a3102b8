package com.mitera.wklkd2.baidu;

import com.google.gson.Gson;
import com.ly.tool.util.PublicUtil;
import com.mitera.wklkd2.bean.DrawBean;

import java.util.HashMap;
import java.util.Map;

/**
 * TongYi (DashScope) picture services besides text-to-image: portrait repaint, background
 * generation and word art. Each submits a task and returns the raw response, or null on failure.
 */
public class TongYiAPI {

    /**
     * 人像风格重绘: the reference image in the style chosen by its index.
     */
    public static String tongyiRenXiang(DrawBean drawBean) {
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("image_url", drawBean.getImageUrl());
        inputMap.put("style_index", drawBean.getStyle() == null ? 0 : Integer.parseInt(drawBean.getStyle()));
        return submit("/api/v1/services/aigc/image-generation/generation", "wanx-style-repaint-v1", inputMap, new HashMap<>());
    }

    /**
     * 图像背景生成: a new background for the subject image, from a prompt and an optional reference.
     */
    public static String tongyiTuXiangBeiJing(DrawBean drawBean) {
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("base_image_url", drawBean.getImageUrl());
        inputMap.put("ref_prompt", drawBean.getContent());
        if (drawBean.getImageUrl2() != null) {
            inputMap.put("ref_image_url", drawBean.getImageUrl2());
        }
        Map<String, Object> parametersMap = new HashMap<>();
        parametersMap.put("n", drawBean.getCount() > 0 && drawBean.getCount() <= 4 ? drawBean.getCount() : 1);
        return submit("/api/v1/services/aigc/background-generation/generation", "wanx-background-generation-v2", inputMap, parametersMap);
    }

    /**
     * 文字纹理: the text (content) drawn with the texture the prompt (content2) tells.
     */
    public static String tongyiWenZi(DrawBean drawBean) {
        Map<String, Object> textMap = new HashMap<>();
        textMap.put("text_content", drawBean.getContent());
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("text", textMap);
        inputMap.put("prompt", drawBean.getContent2());
        Map<String, Object> parametersMap = new HashMap<>();
        parametersMap.put("n", drawBean.getCount() > 0 && drawBean.getCount() <= 4 ? drawBean.getCount() : 1);
        return submit("/api/v1/services/aigc/wordart/texture", "wordart-texture", inputMap, parametersMap);
    }

    private static String submit(String path, String model, Map<String, Object> inputMap, Map<String, Object> parametersMap) {
        try {
            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("model", model);
            bodyMap.put("input", inputMap);
            bodyMap.put("parameters", parametersMap);
            return HttpUtil.post(PublicUtil.metadata("DASHSCOPE_URL") + path, "", "application/json", new Gson().toJson(bodyMap));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
