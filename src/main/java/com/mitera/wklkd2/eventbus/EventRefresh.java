/*
 * Carries a path string given at construction and a public date string set separately; four static
 * strings offer shared path values.
 */
package com.mitera.wklkd2.eventbus;

//刷新路径：
public class EventRefresh {
    public   String path;//确定刷新的路径
    public   String date;//用于各种业务流程的数据
    public static String EVENTREFRESH25="0x001f532";
    public static String EVENTREFRESH26="0x001f5564";
    public static String EVENTREFRESH27="EVENTREFRESH27";
    public static String EVENTREFRESH28="EVENTREFRESH28";
    public EventRefresh(String path){
        this.path=path;
    }

}
