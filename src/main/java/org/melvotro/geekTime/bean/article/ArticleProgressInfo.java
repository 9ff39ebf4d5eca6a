/*
 * Records progress on one article: identifiers, a finish flag, text progress, video length and
 * watched seconds, timestamps, an operation code, a features value and a product type. Fields are
 * public and are also reachable through getters and setters, which add no checks. The class is
 * Parcelable: writeToParcel and the Parcel constructor handle the same fourteen fields in the same
 * order, and CREATOR rebuilds objects through that constructor, so the two must change together.
 */
package org.melvotro.geekTime.bean.article;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleProgressInfo implements Parcelable {
    /**
     * Boxed so it can be null. Only this field is private, and parceling keeps null apart from 0
     * with a marker byte.
     */
    private Long primaryKey; // 数据库中的主键
    public String uid;
    public String aid;
    public long sku;
    public boolean hasFinish;
    public int progress;//文本的观看进度
    public int maxSecond;//视频的总时长
    public int studySecond;//视频观看进度
    public int sourceTime;//文章发布时间
    public long currentUpdateTime;
    public long createTime;
    public int operation;//操作
    public int article_features;//文章features
    public String product_type;//商品类型

    /**
     * Leaves every field at its Java default, with primaryKey null.
     */
    public ArticleProgressInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Inserting or reordering a field on one side
     * alone makes every later read pick up the wrong bytes.
     */
    public ArticleProgressInfo(Parcel in) {
        // Marker byte 0 means no key was written; any other value means a long follows.
        if (in.readByte() == 0) {
            primaryKey = null;
        } else {
            primaryKey = in.readLong();
        }
        uid = in.readString();
        aid = in.readString();
        sku = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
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
     * Takes all fourteen fields in declaration order, and primaryKey may be passed as null.
     */
    public ArticleProgressInfo(Long primaryKey, String uid, String aid, long sku,boolean hasFinish, int progress, int maxSecond, int studySecond, int sourceTime, long currentUpdateTime, long createTime,int operation,int article_features,String product_type) {
        this.primaryKey = primaryKey;
        this.uid = uid;
        this.aid = aid;
        this.sku = sku;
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
     * Zero tells Parcelable consumers that the parcel holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null key writes only byte 0, while key 42 writes byte 1 followed by the
        // long 42.
        if (primaryKey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(primaryKey);
        }
        dest.writeString(uid);
        dest.writeString(aid);
        dest.writeLong(sku);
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

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * parcel; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ArticleProgressInfo> CREATOR = new Creator<ArticleProgressInfo>() {
        @Override
        public ArticleProgressInfo createFromParcel(Parcel in) {
            return new ArticleProgressInfo(in);
        }

        @Override
        public ArticleProgressInfo[] newArray(int size) {
            return new ArticleProgressInfo[size];
        }
    };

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

    /**
     * Returns the boxed key; unboxing it into a long while it is null throws NullPointerException.
     */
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

}
