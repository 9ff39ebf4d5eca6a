/*
 * Holds the ten columns of a tracking record in public fields that the getters and setters also
 * read and write, so both ways of access see the same state. One constructor is empty and the
 * other sets every column.
 */
package org.melvotro.geekTime.bean.function.bury;

import java.io.Serializable;

/**
 * One stored tracking record, kept until it is sent; greenDAO table BURY_RECORD_ENTITY.
 */
public class BuryRecordEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, unlike the other number fields, so a record can exist without a key; it is
     * null after the no-argument constructor.
     */
    public Long primaryKey;
    public String tag;
    public int type;
    public int action;
    public String target;
    public int count;
    public long ctime;
    public String udata;
    public int ver;
    public String uid;

    /**
     * Leaves every field at its default: null for the key and the strings, 0 for the numbers.
     */
    public BuryRecordEntity() {
    }

    /**
     * The arguments follow field order; swapping two of the same type, such as type and action or
     * tag and target, still compiles but stores the wrong values.
     */
    public BuryRecordEntity(Long primaryKey, String tag, int type, int action, String target, int count, long ctime, String udata, int ver, String uid) {
        this.primaryKey = primaryKey;
        this.tag = tag;
        this.type = type;
        this.action = action;
        this.target = target;
        this.count = count;
        this.ctime = ctime;
        this.udata = udata;
        this.ver = ver;
        this.uid = uid;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getUdata() {
        return udata;
    }

    public void setUdata(String udata) {
        this.udata = udata;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order; a null field prints as null.
        return "BuryRecordEntity{primaryKey=" + primaryKey + ", tag=" + tag + ", type=" + type + ", action=" + action + ", target=" + target + ", count=" + count + ", ctime=" + ctime + ", udata=" + udata + ", ver=" + ver + ", uid=" + uid + "}";
    }
}
