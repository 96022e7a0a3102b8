// Stands in for the WeChat open SDK's request base (com.tencent.mm.opensdk), whose classes don't
// load on a desktop JVM.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
