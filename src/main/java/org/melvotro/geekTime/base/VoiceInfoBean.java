/*
 * Holds the details of one audio article, such as titles, covers, audio URLs, like state and a
 * selection flag, so they can pass between Android components as a Parcelable. The constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR is the hook Android
 * uses to rebuild instances from a Parcel.
 */
package org.melvotro.geekTime.base;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceInfoBean implements Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, because a Parcel stores no field names;
     * swapping two reads would silently put values into the wrong fields.
     */
    protected VoiceInfoBean(Parcel in) {
        article_title = in.readString();
        audio_md5 = in.readString();
        audio_size = in.readString();
        audio_time = in.readString();
        audio_title = in.readString();
        article_cover = in.readString();
        column_cover = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        had_liked = in.readByte() != 0;
        like_count = in.readInt();
        audio_url = in.readString();
        column_bgcolor = in.readString();
        author_name = in.readString();
        audio_download_url = in.readString();
        createdTime = in.readInt();
        id = in.readString();
        checked = in.readByte() != 0;
        share_title = in.readString();
        summary = in.readString();
        article_id = in.readString();
    }

    /**
     * Android requires this static CREATOR to unparcel the bean, and newArray lets it allocate
     * typed arrays of it.
     */
    public static final Creator<VoiceInfoBean> CREATOR = new Creator<VoiceInfoBean>() {
        @Override
        public VoiceInfoBean createFromParcel(Parcel in) {
            return new VoiceInfoBean(in);
        }

        @Override
        public VoiceInfoBean[] newArray(int size) {
            return new VoiceInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_title);
        dest.writeString(audio_md5);
        dest.writeString(audio_size);
        dest.writeString(audio_time);
        dest.writeString(audio_title);
        dest.writeString(article_cover);
        dest.writeString(column_cover);
        // Written as 1 or 0 to match the byte test in the constructor.
        dest.writeByte((byte) (had_liked ? 1 : 0));
        dest.writeInt(like_count);
        dest.writeString(audio_url);
        dest.writeString(column_bgcolor);
        dest.writeString(author_name);
        dest.writeString(audio_download_url);
        // createdTime travels as an int, so it must be read back with readInt at the same
        // position.
        dest.writeInt(createdTime);
        dest.writeString(id);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(share_title);
        dest.writeString(summary);
        dest.writeString(article_id);
    }

    private String article_cover;
    private String audio_time;
    private boolean had_liked;
    private boolean checked = false;
    private String share_title;
    private int like_count;
    private String audio_md5;
    private String audio_title;
    private String audio_size;
    private String summary;
    private String id;
    private String article_title;
    private int createdTime;
    private String author_name;
    private String audio_download_url;
    private String audio_url;
    private String column_bgcolor;
    private String column_cover;

    private String article_id;

}
