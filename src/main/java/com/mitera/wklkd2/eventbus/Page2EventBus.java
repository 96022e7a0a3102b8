/*
 * Immutable event holding one page index, fixed at construction.
 */
package com.mitera.wklkd2.eventbus;

//视频页切换：0 文生视频，1 图生视频
public class Page2EventBus {
    private final int page;

    public Page2EventBus(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
