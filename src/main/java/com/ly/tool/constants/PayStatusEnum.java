package com.ly.tool.constants;

/**
 * An order's payment status, by the name the server uses.
 */
public enum PayStatusEnum {
    PENDING,
    PAID,
    REFUNDED,
    CLOSED
}
