/*
 * Serves RecyclerView from a single cursor that can be replaced at any time through swapCursor.
 * Each call that needs a row first moves the shared cursor to that position, then hands the
 * positioned cursor to a subclass hook, so the hooks must read the current row right away and not
 * rely on the position later. The row count and item ids come straight from the cursor, and a
 * missing or closed cursor counts as zero rows.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.ui.adapter;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a cursor: each position is the cursor row of the same index, and
 * item ids are the rows' _id values.
 */
public abstract class RecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor mCursor;
    /**
     * Index of the _id column in mCursor, or -1 when there is no cursor.
     */
    private int mRowIDColumn;

    protected RecyclerViewCursorAdapter(Cursor c) {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged calls, using the _id
        // values from getItemId.
        setHasStableIds(true);
        swapCursor(c);
    }

    protected abstract void onBindViewHolder(VH holder, Cursor cursor, int position);

    /**
     * Partial rebind with payloads; by default a full bind.
     */
    protected void onBindViewHolder(VH holder, Cursor cursor, int position, List<Object> payloads) {
        onBindViewHolder(holder, cursor, position);
    }

    protected abstract int getItemViewType(int position, Cursor cursor);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Throws if the cursor is null, closed or cannot reach position, rather than binding data
        // from another row.
        moveTo(position);
        onBindViewHolder(holder, mCursor, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        moveTo(position);
        onBindViewHolder(holder, mCursor, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to get item view type.");
        }
        return getItemViewType(position, mCursor);
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor reports no items, so RecyclerView asks for none.
        return isDataValid(mCursor) ? mCursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot lookup item id when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to get an item id");
        }
        // Reads the row's _id as its stable id.
        return mCursor.getLong(mRowIDColumn);
    }

    public void swapCursor(Cursor newCursor) {
        // Passing the current cursor again does nothing and sends no change notice.
        if (newCursor == mCursor) {
            return;
        }
        if (newCursor != null) {
            // The old cursor is dropped without being closed here.
            mCursor = newCursor;
            // Throws when the new cursor has no _id column.
            mRowIDColumn = mCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            notifyDataSetChanged();
        } else {
            // Counted before mCursor is cleared, so the old rows are removed: a 30-row cursor
            // removes positions 0 to 29.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
            mRowIDColumn = -1;
        }
    }

    public Cursor getCursor() {
        return mCursor;
    }

    private void moveTo(int position) {
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to bind view holder");
        }
    }

    private boolean isDataValid(Cursor cursor) {
        // A closed cursor is treated like no cursor at all.
        return cursor != null && !cursor.isClosed();
    }
}
