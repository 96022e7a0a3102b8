package com.mitera.wklkd2.bean;

/**
 * A sound file and its length in milliseconds.
 */
public class AudioFile extends BaseFile {

    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
