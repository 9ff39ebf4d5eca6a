/*
 * Carries one quality level as a size and a url, and lets it travel between Android components as
 * a Parcel. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.vp.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quality level of a video: where it plays from (a web address, a local path or a video id) and its size
 * in bytes.
 */
public class ClarityBean implements Parcelable {

    private long size;
    private String url;

    public ClarityBean() {
    }

    public ClarityBean(long size, String url) {
        this.size = size;
        this.url = url;
    }

    /**
     * Reads size before url. This must match the order in writeToParcel, or the long and the
     * string would be read from the wrong bytes.
     */
    protected ClarityBean(Parcel in) {
        this.size = in.readLong();
        this.url = in.readString();
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.size);
        dest.writeString(this.url);
    }

    /**
     * Parcel rebuilds ClarityBean objects and arrays of them through this field, which Android
     * finds by the name CREATOR.
     */
    public static final Creator<ClarityBean> CREATOR = new Creator<ClarityBean>() {
        @Override
        public ClarityBean createFromParcel(Parcel source) {
            return new ClarityBean(source);
        }

        @Override
        public ClarityBean[] newArray(int size) {
            return new ClarityBean[size];
        }
    };
}
