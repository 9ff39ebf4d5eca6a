/*
 * Holds one playback-progress record for an audio item, with progress counters, finish state,
 * owner and item identifiers, and timestamps. Values get in through the 14-argument constructor,
 * the setters or the public fields directly, and every path changes the same state. Instances
 * cross process or component boundaries as Parcelables. writeToParcel and the Parcel constructor
 * must read and write the same fields in the same order, or every later field is read from the
 * wrong offset. The only optional value is primaryKey, which is encoded with a presence byte.
 */
package org.melvotro.geekTime.bean.function.audio;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioProgressInfo implements Parcelable {

    /**
     * Boxed so it can be null, which the Parcel format records separately from any real key value.
     */
    private Long primaryKey;
    public String audio_md5;
    public int progress;//当前播放进度
    public int sourceTime;
    public boolean hasFinish;
    public String uid;
    public String aid;
    public long sku;
    public int maxSecond;//音频播放最大进度
    public int operation;
    public int studySecond;//学习进度
    /**
     * Stored as a raw long, with no unit enforced here; it is copied through the constructor and
     * the Parcel unchanged.
     */
    public long currentUpdateTime;

    public String getAid() {
        return aid;
    }

    public String getAudio_md5() {
        return audio_md5;
    }

    /**
     * Reads createTime, which is declared further down the class but belongs to the same state as
     * the fields above.
     */
    public long getCreateTime() {
        return createTime;
    }

    public long getCurrentUpdateTime() {
        return currentUpdateTime;
    }

    /**
     * Uses a get prefix rather than is for a boolean, so callers and any accessor-based tooling
     * must use this exact name.
     */
    public boolean getHasFinish() {
        return this.hasFinish;
    }

    public int getMaxSecond() {
        return this.maxSecond;
    }

    public int getOperation() {
        return operation;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException when no key is set.
     */
    public Long getPrimaryKey() {
        return this.primaryKey;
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

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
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

    /**
     * Declared after the accessors but part of the full state: both appear in the 14-argument
     * constructor and in the Parcel round trip.
     */
    public long createTime;
    public String product_type;

    public AudioProgressInfo() {
    }

    /**
     * Positional arguments: progress, maxSecond, studySecond and sourceTime are all ints, so
     * swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public AudioProgressInfo(Long primaryKey, String audio_md5, int progress, boolean hasFinish, String uid, String aid, long sku, int maxSecond,
                             int studySecond, int sourceTime, long currentUpdateTime, long createTime, int operation, String product_type) {
        this.primaryKey = primaryKey;
        this.audio_md5 = audio_md5;
        this.progress = progress;
        this.hasFinish = hasFinish;
        this.uid = uid;
        this.aid = aid;
        this.sku = sku;
        this.maxSecond = maxSecond;
        this.studySecond = studySecond;
        this.sourceTime = sourceTime;
        this.currentUpdateTime = currentUpdateTime;
        this.createTime = createTime;
        this.operation = operation;
        this.product_type = product_type;
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it. A leading byte of 0 means
     * primaryKey was null and no long follows; any other value means a long follows.
     */
    public AudioProgressInfo(Parcel in) {
        if (in.readByte() == 0) {
            primaryKey = null;
        } else {
            primaryKey = in.readLong();
        }
        audio_md5 = in.readString();
        progress = in.readInt();
        // Booleans travel as one byte: 0 is false and any non-zero value is true.
        hasFinish = in.readByte() != 0;
        uid = in.readString();
        aid = in.readString();
        sku = in.readLong();
        maxSecond = in.readInt();
        // studySecond comes before sourceTime here and in writeToParcel, which follows the
        // constructor order rather than the field declaration order. Both sides must change
        // together.
        studySecond = in.readInt();
        sourceTime = in.readInt();
        currentUpdateTime = in.readLong();
        createTime = in.readLong();
        operation = in.readInt();
        product_type = in.readString();
    }

    /**
     * Android calls this to recreate instances and typed arrays when it unpacks a Parcel holding
     * this type.
     */
    public static final Creator<AudioProgressInfo> CREATOR = new Creator<AudioProgressInfo>() {
        @Override
        public AudioProgressInfo createFromParcel(Parcel in) {
            return new AudioProgressInfo(in);
        }

        @Override
        public AudioProgressInfo[] newArray(int size) {
            return new AudioProgressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a primaryKey of 42 is written as byte 1 followed by long 42, while a null
        // key is written as the single byte 0.
        if (primaryKey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(primaryKey);
        }
        dest.writeString(audio_md5);
        dest.writeInt(progress);
        dest.writeByte((byte) (hasFinish ? 1 : 0));
        dest.writeString(uid);
        dest.writeString(aid);
        dest.writeLong(sku);
        dest.writeInt(maxSecond);
        dest.writeInt(studySecond);
        dest.writeInt(sourceTime);
        dest.writeLong(currentUpdateTime);
        dest.writeLong(createTime);
        dest.writeInt(operation);
        dest.writeString(product_type);
    }
}
