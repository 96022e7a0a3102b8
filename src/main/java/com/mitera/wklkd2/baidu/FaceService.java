/*
 * Builds and sends AI image-generation requests to the service configured under DASHSCOPE_URL, and
 * maps face-service error codes to user-facing messages. aiPicture picks a handler from the
 * DrawBean's interface type. It hands three types to TongYiAPI and builds a text-to-image request
 * itself for every other type. Each generation call returns the raw response string, which
 * describes a task; taskAiPicResult fetches that task's state by id. Failures are printed and
 * returned as null rather than thrown.
 */
package com.mitera.wklkd2.baidu;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ly.tool.util.PublicUtil;
import com.mitera.wklkd2.bean.DrawBean;

import java.util.HashMap;
import java.util.Map;

public class FaceService {

    /**
     * Each constant's value is identical to its own name.
     */
    public static final String FACE = "FACE";
    public static final String BODY = "BODY";
    public static final String AI = "AI";
    public static final String TRANSLATE = "TRANSLATE";
    public static final String CREATOR = "CREATOR";
    public static final String IMAGE_ENHANCE = "IMAGE_ENHANCE";//图片增强能力
    public static final String IMAGE_RECOG = "IMAGE_RECOG";//图像识别能力
    public static final String AUDIO = "AUDIO";//语音能力
    public static final String IMAGE_SEARCH = "IMAGE_SEARCH";//图像搜索能力
    public static final String OCR = "OCR";//文字识别


    /**
     * 生成图
     */
    public static String aiPicture(DrawBean drawBean) {
        // The literal is compared first, so a null interface type does not throw and falls through
        // to text-to-image. "相似图片生成" and the default branch reach the same method.
        if ("人像风格重绘".equals(drawBean.getInterfaceType())) {
            return TongYiAPI.tongyiRenXiang(drawBean);
        } else if ("相似图片生成".equals(drawBean.getInterfaceType())) {
            return tongyiTextToImage(drawBean);
        } else if ("图像背景生成".equals(drawBean.getInterfaceType())) {
            return TongYiAPI.tongyiTuXiangBeiJing(drawBean);
        } else if ("文字纹理".equals(drawBean.getInterfaceType())) {
            return TongYiAPI.tongyiWenZi(drawBean);
        } else {
            return tongyiTextToImage(drawBean);
        }
    }

    /**
     * 返回异常错误码对应的自定义提示
     */
    public static String getErrorMsg(String error_code, String error_msg) {
        // error_code must not be null, since equals is called on it. Several codes share the
        // generic server-failure text, and any unlisted code returns error_msg unchanged.
        if (error_code.equals("222201")) {
            return "服务端请求失败";
        }
        if (error_code.equals("222202")) {
            return "图片中没有人脸";
        }
        if (error_code.equals("222203")) {
            return "无法解析人脸";
        }
        if (error_code.equals("222205")) {
            return "服务端请求失败";
        }
        if (error_code.equals("222206")) {
            return "服务端请求失败";
        }
        if (error_code.equals("222213")) {
            return "人脸尺寸过小，请保证人脸区域在64*64以上";
        }
        if (error_code.equals("222214")) {
            return "请使用非卡通的人脸图像";
        }
        if (error_code.equals("222301")) {
            return "获取人脸图片失败";
        }
        if (error_code.equals("222302")) {
            return "服务端请求失败";
        }
        if (error_code.equals("222303")) {
            return "获取人脸图片失败";
        }
        if (error_code.equals("222309")) {
            return "图片尺寸过小，请使用清晰的图片";
        }
        if (error_code.equals("223113")) {
            return "人脸有被遮挡";
        }
        if (error_code.equals("223114")) {
            return "人脸模糊";
        }
        if (error_code.equals("223115")) {
            return "人脸光照不好";
        }
        if (error_code.equals("223116")) {
            return "人脸不完整";
        }
        if (error_code.equals("222304")) {
            return "图片尺寸太大，请确保图片尺寸在1920x1080以下";
        }
        if (error_code.equals("222308")) {
            return "图片非法 含有政治敏感人物，请重新上传合法的图片";
        }
        if (error_code.equals("222211")) {
            return "人脸融合失败 模板图质量不合格";
        }
        if (error_code.equals("222212")) {
            return "人脸融合失败，请更换素材后重新尝试";
        }
        if (error_code.equals("223129")) {
            return "人脸未面向正前方";
        }
        if (error_code.equals("223131")) {
            return "合成图检测未通过，此次活体检测结果为合成图攻击";
        }
        if (error_code.equals("222215")) {
            return "人脸属性编辑处理该图像失败，请使用其他图片";
        }
        if (error_code.equals("222152")) {
            return "人脸属性编辑，target参数错误";
        }
        if (error_code.equals("222514")) {
            return "人脸属性编辑v2调用服务失败，请重试";
        }
        if (error_code.equals("222307")) {
            return "图片非法 鉴黄未通过，请重新上传合法的图片";
        }
        if (error_code.equals("222361")) {
            return "公安服务连接失败，请重新尝试";
        }
        if (error_code.equals("222022")) {
            return "请填写正确的身份证号";
        }
        if (error_code.equals("222350")) {
            return "公安网图片不存在或质量过低";
        }
        if (error_code.equals("222351")) {
            return "身份证号与姓名不匹配";
        }
        if (error_code.equals("222352")) {
            return "名字格式错误";
        }
        if (error_code.equals("222353")) {
            return "身份证号码格式错误";
        }
        if (error_code.equals("222354")) {
            return "公安库里不存在此身份证号";
        }
        if (error_code.equals("222355")) {
            return "身份证号码正确，公安库里没有对应的照片";
        }
        if (error_code.equals("222356")) {
            return "验证的人脸图片质量不符合要求";
        }
        if (error_code.equals("216201")) {
            return "图片格式失败";
        }
        if (error_code.equals("282105")) {
            return "图片解密失败";
        }
        if (error_code.equals("216100")) {
            return "参数格式失败";
        }
        if (error_code.equals("282000")) {
            return "服务器内部错误";
        }
        return error_msg;
    }

    @Nullable
    private static String getTongYiPicResult(String taskId) {
        // The task id is appended to the path without encoding, so it must already be URL-safe.
        String url = PublicUtil.metadata("DASHSCOPE_URL") + "/api/v1/tasks/" + taskId;
        try {
            // The last argument selects GET; token and body are empty. On an exception the method
            // yields null.
            return HttpUtil.post(url, "", "application/json", "", "GET");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询创建的图片任务结果
     */
    public static String taskAiPicResult(String taskId) {
        // Public entry for polling; it returns the raw task JSON, or null if the request threw.
        return getTongYiPicResult(taskId);
    }

    /**
     * 通义依据文字生成图像
     */
    @Nullable
    private static String tongyiTextToImage(DrawBean drawBean) {
        try {
            String url = PublicUtil.metadata("DASHSCOPE_URL") + "/api/v1/services/aigc/text2image/image-synthesis";
            Map<String, Object> bodyMap = new HashMap<>();//请求体
            // The model is fixed; nothing in DrawBean can change it.
            bodyMap.put("model", "wanx-v1");

            Map<String, Object> inputMap = new HashMap<>();//输入内容
            inputMap.put("prompt", drawBean.getContent());//提供用于生成图像的提示词
            Map<String, Object> parametersMap = new HashMap<>();

            // ref_img and ref_strength are sent only together, and only when an image URL is
            // present.
            if (!TextUtils.isEmpty(drawBean.getImageUrl())) {
                //使用参考图片
                inputMap.put("ref_img", drawBean.getImageUrl());//提供用于生成图像的参考图像，通过传入图像URL的形式进行提供。
                // The reset writes back into the caller's DrawBean. For example, a degree of 1.3
                // becomes 0.5, while exactly 0 or 1 is kept.
                if (drawBean.getDegree() > 1 || drawBean.getDegree() < 0) {
                    drawBean.setDegree(0.5f);
                }
                parametersMap.put("ref_strength", drawBean.getDegree());//用于控制生成的结果与参考图像的相似度，取值范围为[0.0, 1.0]，超出时取0.5。
            }

            String content2 = drawBean.getContent2();

            if (!TextUtils.isEmpty(content2)) {//在用户的反向提示词后追加默认反向提示词
                content2 = content2 + "、低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名";
            } else {
                content2 = "低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名";
            }
            // A negative prompt is therefore always sent and never empty; any user text comes
            // before the default list, joined with "、".
            parametersMap.put("negative_prompt", content2);//反向提示词

            // Only width decides whether size is sent; height is copied as is. For example, 1024
            // and 768 give "1024*768", and a height of 0 still gives "1024*0".
            if (drawBean.getWidth() > 0) {//指定了图片的分辨率
                parametersMap.put("size", drawBean.getWidth() + "*" + drawBean.getHeight());//通过size指定图片的分辨率
            }
            // Like the degree reset, this writes back into the caller's DrawBean. For example, 0
            // or 5 becomes 1, while 3 is sent unchanged.
            if (drawBean.getCount() > 4 || drawBean.getCount() <= 0) {//超出值取默认1
                drawBean.setCount(1);
            }
            parametersMap.put("n", drawBean.getCount());

            // style is omitted when empty, so the service applies its own default.
            if (!TextUtils.isEmpty(drawBean.getStyle())) {//添加风格
                parametersMap.put("style", drawBean.getStyle());
            }

            bodyMap.put("input", inputMap);
            bodyMap.put("parameters", parametersMap);
            // Gson turns the nested maps into {model, input:{prompt, ref_img?}, parameters:{...}}.
            // The token argument is empty here, and the raw reply is returned without any parsing.
            return HttpUtil.post(url, "", "application/json", new Gson().toJson(bodyMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception; the caller must treat null as a failed request.
        return null;
    }
}
