// Stands in for the WeChat open SDK's handler of WeChat's requests and answers
// (com.tencent.mm.opensdk), whose classes don't load on a desktop JVM.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
