package com.mitera.wklkd2.bean;

/**
 * One picture style offered by the drawing screen: its icon and its name.
 */
public class CreativeDefaultBean {

    public int icon;
    public String title;

    public CreativeDefaultBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
