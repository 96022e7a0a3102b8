/*
 * Each constant pairs a remote configuration key with a default value string and a Chinese
 * description. The typed getters parse only the built-in default, never a fetched value.
 * getValueInt and getValueFloat throw NumberFormatException on non-numeric defaults such as "" or
 * "9:00-17:30". getValueBoolean yields false for anything except "true" in any letter case.
 */
package com.ly.tool.constants;

public enum SysConfigEnum {
    KEFU_QQ("kefuqq", "1234567", "客服qq"),
    APP_DOWNLOAD_URL("app_download_url", "1234567", "app下载地址"),

    /**
     * Numeric defaults suit the typed getters, for example "30" gives getValueInt() == 30.
     */
    NOVIP_MAX_WORDS("novip_max_words","30","非VIP最大可转的字数"),
    NOVIP_DAY_COUNT("novip_day_count","2","非VIP每日可免费转换的次数"),
    UNLOCK_MUSIC_PRICE("unlock_music_price","50","解锁背景音乐所需金币"),
    /**
     * Only getValue suits this entry; the numeric getters throw on "9:00-17:30".
     */
    WORK_TIME("worktime", "9:00-17:30", "工作时间"),
    IS_CHARGE("ischarge", "true", "是否收费"),
    FREE_TRIALS("free_trials", "0", "免费试用次数"),
    AITOOL_CONTINUOUS_CHAT_COUNT("aitool_continuous_chat_count", "5", "连续对话次数"),
    FREE_DAYS("free_days", "1", "免费试用天数"),
    FREE_MINUTES("free_minutes", "0", "免费试用时间"),
    /**
     * true 开启了系统自动登录
     */
    SYSTEM_AUTO_LOGIN("ischarge", "false", "系统自动登录"),
    //是否禁用支付宝
    DISABLE_ALIPAY("disableAlipay", "false", "禁用支付宝"),
    //是否使用验证码注册
    NEED_SMS_VERIFICATION_CODE("need_sms_verification_code", "false", "使用验证码注册"),
    //微信id
    WX_APPID("wxappId","","微信id"),
    //功能 聊天 应用 绘画 PPT
    CHAT_FUNCTION("聊天","","聊天"),
    /**
     * These function entries use the label itself as the key and an empty default, so
     * getValueBoolean returns false and getValueInt throws.
     */
    CREATION_FUNCTION("应用","","应用"),
    DRAWING_FUNCTION("绘画","","绘画"),
    PPT_FUNCTION("PPT","","PPT"),
    //ppt生成
    AITOOL_PPT_APPID("aitool_ppt_appid", "false", "ppt生成"),
    AITOOL_PPT_SECRET("aitool_ppt_secret", "false", "ppt生成"),
    //是否一键登录
    USE_PHONE_ONEKEY_LOGIN("use_phone_onekey_login","false","是否使用本机号码一键登录"),

    AITOOL_ENABLE_TEXTCENSOR("aitool_enable_textcensor", "false", "开启文本审核"),
    AITOOL_ENABLE_IMAGECENSOR("aitool_enable_imagecensor", "false", "开启图像审核"),
    AMOUNT_PER_USE_TEXT2VIDEO("amount_per_use_text2video", "10", "文生视频每次用多少积分"),
    AMOUNT_PER_USE_IMAGE2VIDEO("amount_per_use_image2video", "10", "图生视频每次用多少积分"),
    /**
     * The key is matched exactly as written, in upper case unlike its neighbours; the default "2"
     * parses to 2.
     */
    VIDEO_USE_MAX_TASK("VIDEO_USE_MAX_TASK", "2", "同时生成视频的最大任务数"),
    AITOOL_BLACK_WORDS("aitool_black_words", "", "屏蔽词"),
    AMOUNT_PER_USE_DRAWIMAGE("amount_per_use_drawimage", "10", "生成图片每次消耗多少积分"),
    AMOUNT_PER_USE_GENERATEVIDEOTEXT("amount_per_use_generatevideotext", "10", "生成视频描述每次消耗多少积分");

    /**
     * Fixed per constant at declaration and never changed, so the getters always return the
     * built-in defaults.
     */
    private final String keyName;
    private final String value;
    private final String desc;

    SysConfigEnum(String keyName, String value, String desc) {
        this.keyName = keyName;
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Boolean.valueOf returns true only for "true" ignoring case, so "", "1" or "yes" all give
     * false.
     */
    public boolean getValueBoolean() {
        return Boolean.valueOf(getValue());
    }

    /**
     * For example "10" gives 10.0f, while an empty default throws NumberFormatException.
     */
    public float getValueFloat() {
        return Float.valueOf(getValue());
    }

    /**
     * The Integer result is unboxed to int; "5" gives 5, while "", "false" or "true" throw
     * NumberFormatException.
     */
    public int getValueInt() {
        return Integer.valueOf(getValue());
    }
}
