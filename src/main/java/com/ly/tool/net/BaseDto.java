package com.ly.tool.net;

/**
 * The base of every request body. It has no fields, so on its own it is sent as {}.
 */
public class BaseDto {
}
