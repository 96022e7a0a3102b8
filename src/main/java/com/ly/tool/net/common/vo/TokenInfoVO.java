/*
 * Holds either token data with its bucket name, or an error with a code and a message; nothing
 * here enforces that only one side is set.
 */
package com.ly.tool.net.common.vo;

public class TokenInfoVO {

    private String data;
    private String bucketName;

    public String getBucketName() {
        return bucketName;
    }

    public String getData() {
        return data;
    }

    private Error error;

    public Error getError() {
        return error;
    }

    /**
     * Static nested class, so it can be built without a TokenInfoVO; its fields are public and are
     * written directly.
     */
    public  static class Error {
        public String code;
        public String message;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(Error error) {
         this.error = error;

    }
}
