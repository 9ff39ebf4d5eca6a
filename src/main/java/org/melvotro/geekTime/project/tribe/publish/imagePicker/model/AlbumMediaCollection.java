/*
 * Drives one LoaderManager loader that holds the media of the album last asked for, and passes
 * every cursor it delivers to an AlbumMediaCallbacks listener. load packs the album and the
 * capture flag into a Bundle and restarts the loader, so onCreateLoader builds a fresh
 * AlbumMediaLoader from those args. onCreate must come first to set the loader manager, and
 * onDestroy drops the listener.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.loader.AlbumMediaLoader;

/**
 * Loads the media of one album for an activity. currentLoadId is the album position last asked
 * for (-1 before any).
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM = "args_album";
    private static final String ARGS_ENABLE_CAPTURE = "args_enable_capture";
    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;
    public int currentLoadId = -1;

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = mContext.get();
        // args is set here because, within this class, this loader id is started only through
        // load, which always passes a bundle.
        Album album = args.getParcelable(ARGS_ALBUM);
        return AlbumMediaLoader.newInstance(context, album, args.getBoolean(ARGS_ENABLE_CAPTURE, false));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        Context context = mContext.get();
        // Every delivery is forwarded; there is no first-only guard as in the album list.
        if (context == null || mCallbacks == null) {
            return;
        }
        mCallbacks.onAlbumMediaLoad(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        Context context = mContext.get();
        if (context == null || mCallbacks == null) {
            return;
        }
        mCallbacks.onAlbumMediaReset();
    }

    public void onCreate(@NonNull FragmentActivity context, @NonNull AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mLoaderManager = LoaderManager.getInstance(context);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    public void load(Album target) {
        // Reloads with the last position and no capture cell.
        load(currentLoadId, target, false);
    }

    /**
     * Loads the album at position loadId (replacing any earlier load); capture adds the capture
     * cell to the all-media album.
     */
    public void load(int loadId, Album target, boolean enableCapture) {
        // A null album changes nothing, not even currentLoadId.
        if (target == null) {
            return;
        }
        currentLoadId = loadId;
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ALBUM, target);
        args.putBoolean(ARGS_ENABLE_CAPTURE, enableCapture);
        // restartLoader drops any running load for this id, so only the newest album's cursor is
        // delivered.
        mLoaderManager.restartLoader(LOADER_ID, args, this);
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
