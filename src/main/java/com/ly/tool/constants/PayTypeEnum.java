package com.ly.tool.constants;

/**
 * The payment app an order is paid with.
 */
public enum PayTypeEnum {
    ALIPAY_APP,
    WXPAY_APP
}
