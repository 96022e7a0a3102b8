/*
 * Immutable message carrying a page index set once in the constructor.
 */
package com.mitera.wklkd2.eventbus;

//切换页面：0 文生视频/图生视频页，1 记录页
public class PageEventBus {
    private final int page;

    public PageEventBus(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
