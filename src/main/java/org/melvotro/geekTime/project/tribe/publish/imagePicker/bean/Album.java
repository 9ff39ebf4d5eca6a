/*
 * Albums are built from cursor rows through valueOf and passed between components as Parcelables.
 * An album also answers display questions: whether it is the all-media album, whether it is empty,
 * and what name to show. Only the count can change after construction, through addCaptureCount.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.bean;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * One album (a media bucket) read from an album cursor row: id, cover, name and count. The row
 * with id ALBUM_ID_ALL stands for all media.
 */
public class Album implements Parcelable {
    /**
     * Rebuilds an album through the private Parcel constructor, which reads the fields in the
     * order writeToParcel writes them.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Nullable
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
    /**
     * Held as the string "-1" so it can be compared with bucket ids, which are read as strings.
     */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String ALBUM_NAME_ALL = "所有照片";

    /**
     * valueOf reads these four column names, so any cursor passed to it must carry all of them.
     */
    public static final String COLUMN_BUCKET_ID = "bucket_id";
    public static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final Uri mCoverUri;
    private final String mDisplayName;
    private long mCount;

    public Album(String id, Uri coverUri, String albumName, long count) {
        mId = id;
        mCoverUri = coverUri;
        mDisplayName = albumName;
        mCount = count;
    }

    /**
     * Must match writeToParcel in order: id, cover uri, name, count. Changing one side alone
     * shifts every later field.
     */
    private Album(Parcel source) {
        mId = source.readString();
        mCoverUri = source.readParcelable(Uri.class.getClassLoader());
        mDisplayName = source.readString();
        mCount = source.readLong();
    }

    /**
     * Reads the album row the cursor stands on.
     */
    public static Album valueOf(Cursor cursor) {
        // A null uri column becomes Uri.parse(""), so a cover built here is an empty Uri rather
        // than null.
        String uri = cursor.getString(cursor.getColumnIndex(COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndex(COLUMN_BUCKET_ID)),
                Uri.parse(uri != null ? uri : ""),
                cursor.getString(cursor.getColumnIndex(COLUMN_BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeParcelable(mCoverUri, 0);
        dest.writeString(mDisplayName);
        dest.writeLong(mCount);
    }

    public String getId() {
        return mId;
    }

    public Uri getCoverUri() {
        return mCoverUri;
    }

    public long getCount() {
        return mCount;
    }

    /**
     * Raises the count by one, for example from 0 to 1, after which isEmpty returns false.
     */
    public void addCaptureCount() {
        mCount++;
    }

    public String getDisplayName(Context context) {
        // The all-media album always shows the fixed ALBUM_NAME_ALL label, whatever name its row
        // held.
        if (isAll()) {
            return ALBUM_NAME_ALL;
        }
        return mDisplayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }

    public boolean isEmpty() {
        return mCount == 0;
    }
}
