/*
 * Declares a single-method callback that receives an array of strings.
 */
package com.mitera.wklkd2.eventbus;

//字符串数组返回  基类接口
public interface StringArrayCallback {
    void callBack(String[] values);
}
