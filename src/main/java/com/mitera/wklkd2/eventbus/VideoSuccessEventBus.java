package com.mitera.wklkd2.eventbus;

/**
 * 视频生成成功
 */
public final class VideoSuccessEventBus {
}
