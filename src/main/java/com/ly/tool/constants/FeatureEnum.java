package com.ly.tool.constants;

/**
 * A feature an account can hold, by the name the server uses.
 */
public enum FeatureEnum {
    AI_TOOL_AMOUNT_VIDEO("AI积分");

    private final String desc;

    FeatureEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
