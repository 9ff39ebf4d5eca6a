/*
 * An Item is built from a media cursor row through valueOf, from a type string for network
 * content, or from a Parcel. Setters then fill in the url, code, uuid, sign, pixel size and mode.
 * getLoadContent chooses between the uri and the url for display, and isLocalCodeUri may fill
 * savedCode from the saved code-image records. equals and hashCode compare seven of the fields,
 * and the twelve parcel fields must stay in one order in writeToParcel and in the Parcel
 * constructor.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.bean;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.core.app.BaseApplication;

import org.melvotro.geekTime.bean.function.down.db.CodeImageDbInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.CodeImageDbInfoDaoManager;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;

/**
 * One picked or shown picture: a local media row (id, type, content uri, size, duration) or a
 * network image or code snippet (url, saved code, uuid, sign, size in pixels).
 */
public class Item implements Parcelable {
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        @Nullable
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
    /**
     * isCapture tests only this id, not the mime type.
     */
    public static final long ITEM_ID_CAPTURE = -1;
    public static final String ITEM_DISPLAY_NAME_CAPTURE = "Capture";
    private static final String TYPE_CODE = "code";
    private static final String TYPE_IMAGE = "image";

    private long id;
    private String mimeType;
    private Uri uri;
    private long size;
    private long duration; // only for video, in ms
    private String url = "";
    private String savedCode = "";
    private String uuid = "";
    private String sign = "";
    private int image_width;
    private int image_height;
    private int mode;

    /**
     * A network item: "image" or "code", without a local uri.
     */
    public Item(String mimeType) {
        // Leaves uri null and id 0, so getLoadContent returns the url for such an item.
        this.mimeType = mimeType;
    }

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            // Any type that is neither image nor video falls back to the generic external files
            // table.
            contentUri = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(contentUri, id);
        this.size = size;
        this.duration = duration;
    }

    private Item(Parcel source) {
        // Reads the twelve fields in exactly the order writeToParcel writes them. A new field must
        // be added at the same place on both sides.
        id = source.readLong();
        mimeType = source.readString();
        uri = source.readParcelable(Uri.class.getClassLoader());
        size = source.readLong();
        duration = source.readLong();
        url = source.readString();
        savedCode = source.readString();
        uuid = source.readString();
        sign = source.readString();
        image_width = source.readInt();
        image_height = source.readInt();
        mode = source.readInt();
    }

    /**
     * Reads the media row the cursor stands on (columns _id, mime_type, _size, duration).
     */
    public static Item valueOf(Cursor cursor) {
        int durationIndex = cursor.getColumnIndex("duration");
        // The duration column may be absent (index -1) or null; either case gives 0. The other
        // three columns are read without such a check.
        long duration = durationIndex >= 0 && !cursor.isNull(durationIndex) ? cursor.getLong(durationIndex) : 0;
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        // A null uri, as on network items, is written as null and read back as null.
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(url);
        dest.writeString(savedCode);
        dest.writeString(uuid);
        dest.writeString(sign);
        dest.writeInt(image_width);
        dest.writeInt(image_height);
        dest.writeInt(mode);
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * What an image loader should show: the local uri when there is one, else the url.
     */
    public Object getLoadContent() {
        // Returns a Uri for local media and a String otherwise, so the caller's loader must accept
        // both types. A network item with no url set yields "".
        return uri != null ? uri : url;
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isCode() {
        return TYPE_CODE.equals(mimeType);
    }

    public boolean isImage() {
        return TYPE_IMAGE.equals(mimeType) || MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    /**
     * True when the local file behind the uri is a code picture this app saved; its code is
     * then taken from the record.
     */
    public boolean isLocalCodeUri() {
        // Network items have no uri, so they never count as local code pictures.
        if (uri == null) {
            return false;
        }
        // Resolves the uri to a file path, then looks that path up in the code-image records; each
        // call repeats both lookups.
        String path = PathUtils.getPath(BaseApplication.getContext(), uri);
        if (path == null) {
            return false;
        }
        CodeImageDbInfo info = CodeImageDbInfoDaoManager.getInstance().getByPath(path);
        if (info == null) {
            return false;
        }
        // Still returns true when the record holds no code, and savedCode is left unchanged in
        // that case.
        if (info.Code != null) {
            savedCode = info.Code;
        }
        return true;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // Stores null as "", which keeps url non-null for getLoadContent and equals.
        this.url = url == null ? "" : url;
    }

    public String getSavedCode() {
        return savedCode;
    }

    public void setSavedCode(String savedCode) {
        // Follows the same null-to-"" rule as setUrl.
        this.savedCode = savedCode == null ? "" : savedCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        // Unlike url and savedCode, a null here, and in setSign, is stored as given.
        this.uuid = uuid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getImage_width() {
        return image_width;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }

    public int getImage_height() {
        return image_height;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        // uuid, sign, image_width, image_height and mode take no part in the comparison, so two
        // items that differ only in these fields are equal.
        return id == other.id
                && eq(mimeType, other.mimeType)
                && eq(uri, other.uri)
                && size == other.size
                && duration == other.duration
                && eq(url, other.url)
                && eq(savedCode, other.savedCode);
    }

    private static boolean eq(Object a, Object b) {
        // Null-safe: two nulls are equal, and a null never equals a non-null value.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields as equals, so equal items always get equal hashes; null
        // fields are skipped rather than adding a term. Example: the capture id -1 hashes as a
        // Long to 0, so the first step gives 31 * 1 + 0 = 31.
        int result = 1;
        result = 31 * result + Long.valueOf(id).hashCode();
        if (mimeType != null) {
            result = 31 * result + mimeType.hashCode();
        }
        if (uri != null) {
            result = 31 * result + uri.hashCode();
        }
        result = 31 * result + Long.valueOf(size).hashCode();
        result = 31 * result + Long.valueOf(duration).hashCode();
        if (url != null) {
            result = 31 * result + url.hashCode();
        }
        if (savedCode != null) {
            result = 31 * result + savedCode.hashCode();
        }
        return result;
    }
}
