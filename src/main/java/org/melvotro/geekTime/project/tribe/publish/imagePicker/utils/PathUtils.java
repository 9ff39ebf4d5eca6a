/*
 * Resolves a uri to a file path by scheme: file uris give their path directly, other non-content
 * schemes give null, and content uris are looked up through the content resolver. Media document
 * uris are first mapped to a row of the matching MediaStore table, while any other content uri is
 * queried as it is; both read the row's DATA column.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked content or file uri into a file path.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The file path behind uri, or null when it has none that can be read.
     */
    public static String getPath(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content, or a uri with no scheme, ends here with null.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // "image:42" names row 42 of the images table.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            Uri contentUri;
            // Any kind other than video or audio, images included, falls back to the images table.
            if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // Looks the row up by _id in that table, with the part after the colon as the only
            // selection argument.
            return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split.length > 1 ? split[1] : ""});
        }
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Asks only for the DATA column, and only the first matching row is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // Any failure while querying, such as a refused permission, gives null; the finally
            // block still closes the cursor.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query gives no cursor or no rows.
        return null;
    }
}
