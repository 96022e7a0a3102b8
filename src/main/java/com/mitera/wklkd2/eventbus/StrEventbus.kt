package com.mitera.wklkd2.eventbus

/**
 * Carries copy text with its position s, plus the ratio and a local image.
 */
class StrEventbus (var str: String, // 文案
                    var s: Int,//文案 位置
                    var radioSize: String, //比例
                    var imgPath: String, //本地图片
) {
}
