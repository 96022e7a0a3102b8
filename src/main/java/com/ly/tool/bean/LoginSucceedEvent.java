package com.ly.tool.bean;

/**
 * Posted once a login has been stored; it carries nothing beyond its class.
 */
public final class LoginSucceedEvent {
}
