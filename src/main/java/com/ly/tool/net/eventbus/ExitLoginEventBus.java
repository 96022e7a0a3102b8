package com.ly.tool.net.eventbus;

/**
 * Posted when the user logs out; it carries nothing beyond its class.
 */
public class ExitLoginEventBus {
}
