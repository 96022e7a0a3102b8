/*
 * Adds to BaseFile the folder a video sits in, given by bucket id and name, and its length. It
 * holds only plain getters and setters, with no checks.
 */
package com.mitera.wklkd2.bean;

/**
 * A video: its folder (bucket) and its length in milliseconds.
 */
public class VideoFile extends BaseFile {

    private String bucketId;
    private String bucketName;
    /**
     * Stays 0 until setDuration fills it.
     */
    private long duration;

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
