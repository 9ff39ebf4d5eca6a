/*
 * Describes a node of a tag tree that can be sent through an Android Parcel: writeToParcel writes
 * tid, name, expend and then the child list, and the Parcel constructor reads them back in that
 * same order. Children are themselves DailyClassifyTagBean objects, so writing and reading recurse
 * through CREATOR down the whole tree.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A classification tag of the daily lessons, with its child tags; handed between screens as a
 * Parcelable.
 */
public class DailyClassifyTagBean implements Parcelable {
    private int tid;
    private String name;
    private int expend;
    private List<DailyClassifyTagBean> childs;

    public DailyClassifyTagBean() {
    }

    /**
     * The read order must match writeToParcel exactly (int, String, int, typed list); swapping two
     * reads would put values into the wrong fields.
     */
    protected DailyClassifyTagBean(Parcel in) {
        tid = in.readInt();
        name = in.readString();
        expend = in.readInt();
        // createTypedArrayList calls CREATOR for each child, so every nested tag is rebuilt by
        // this same constructor; a null list written by writeTypedList comes back as null.
        childs = in.createTypedArrayList(CREATOR);
    }

    /**
     * The Parcelable contract requires this static field; the framework uses it to rebuild
     * instances and arrays.
     */
    public static final Creator<DailyClassifyTagBean> CREATOR = new Creator<DailyClassifyTagBean>() {
        @Override
        public DailyClassifyTagBean createFromParcel(Parcel in) {
            return new DailyClassifyTagBean(in);
        }

        @Override
        public DailyClassifyTagBean[] newArray(int size) {
            return new DailyClassifyTagBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tid);
        dest.writeString(name);
        dest.writeInt(expend);
        dest.writeTypedList(childs);
    }

    @Override
    public int describeContents() {
        // 0 means the parceled content holds no special objects such as file descriptors.
        return 0;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExpend() {
        return expend;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    public List<DailyClassifyTagBean> getChilds() {
        return childs;
    }

    public void setChilds(List<DailyClassifyTagBean> childs) {
        this.childs = childs;
    }
}
