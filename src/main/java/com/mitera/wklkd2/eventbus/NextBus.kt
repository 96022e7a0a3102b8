/*
 * Mutable event holding product position, prompt text, size and key.
 */
package com.mitera.wklkd2.eventbus

class NextBus (var product: String, //产品位置
               var prompt: String, // 文案提示
               var size: String,  //尺寸
               var mKey: String) {
}
