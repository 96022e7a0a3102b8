/*
 * Describes one entry with an id, a name and an online flag, and implements Parcelable so
 * instances can be passed between Android components. writeToParcel and the Parcel constructor
 * must handle cid, cname, then online in the same order, or the values are read back into the
 * wrong fields.
 */
package com.ly.tool.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCameraVO implements Parcelable {

    /**
     * Android calls this creator to rebuild single instances and arrays when reading from a
     * Parcel.
     */
    public static final Creator<MyCameraVO> CREATOR = new Creator<MyCameraVO>() {
        @Override
        public MyCameraVO createFromParcel(Parcel source) {
            return new MyCameraVO(source);
        }

        @Override
        public MyCameraVO[] newArray(int size) {
            return new MyCameraVO[size];
        }
    };
    private  String cid;
    private String cname;
    private boolean online;

    public MyCameraVO(Parcel source) {
        this.cid = source.readString();
        this.cname = source.readString();
        // online is stored as one byte; any non-zero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        this.online = source.readByte() != 0;
    }

    public  String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public boolean isOnline() {
        return online;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        dest.writeByte((byte) (this.online ? 1 : 0));
    }
}
