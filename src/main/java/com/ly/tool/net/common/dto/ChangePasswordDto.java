package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Declared by the service interfaces; nothing fills its fields, so it is sent as {}.
 */
public class ChangePasswordDto extends BaseDto {
}
