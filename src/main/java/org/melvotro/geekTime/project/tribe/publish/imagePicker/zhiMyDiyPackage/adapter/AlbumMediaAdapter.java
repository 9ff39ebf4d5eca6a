/*
 * Turns a cursor of media rows into a picker grid, reading each row as an Item: rows flagged as
 * capture become a camera tile and all others become square thumbnail cells. The cell side is
 * worked out once from screen width, RecyclerView margins, spacing and span count, then reused for
 * both layout and thumbnail size. Tapping a check button adds or removes the item in the shared
 * SelectedItemCollection, redraws every cell, and asks the hosting PickerPhotoActivity's bottom
 * helper to refresh. Binds that carry payloads only refresh the check state, and thumbnail taps go
 * to the OnMediaClickListener unless the cell is covered.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.IncapableCause;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.model.SelectedItemCollection;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.ui.adapter.RecyclerViewCursorAdapter;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper.PhotoBottomUiHelper;

public class AlbumMediaAdapter extends RecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_CAPTURE = 0x01;
    private static final int VIEW_TYPE_MEDIA = 0x02;
    /**
     * Cached cell side in pixels; 0 means not yet computed, and getImageResize fills it on first
     * use.
     */
    private int mImageResize;
    /* 自动减去的padding宽度 */
    private int spacing;
    private RecyclerView mRecyclerView;
    /**
     * Cell side used for layout and thumbnail size; it stays 0 until the first media holder is
     * created, which always happens before that holder is bound.
     */
    private int imageResize = 0;
    private Context context;
    private SelectionSpec mSelectionSpec;
    private final SelectedItemCollection mSelectedCollection;
    private OnMediaClickListener mOnMediaClickListener;

    @Override
    public int getItemViewType(int i, Cursor cursor) {
        // The view type comes from the row the cursor is currently on, so the cursor must already
        // be moved to position i.
        return Item.valueOf(cursor).isCapture() ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView, int spacing) {
        // Passes null as the initial cursor to the base adapter.
        super(null);
        this.context = context;
        this.spacing = spacing;
        mSelectionSpec = SelectionSpec.getInstance();
        mSelectedCollection = selectedCollection;
        mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_CAPTURE) {
            // Capture taps reach the host only if the view's context implements OnPhotoCapture;
            // otherwise the tap does nothing.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_capture_item, viewGroup, false);
            RecyclerView.ViewHolder holder = new CaptureViewHolder(v);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (v.getContext() instanceof OnPhotoCapture) {
                        ((OnPhotoCapture) v.getContext()).capture();
                    }
                }
            });
            return holder;
        } else if (viewType == VIEW_TYPE_MEDIA) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.media_photo_grid_item, viewGroup, false);
            if (imageResize == 0) {
                imageResize = getImageResize();
            }
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Forces the inflated cell to be square, so the grid is driven by width alone.
            params.width = params.height = imageResize;
            v.setLayoutParams(params);
            return new MediaViewHolder(v);
        }
        // Any view type other than the two constants yields a null holder.
        return null;
    }

    /* 返回设置了宽高指定的图片的宽度 */
    private int getImageResize() {
        // Example: 1080 px screen, zero margins, spacing 6, span 4 gives 1080 - 6 * 3 = 1062, and
        // 1062 / 4 = 265 after integer division drops 2 px. The casts require MarginLayoutParams
        // and a GridLayoutManager, and the full screen width is used rather than the
        // RecyclerView's measured width.
        if (mImageResize == 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
            int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
            int availableWidth = context.getResources().getDisplayMetrics().widthPixels - params.leftMargin - params.rightMargin - spacing * (spanCount - 1);
            mImageResize = availableWidth / spanCount;
        }
        return mImageResize;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Cursor cursor, int position, List<Object> payloads) {
        // 局部刷新
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, cursor, position);
        } else {
            if (holder instanceof MediaViewHolder) {
                setCheckStatus((MediaViewHolder) holder, Item.valueOf(cursor));
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Cursor cursor, int position) {

        if (holder instanceof CaptureViewHolder) {
            CaptureViewHolder captureViewHolder = (CaptureViewHolder) holder;
            // The four compound drawables (left, top, right, bottom) are each copied through their
            // ConstantState and mutated, so the SRC_IN tint does not change other users of the
            // same resource. Null or stateless slots are left unchanged.
            final Drawable[] compoundDrawables = captureViewHolder.mHint.getCompoundDrawables();
            //获取颜色
            int captureColor = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_424242);
            for (int i = 0; i < compoundDrawables.length; i++) {
                final Drawable srcDrawable = compoundDrawables[i];
                if (srcDrawable == null) {
                    continue;
                }
                final Drawable.ConstantState state = srcDrawable.getConstantState();
                if (state == null) {
                    continue;
                }
                final Drawable desDrawable = state.newDrawable().mutate();
                //替换图片显示的颜色
                desDrawable.setColorFilter(captureColor, PorterDuff.Mode.SRC_IN);
                // setCompoundDrawables does not set bounds itself, so the copy takes the original
                // bounds or it would not draw at the right size.
                desDrawable.setBounds(srcDrawable.getBounds());
                compoundDrawables[i] = desDrawable;
            }
            captureViewHolder.mHint.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        } else if (holder instanceof MediaViewHolder) {
            final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            Item item = Item.valueOf(cursor);
            // Rounds to the nearest pixel, for example 265 * 0.5 + 0.5 = 133.
            int thumbnailSize = (int) (imageResize * mSelectionSpec.thumbnailScale + 0.5f);
            Drawable placeholder = context.getResources().getDrawable(R.drawable.photo_picker_holder);
            if (item.isVideo()) {
                mediaViewHolder.iv_gif.setVisibility(View.GONE);
                mediaViewHolder.video_duration.setVisibility(View.VISIBLE);
                // The duration is divided by 1000 and formatted as elapsed seconds, so 65000
                // becomes 65 and shows 01:05.
                mediaViewHolder.video_duration.setText(DateUtils.formatElapsedTime(item.getDuration() / 1000));
                mSelectionSpec.imageEngine.loadThumbnail(context, thumbnailSize, placeholder, mediaViewHolder.iv_show_photo, item.getLoadContent());
            } else if (item.isGif()) {
                mediaViewHolder.iv_gif.setVisibility(View.VISIBLE);
                mediaViewHolder.video_duration.setVisibility(View.GONE);
                // Holders are recycled, so text and badges left over from a video cell must be
                // cleared here.
                mediaViewHolder.video_duration.setText("");
                mSelectionSpec.imageEngine.loadGifThumbnail(context, thumbnailSize, placeholder, mediaViewHolder.iv_show_photo, item.getLoadContent());
            } else {
                mediaViewHolder.iv_gif.setVisibility(View.GONE);
                mediaViewHolder.video_duration.setVisibility(View.GONE);
                mediaViewHolder.video_duration.setText("");
                mSelectionSpec.imageEngine.loadThumbnail(context, thumbnailSize, placeholder, mediaViewHolder.iv_show_photo, item.getLoadContent());
            }
            setCheckStatus((MediaViewHolder) holder, item);
            // 如果这张图片不能被选，则让它不可点击
            mediaViewHolder.iv_show_photo.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (mediaViewHolder.picker_photo_cover.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (mOnMediaClickListener != null) {
                    mOnMediaClickListener.onMediaClick(null, item, holder.getAdapterPosition());
                }
            });

            mediaViewHolder.fl_check_btn.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (mSelectionSpec.countable) {
                    // In countable mode Integer.MIN_VALUE is the value treated as not selected, so
                    // the tap tries to add the item; any other value removes it.
                    if (mSelectedCollection.checkedNumOf(item) == Integer.MIN_VALUE) {
                        if (assertAddSelection(holder.itemView.getContext(), item)) {
                            mSelectedCollection.add(item);
                            // The whole grid is redrawn because one change can shift number badges
                            // and show or hide covers on other cells.
                            notifyDataSetChanged();
                        }
                    } else {
                        mSelectedCollection.remove(item);
                        notifyDataSetChanged();
                    }
                } else if (mSelectedCollection.isSelected(item)) {
                    mSelectedCollection.remove(item);
                    notifyDataSetChanged();
                } else if (assertAddSelection(holder.itemView.getContext(), item)) {
                    mSelectedCollection.add(item);
                    notifyDataSetChanged();
                }
                // The bottom helper is refreshed after every tap, including refused ones, but only
                // when the context is a PickerPhotoActivity whose helper is non-null.
                if (context instanceof PickerPhotoActivity) {
                    final PhotoBottomUiHelper helper = ((PickerPhotoActivity) context).photoBottomUiHelper;
                    if (helper != null) {
                        helper.uiUpdate();
                    }
                }
            });
        }
    }


    /**
     * A null IncapableCause means the item may be added. Otherwise the cause's message is shown as
     * a long toast when the context is a PickerPhotoActivity, and false is returned.
     */
    private boolean assertAddSelection(Context context, Item item) {
        IncapableCause cause = mSelectedCollection.isAcceptable(item);
        if (context instanceof PickerPhotoActivity && cause != null) {
            ((PickerPhotoActivity) context).toastLong(cause.getMessage());
        }
        return cause == null;
    }

    /**
     * Three states: selected (checked button, showing its number in countable mode and no text
     * otherwise), unselected with the limit reached (cover shown, which blocks thumbnail taps),
     * and unselected with room left. Countable mode treats any checkedNum above 0 as selected.
     */
    private void setCheckStatus(MediaViewHolder holder, Item item) {
        if (mSelectionSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            if (checkedNum > 0) {
                holder.tv_check_btn.setText(String.valueOf(checkedNum));
                holder.tv_check_btn.setSelected(true);
                holder.picker_photo_cover.setVisibility(View.GONE);
            } else {
                if (mSelectedCollection.maxSelectableReached()) {
                    holder.tv_check_btn.setText("");
                    holder.tv_check_btn.setSelected(false);
                    holder.picker_photo_cover.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_check_btn.setText("");
                    holder.tv_check_btn.setSelected(false);
                    holder.picker_photo_cover.setVisibility(View.GONE);
                }
            }
        } else {
            if (mSelectedCollection.isSelected(item)) {
                holder.tv_check_btn.setText("");
                holder.tv_check_btn.setSelected(true);
                holder.picker_photo_cover.setVisibility(View.GONE);
            } else if (mSelectedCollection.maxSelectableReached()) {
                holder.tv_check_btn.setText("");
                holder.tv_check_btn.setSelected(false);
                holder.picker_photo_cover.setVisibility(View.VISIBLE);
            } else {
                holder.tv_check_btn.setText("");
                holder.tv_check_btn.setSelected(false);
                holder.picker_photo_cover.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops thumbnail taps from
     * being forwarded.
     */
    public void setOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    /**
     * Caches the cell's subviews once per holder, so binding does not search the view tree again.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        private final View picker_photo_cover;
        private final ImageView iv_show_photo;
        private final RelativeLayout fl_check_btn;
        private final TextView tv_check_btn;
        private final TextView video_duration;
        private final ImageView iv_gif;


        public MediaViewHolder(View itemView) {
            super(itemView);
            picker_photo_cover = itemView.findViewById(R.id.picker_photo_cover);
            iv_show_photo = itemView.findViewById(R.id.iv_show_photo);
            fl_check_btn = itemView.findViewById(R.id.rl_check_btn);
            tv_check_btn = itemView.findViewById(R.id.tv_check_btn);
            video_duration = itemView.findViewById(R.id.video_duration);
            iv_gif = itemView.findViewById(R.id.iv_gif);
        }
    }

    /**
     * Holds the hint text view whose compound drawables are tinted on every bind.
     */
    public static class CaptureViewHolder extends RecyclerView.ViewHolder {

        private TextView mHint;

        public CaptureViewHolder(View itemView) {
            super(itemView);
            mHint = itemView.findViewById(R.id.hint);
        }
    }

    /**
     * Implemented by the host context to receive taps on the capture tile.
     */
    public interface OnPhotoCapture {
        void capture();
    }

    /**
     * This adapter always passes null for the album.
     */
    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }
}
