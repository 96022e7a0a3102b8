package com.mitera.wklkd2.bean;

/**
 * Any other file (a document) and its MIME type.
 */
public class NormalFile extends BaseFile {

    private String mimeType;

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
