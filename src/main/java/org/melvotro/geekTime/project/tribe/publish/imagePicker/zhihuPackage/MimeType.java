/*
 * Each constant keeps one mime type name and a set of extensions; toString returns that name,
 * which isGif compares against. The static checks test a raw mime string by prefix, while
 * checkType tests a content uri against one constant.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Media types the picker can show, each with its mime type name and the file extensions that
 * belong to it.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mMimeTypeName;
    private final Set<String> mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        mExtensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> ofImage() {
        // A new set on each call, holding every constant.
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static boolean isImage(String mimeType) {
        // A prefix test only: any string starting with "image" passes, and null never does.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && mimeType.equals(GIF.toString());
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    /**
     * True when the content's type, or failing that the extension of its path, is one of this
     * type's.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        MimeTypeMap map = MimeTypeMap.getSingleton();
        String type = resolver.getType(uri);
        // An exact match on the resolver's type is tried first.
        if (mMimeTypeName.equals(type)) {
            return true;
        }
        // The resolver's type is also mapped to an extension, so a differently named type whose
        // extension is in this constant's set still matches.
        String extension = type == null ? null : map.getExtensionFromMimeType(type);
        String path = uri.getPath();
        for (String ext : mExtensions) {
            if (ext.equals(extension)) {
                return true;
            }
            // Fallback on the path's extension, ignoring case: with no known type, a path ending
            // in ".JPG" still matches JPEG.
            if (path != null && path.toLowerCase(Locale.US).endsWith("." + ext)) {
                return true;
            }
        }
        return false;
    }
}
