/*
 * Mutable event holding product position, prompt, size, local image path, an OssUploader, a
 * session id and the uploaded OSS image.
 */
package com.mitera.wklkd2.eventbus

import com.mitera.wklkd2.utils.OssUploader

class NextBus2 (var product: String, //产品位置
                var prompt: String, // 文案提示
                var size: String,  //尺寸
                var imageUrl: String,   // 本地图片
                var uploadPictures: OssUploader, //oss二次
                var mKey: String,  //sessionId
                var imageUrl2: String //oss上传的图片
) {
}
