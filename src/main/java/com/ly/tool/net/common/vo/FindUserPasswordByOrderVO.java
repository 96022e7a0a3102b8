package com.ly.tool.net.common.vo;

/**
 * The answer to a password reset by order. Nothing reads its contents yet.
 */
public class FindUserPasswordByOrderVO {
}
