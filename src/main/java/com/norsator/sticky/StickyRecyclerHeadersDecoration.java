/*
 * Pushes each group's first row down by its header's height and draws the headers over the list
 * after the rows are drawn. getItemOffsets and onDrawOver both use hasNewHeader to find where a
 * group starts, and getHeaderView to get the header. getHeaderView keeps one view holder per
 * header id, binds it again for the position asked and measures it against the list. onDrawOver
 * records each header it drew in headerRects, so findHeaderPositionUnder answers only for the last
 * frame drawn. invalidateHeaders drops the holders so the next pass creates them anew.
 */
package com.norsator.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the group headers of a StickyRecyclerHeadersAdapter above the rows: each group's first row
 * is pushed down by its header, and the header of the topmost group stays pinned to the top until
 * the next group's header pushes it off.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    /**
     * One holder per header id, reused for every group with that id and bound again on each call.
     */
    private final LongSparseArray<RecyclerView.ViewHolder> headerViews = new LongSparseArray<>();
    /** Where each drawn header sits, by adapter position, for hit testing. */
    private final SparseArray<Rect> headerRects = new SparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * True when position starts a group: it is in range, its id is not negative and it differs
     * from the row before. For ids [3, 3, 5], positions 0 and 2 are new and 1 is not.
     */
    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        long headerId = adapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != headerId;
    }

    /** The header view of position's group, created, bound and measured against parent. */
    @SuppressWarnings("unchecked")
    public View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerViews.get(headerId);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            headerViews.put(headerId, holder);
        }
        // Binding happens on every call, even for a cached holder, because groups that share an id
        // also share the holder.
        adapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The width is the list width less its horizontal padding, exact for MATCH_PARENT. The
        // height is left unspecified, so a WRAP_CONTENT header takes its content's height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        // Laying the header out at the origin gives it a real height, which callers read through
        // getHeight.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasNewHeader(position)) {
            // Only a group's first row gets the gap, as tall as its header; other rows get none.
            outRect.set(0, getHeaderView(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Cleared each frame so hit testing sees only the headers drawn now.
        headerRects.clear();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            // The topmost child with a header id shows its group's header even in mid-group; lower
            // children show one only when they start a group.
            boolean first = i == 0;
            if (!first && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int left = parent.getPaddingLeft();
            int top;
            if (first) {
                // pinned, but pushed up by the next group's header
                top = Math.max(parent.getPaddingTop(), child.getTop() - header.getHeight());
                // A row inside its group has no header gap above it, so the header sits flush with
                // the top padding.
                if (!hasNewHeader(position)) {
                    top = parent.getPaddingTop();
                }
                // Finds the next group start below. If that group's header would overlap the
                // pinned one, the pinned header moves up to end where that header begins. With
                // both headers 40 high, top padding 0 and the next group's row at 70, the next
                // header starts at 30, which is under 40, so the pinned header is drawn at -10.
                for (int j = i + 1; j < childCount; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && hasNewHeader(nextPosition)) {
                        int nextHeaderTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
                        if (nextHeaderTop < top + header.getHeight()) {
                            top = nextHeaderTop - header.getHeight();
                        }
                        // If the next group shares this header id, its holder was just bound to
                        // nextPosition; fetching again binds it back to position before drawing.
                        header = getHeaderView(parent, position);
                        break;
                    }
                }
            } else {
                // Any other group start draws its header in the gap that getItemOffsets left,
                // directly above the row.
                top = child.getTop() - header.getHeight();
            }
            // Save and restore undo the translation, so later drawing keeps the list's
            // coordinates.
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            // The rect covers the header where it was drawn, including a pinned header pushed
            // partly off the top.
            headerRects.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** Adapter position of the drawn header under (x, y), or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        // Rects are searched in key order, and the first one that contains the point wins.
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    /** Drops the cached header views so they are built and bound again. */
    public void invalidateHeaders() {
        // Every use binds the header again, so clearing matters when the holders themselves must
        // be created anew.
        headerViews.clear();
    }
}
