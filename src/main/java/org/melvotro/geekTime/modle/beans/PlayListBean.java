/*
 * A play-list item that Android can pass between components by flattening it into a Parcel.
 * writeToParcel writes all 22 fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. The two lists must stay in step, because a
 * Parcel holds no field names and one mismatch shifts every later value. Booleans travel as single
 * bytes. The remaining members are plain getters and setters plus a toString that prints every
 * field.
 */
package org.melvotro.geekTime.modle.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayListBean implements Parcelable {
    private String article_title;
    private String audio_md5;
    private String audio_size;
    private String audio_time;
    private String audio_title;
    private String article_cover;
    private String column_cover;
    /**
     * Public as well as exposed through getters, so other code can change these two fields
     * directly.
     */
    public boolean had_liked;
    public int like_count;
    private String audio_url;
    private String column_bgcolor;
    private String author_name;
    private String audio_download_url;
    private int createdTime;
    private int id;
    /**
     * Starts false for new instances, but a Parcel read overwrites it with the sent value, so a
     * checked item stays checked after being passed.
     */
    private boolean checked = false;
    private String share_title;
    private String summary;
    private String article_id;
    /**
     * An int flag rather than a boolean, parceled with writeInt.
     */
    private int isLocal;
    private String article_sharetitle;
    private String article_summary;

    /**
     * Leaves every field at its default: null strings, 0 numbers, false booleans.
     */
    public PlayListBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes. Example: if a new string were written right
     * after article_title but not read here, audio_md5 would get that string and each later field
     * the value meant for the one before it.
     */
    protected PlayListBean(Parcel in) {
        article_title = in.readString();
        audio_md5 = in.readString();
        audio_size = in.readString();
        audio_time = in.readString();
        audio_title = in.readString();
        article_cover = in.readString();
        column_cover = in.readString();
        // Any non-zero byte becomes true, matching the 1 or 0 byte written for had_liked; checked
        // below works the same way.
        had_liked = in.readByte() != 0;
        like_count = in.readInt();
        audio_url = in.readString();
        column_bgcolor = in.readString();
        author_name = in.readString();
        audio_download_url = in.readString();
        // createdTime and id are ints, read between the download URL and the checked byte.
        createdTime = in.readInt();
        id = in.readInt();
        checked = in.readByte() != 0;
        share_title = in.readString();
        summary = in.readString();
        article_id = in.readString();
        isLocal = in.readInt();
        article_sharetitle = in.readString();
        article_summary = in.readString();
    }

    /**
     * Also carries checked and isLocal, so those flags survive the transfer too; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_title);
        dest.writeString(audio_md5);
        dest.writeString(audio_size);
        dest.writeString(audio_time);
        dest.writeString(audio_title);
        dest.writeString(article_cover);
        dest.writeString(column_cover);
        // A boolean is sent as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (had_liked ? 1 : 0));
        dest.writeInt(like_count);
        dest.writeString(audio_url);
        dest.writeString(column_bgcolor);
        dest.writeString(author_name);
        dest.writeString(audio_download_url);
        dest.writeInt(createdTime);
        dest.writeInt(id);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(share_title);
        dest.writeString(summary);
        dest.writeString(article_id);
        dest.writeInt(isLocal);
        dest.writeString(article_sharetitle);
        dest.writeString(article_summary);
    }

    /**
     * 0 because the object writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getAudio_md5() {
        return audio_md5;
    }

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public String getArticle_cover() {
        return article_cover;
    }

    public void setArticle_cover(String article_cover) {
        this.article_cover = article_cover;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    /**
     * Named getHad_liked rather than isHad_liked, and reads the public field.
     */
    public boolean getHad_liked() {
        return had_liked;
    }

    public void setHad_liked(boolean had_liked) {
        this.had_liked = had_liked;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getColumn_bgcolor() {
        return column_bgcolor;
    }

    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAudio_download_url() {
        return audio_download_url;
    }

    public void setAudio_download_url(String audio_download_url) {
        this.audio_download_url = audio_download_url;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public String getArticle_summary() {
        return article_summary;
    }

    public void setArticle_summary(String article_summary) {
        this.article_summary = article_summary;
    }

    /**
     * Android looks up a public static CREATOR field to rebuild Parcelable objects;
     * createFromParcel hands the Parcel to the protected constructor, and newArray allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<PlayListBean> CREATOR = new Creator<PlayListBean>() {
        @Override
        public PlayListBean createFromParcel(Parcel in) {
            return new PlayListBean(in);
        }

        @Override
        public PlayListBean[] newArray(int size) {
            return new PlayListBean[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Parcelable.Creator<PlayListBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Prints every field; string values are wrapped in single quotes, so a null string prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "PlayListBean{" +
                "article_title='" + article_title + '\'' +
                ", audio_md5='" + audio_md5 + '\'' +
                ", audio_size='" + audio_size + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", audio_title='" + audio_title + '\'' +
                ", article_cover='" + article_cover + '\'' +
                ", column_cover='" + column_cover + '\'' +
                ", had_liked=" + had_liked +
                ", like_count=" + like_count +
                ", audio_url='" + audio_url + '\'' +
                ", column_bgcolor='" + column_bgcolor + '\'' +
                ", author_name='" + author_name + '\'' +
                ", audio_download_url='" + audio_download_url + '\'' +
                ", createdTime=" + createdTime +
                ", id=" + id +
                ", checked=" + checked +
                ", share_title='" + share_title + '\'' +
                ", summary='" + summary + '\'' +
                ", article_id='" + article_id + '\'' +
                ", isLocal=" + isLocal +
                ", article_sharetitle='" + article_sharetitle + '\'' +
                ", article_summary='" + article_summary + '\'' +
                '}';
    }
}
