/*
 * Stores one span of study time for a user id: a nullable primary key, start and end marks and a
 * creation mark. The fields are public and also have accessors, so code may change them either
 * way. toString prints all five.
 */
package org.melvotro.geekTime.bean.project.mine.study;

import java.io.Serializable;

/**
 * One study-time span (start and end in save units) of a user; greenDAO table STUDY_TIME_RECORD.
 */
public class StudyTimeRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can be null, which it is for a record built with the empty constructor.
     */
    public Long primaryKey;
    public String uId;
    public long startTime;
    public long endTime;
    public long createTime;

    public StudyTimeRecord() {
    }

    /**
     * Copies each argument straight into its field; nothing checks that endTime is not before
     * startTime.
     */
    public StudyTimeRecord(Long primaryKey, String uId, long startTime, long endTime, long createTime) {
        this.primaryKey = primaryKey;
        this.uId = uId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = createTime;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // A null primaryKey or uId prints as the text null.
        return "StudyTimeRecord{primaryKey=" + primaryKey + ", uId=" + uId + ", startTime=" + startTime + ", endTime=" + endTime + ", createTime=" + createTime + "}";
    }
}
