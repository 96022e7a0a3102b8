package com.ly.tool.constants;

/**
 * The outside services the server hands access tokens for: content censoring and the AI chat.
 */
public enum ProductEnum {
    CENSOR,
    AI
}
