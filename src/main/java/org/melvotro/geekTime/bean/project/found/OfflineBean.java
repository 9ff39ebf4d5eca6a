/*
 * Describes one downloadable file by URL, name and size, and can move between components either
 * through Java serialization or through an Android Parcel. writeToParcel writes the three fields
 * and the Parcel constructor reads them back, while CREATOR lets the platform rebuild instances
 * from a Parcel.
 */
package org.melvotro.geekTime.bean.project.found;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OfflineBean implements Serializable, Parcelable {

    private String download_url;
    private String file_name;
    private long size;

    /**
     * Reads in exactly the order writeToParcel writes: two strings, then a long; reordering either
     * side shifts every value that follows. It is the class's only constructor.
     */
    public OfflineBean(Parcel in) {
        download_url = in.readString();
        file_name = in.readString();
        size = in.readLong();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(download_url);
        dest.writeString(file_name);
        dest.writeLong(size);
    }

    public static final Creator<OfflineBean> CREATOR = new Creator<OfflineBean>() {
        @Override public OfflineBean createFromParcel(Parcel in) {
            return new OfflineBean(in);
        }

        // Returns an array whose slots are all null.
        @Override public OfflineBean[] newArray(int size) {
            return new OfflineBean[size];
        }
    };

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override public String toString() {
        return "OfflineBean{" +
                "download_url='" + download_url + '\'' +
                ", file_name='" + file_name + '\'' +
                ", size=" + size +
                '}';
    }
}
