package com.ly.tool.net.eventbus;

/**
 * Posted when a paid order's features have been stored; it carries nothing beyond its class.
 */
public class PaySucceedEventBus {
}
