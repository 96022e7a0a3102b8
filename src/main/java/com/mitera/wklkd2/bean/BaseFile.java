package com.mitera.wklkd2.bean;

/**
 * What every media file read from MediaStore carries: its row id, title, path, size in bytes and
 * the time it was added (seconds).
 */
public class BaseFile {

    private long id;
    private String name;
    private String path;
    private long size;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
