/*
 * Looks up one media item by its content Uri on the IO scheduler and delivers the result on the
 * main thread. getMediaImageInfo queries the content resolver and builds an Item from the first
 * row's id, MIME type and size. When nothing is found, a placeholder Item("") is emitted instead,
 * and the subscriber drops it through the getUri() check.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.core.app.BaseApplication;
import com.core.rxcore.GkSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;

public class PhotosScanner {

    public interface Callback {
        void itemFound(Item item);
    }

    /**
     * Returns at once, and the callback runs later on the main thread. The callback is not called
     * when the callback is null or when the item's getUri() is null.
     */
    public static void findCursorByPath(Uri targetUri, Callback callback) {
        Observable.create(new GkSubscribe<Item>() {
            @Override
            public Item execute() throws Throwable {
                Item item = getMediaImageInfo(targetUri);
                if (item == null) {
                    return new Item("");
                }
                return item;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(item -> {
            if (item.getUri() != null && callback != null) {
                callback.itemFound(item);
            }
        });
    }

    public static class ScannerItem extends Item {
        public ScannerItem(long id, String mimeType, long size, long duration) {
            super(id, mimeType, size, duration);
        }
    }

    /**
     * Reads only the first row and passes a duration of 0. The cursor is closed in finally, even
     * if reading a column throws. An item that reports a local code Uri has its MIME type replaced
     * with "code".
     */
    private static Item getMediaImageInfo(Uri targetUri) {
       ContentResolver contentResolver= BaseApplication.getContext().getContentResolver();
        Cursor mCursor = contentResolver.query(targetUri, null, null, null, null);
        Item item = null;
        try {
        if (mCursor != null && mCursor.moveToNext()) {
            int idColumn = mCursor.getColumnIndex(MediaStore.Images.Media._ID);
            int mimeTypeColumn = mCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
            int size = mCursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            long id = mCursor.getLong(idColumn);
            String mimeType = mCursor.getString(mimeTypeColumn);
            long sizeLong = mCursor.getLong(size);
            item = new ScannerItem(id, mimeType, sizeLong, 0);
            if (item.isLocalCodeUri()) {
                item.setMimeType("code");
            }
        }
        } finally {
        if (mCursor != null) {
            mCursor.close();
        }
        }
        return item;
    }
}
