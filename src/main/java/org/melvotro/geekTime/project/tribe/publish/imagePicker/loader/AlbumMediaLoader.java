/*
 * Builds a MediaStore query for one album's files, using the same image-only rule as the album
 * list. loadInBackground can put a single capture row ahead of the results by joining two cursors
 * in a MergeCursor. Capture is kept only for the all-media album; newInstance turns it off for
 * every other album.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;

/**
 * Loads one album's media rows from MediaStore, newest first, with a capture row first when
 * asked for on the all-media album.
 */
public class AlbumMediaLoader extends CursorLoader {
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * The capture row in loadInBackground fills these five columns in this order.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};
    private static final String ORDER_BY = "datetaken DESC";
    private final boolean mEnableCapture;

    private AlbumMediaLoader(Context context, String selection, String[] selectionArgs, boolean capture) {
        super(context, QUERY_URI, PROJECTION, selection, selectionArgs, ORDER_BY);
        mEnableCapture = capture;
    }

    public static CursorLoader newInstance(Context context, Album album, boolean capture) {
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        if (AlbumLoader.onlyImages()) {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        } else {
            selection.append("(").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=? OR ")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?)");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        // Example: images-only with a bucket album gives the media type test, the size test and
        // the bucket test joined by AND. The args are the image type, then the album id, matching
        // the order of the ? marks.
        selection.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        boolean enableCapture = false;
        // Only the all-media album skips the bucket filter; capture asked for on any other album
        // is dropped.
        if (album.isAll()) {
            enableCapture = capture;
        } else {
            selection.append(" AND ").append(Album.COLUMN_BUCKET_ID).append("=?");
            args.add(album.getId());
        }
        return new AlbumMediaLoader(context, selection.toString(), args.toArray(new String[0]), enableCapture);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor result = super.loadInBackground();
        if (result == null) {
            // A null query result becomes an empty cursor, so callers and the merge always get a
            // cursor with this projection.
            result = new MatrixCursor(PROJECTION);
        }
        if (!mEnableCapture) {
            return result;
        }
        MatrixCursor dummy = new MatrixCursor(PROJECTION);
        dummy.addRow(new Object[]{Item.ITEM_ID_CAPTURE, Item.ITEM_DISPLAY_NAME_CAPTURE, "", 0, 0});
        // The capture row comes first, so it sits at position 0, ahead of every media row.
        return new MergeCursor(new Cursor[]{dummy, result});
    }

    @Override
    public void onContentChanged() {
        // Media lists are loaded once per album choice; media changes do not reload them.
    }
}
