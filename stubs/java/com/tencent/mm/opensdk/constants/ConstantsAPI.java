// Stands in for the WeChat open SDK's command types (com.tencent.mm.opensdk), whose classes don't
// load on a desktop JVM.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
