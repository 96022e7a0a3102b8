/*
 * Adds to BaseFile the bucket id and name that group pictures into folders, and the angle the
 * picture is turned by. It holds only getters and setters, with no checks.
 */
package com.mitera.wklkd2.bean;

/**
 * A picture: its folder (bucket) and its rotation in degrees.
 */
public class ImageFile extends BaseFile {

    private String bucketId;
    private String bucketName;
    /**
     * Kept as given, e.g. 90; it stays 0 until set.
     */
    private int orientation;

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

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
