/*
 * Queries MediaStore for files of non-zero size, newest first, and folds the rows into an album
 * cursor in memory. The query takes only images, or images and videos, depending on onlyImages,
 * which the media loader also uses. loadInBackground walks the query cursor once, builds each
 * file's typed uri with contentUriOf, and counts files per bucket. The result has the COLUMNS
 * layout, with the all-media row first and the buckets after it in the order their newest file
 * appears.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;

/**
 * Loads the album list from MediaStore: one row for all media, then one row per bucket with its
 * newest picture as cover and its count.
 */
public class AlbumLoader extends CursorLoader {
    public static final String COLUMN_ID = MediaStore.Files.FileColumns._ID;
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * Layout of the cursor handed to callers; every row built in loadInBackground must follow this
     * order: id, bucket id, bucket name, cover uri, count.
     */
    private static final String[] COLUMNS = {
            COLUMN_ID,
            Album.COLUMN_BUCKET_ID,
            Album.COLUMN_BUCKET_DISPLAY_NAME,
            Album.COLUMN_URI,
            Album.COLUMN_COUNT};
    /**
     * Columns read from MediaStore; they differ from COLUMNS because the cover uri and the count
     * are computed here.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            Album.COLUMN_BUCKET_ID,
            Album.COLUMN_BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE};
    private static final String BUCKET_ORDER_BY = "datetaken DESC";

    private AlbumLoader(Context context, String selection, String[] selectionArgs) {
        super(context, QUERY_URI, PROJECTION, selection, selectionArgs, BUCKET_ORDER_BY);
    }

    public static CursorLoader newInstance(Context context) {
        if (onlyImages()) {
            return new AlbumLoader(context,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0",
                    new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)});
        }
        return new AlbumLoader(context,
                "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND "
                        + MediaStore.MediaColumns.SIZE + ">0",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)});
    }

    /**
     * True only for a non-null, non-empty type set in which every entry is an image type. A null
     * or empty set, or a set mixing image and video types, gives false, so both images and videos
     * are queried.
     */
    static boolean onlyImages() {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.mimeTypeSet == null || spec.mimeTypeSet.isEmpty()) {
            return false;
        }
        for (MimeType type : spec.mimeTypeSet) {
            if (!MimeType.isImage(type.toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the uri from the collection that matches the type, so viewers get an image or video
     * uri; any other type falls back to the Files uri. For example, id 42 with an image mime type
     * becomes the images collection uri with 42 appended.
     */
    static Uri contentUriOf(long id, String mimeType) {
        Uri base;
        if (MimeType.isImage(mimeType)) {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeType.isVideo(mimeType)) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            base = QUERY_URI;
        }
        return ContentUris.withAppendedId(base, id);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor media = super.loadInBackground();
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = "";
        int total = 0;
        // When there is no cursor, the result still has the all row, with total 0 and no bucket
        // rows.
        if (media != null) {
            try {
                int idIndex = media.getColumnIndex(MediaStore.Files.FileColumns._ID);
                int bucketIndex = media.getColumnIndex(Album.COLUMN_BUCKET_ID);
                int nameIndex = media.getColumnIndex(Album.COLUMN_BUCKET_DISPLAY_NAME);
                int typeIndex = media.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                while (media.moveToNext()) {
                    String uri = contentUriOf(media.getLong(idIndex), media.getString(typeIndex)).toString();
                    if (total == 0) {
                        allCover = uri;
                    }
                    total++;
                    String bucketId = String.valueOf(media.getLong(bucketIndex));
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        // The first row met is the newest, so it is the cover.
                        row = new Object[]{(long) buckets.size() + 1, bucketId, media.getString(nameIndex), uri, 0L};
                        buckets.put(bucketId, row);
                    }
                    // Counts start at 0L and are stored as boxed Long, so each hit stores a new
                    // value. Example: rows in buckets A, B, A give A id 1 with count 2 and B id 2
                    // with count 1, plus an all row with total 3 and the first row's uri as its
                    // cover.
                    row[4] = (Long) row[4] + 1;
                }
            } finally {
                // Closed in finally so the query cursor is released even if reading a row throws.
                media.close();
            }
        }
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        // Id 0 is kept for the all row because bucket rows are numbered from 1, using
        // buckets.size() + 1.
        albums.addRow(new Object[]{0L, Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, (long) total});
        for (Object[] row : buckets.values()) {
            albums.addRow(row);
        }
        return albums;
    }

    @Override
    public void onContentChanged() {
        // Album lists are loaded once per screen; media changes do not reload them.
    }
}
