/*
 * Holds one record of video or audio study progress and can be sent between Android components as
 * a Parcel. The Parcel constructor and writeToParcel each walk the fields in the same fixed order,
 * and CREATOR uses that constructor to rebuild objects on the receiving side. Because the two
 * sides must stay in step, adding, removing or reordering a field means changing both in the same
 * way. All fields are public except primaryKey, which is reached only through its getter and
 * setter.
 */
package org.melvotro.geekTime.bean.function.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoProgressInfo implements Parcelable {
    /**
     * Boxed Long so it can be null. It is the only nullable number here, so it gets a presence
     * byte in the Parcel.
     */
    private Long primaryKey;
    public String uid;//uid
    public String aid;// 专栏产品id
    public long sku; // 课程id
    public String video_id;//视频id
    public boolean hasFinish; // 是否已完成
    public int progress; // 当前进度
    public int maxSecond;//最大播放时间
    public int studySecond;//总计学习时长。
    public int sourceTime;
    public long currentUpdateTime; // 更新时间
    public long createTime;//开始时间

    public int operation;
    public int article_features; //判断是视频还是音频。- 0 视频，1.音频。
    public String product_type; //课程类型

    /**
     * Android uses this factory to rebuild objects from a Parcel and to make typed arrays for
     * Parcelable arrays.
     */
    public static final Creator<VideoProgressInfo> CREATOR = new Creator<VideoProgressInfo>() {
        @Override
        public VideoProgressInfo createFromParcel(Parcel in) {
            return new VideoProgressInfo(in);
        }

        @Override
        public VideoProgressInfo[] newArray(int size) {
            return new VideoProgressInfo[size];
        }
    };

    public VideoProgressInfo() {

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so a mismatch shifts every later read onto the wrong bytes.
     */
    public VideoProgressInfo(Parcel in) {
        // The first byte tells whether a long follows. A 0 means primaryKey was null and no long
        // was written, so none is read.
        if (in.readByte() == 0) {
            primaryKey = null;
        } else {
            primaryKey = in.readLong();
        }
        uid = in.readString();
        aid = in.readString();
        sku = in.readLong();
        video_id = in.readString();
        // A Parcel has no boolean type, so the flag travels as a byte, and any non-zero byte reads
        // as true.
        hasFinish = in.readByte() != 0;
        progress = in.readInt();
        maxSecond = in.readInt();
        studySecond = in.readInt();
        sourceTime = in.readInt();
        currentUpdateTime = in.readLong();
        createTime = in.readLong();
        operation = in.readInt();
        article_features = in.readInt();
        product_type = in.readString();
    }

    /**
     * Sets every field in one call, with parameters in the same order as the Parcel layout.
     */
    public VideoProgressInfo(Long primaryKey, String uid, String aid, long sku, String video_id, boolean hasFinish,
            int progress, int maxSecond, int studySecond, int sourceTime, long currentUpdateTime, long createTime,
            int operation, int article_features, String product_type) {
        this.primaryKey = primaryKey;
        this.uid = uid;
        this.aid = aid;
        this.sku = sku;
        this.video_id = video_id;
        this.hasFinish = hasFinish;
        this.progress = progress;
        this.maxSecond = maxSecond;
        this.studySecond = studySecond;
        this.sourceTime = sourceTime;
        this.currentUpdateTime = currentUpdateTime;
        this.createTime = createTime;
        this.operation = operation;
        this.article_features = article_features;
        this.product_type = product_type;
    }


    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null primaryKey writes just the byte 0, while 42L writes the byte 1 and
        // then the long 42. The reader relies on that first byte to know whether to read a long.
        if (primaryKey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(primaryKey);
        }
        dest.writeString(uid);
        dest.writeString(aid);
        dest.writeLong(sku);
        dest.writeString(video_id);
        // Writes 1 for true and 0 for false, matching the non-zero check on the reading side.
        dest.writeByte((byte) (hasFinish ? 1 : 0));
        dest.writeInt(progress);
        dest.writeInt(maxSecond);
        dest.writeInt(studySecond);
        dest.writeInt(sourceTime);
        dest.writeLong(currentUpdateTime);
        dest.writeLong(createTime);
        dest.writeInt(operation);
        dest.writeInt(article_features);
        dest.writeString(product_type);
    }

    public String getAid() {
        return aid;
    }

    public int getArticle_features() {
        return article_features;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCurrentUpdateTime() {
        return currentUpdateTime;
    }

    public boolean getHasFinish() {
        return hasFinish;
    }

    public int getMaxSecond() {
        return maxSecond;
    }

    public int getOperation() {
        return operation;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getProgress() {
        return progress;
    }

    public long getSku() {
        return sku;
    }

    public int getSourceTime() {
        return sourceTime;
    }

    public int getStudySecond() {
        return studySecond;
    }

    public String getUid() {
        return uid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setArticle_features(int article_features) {
        this.article_features = article_features;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentUpdateTime(long currentUpdateTime) {
        this.currentUpdateTime = currentUpdateTime;
    }

    public void setHasFinish(boolean hasFinish) {
        this.hasFinish = hasFinish;
    }

    public void setMaxSecond(int maxSecond) {
        this.maxSecond = maxSecond;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSourceTime(int sourceTime) {
        this.sourceTime = sourceTime;
    }

    public void setStudySecond(int studySecond) {
        this.studySecond = studySecond;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
