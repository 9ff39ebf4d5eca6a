/*
 * Shows a row of topic cards in a nested horizontally scrolling list. The outer binder owns a
 * single MultiTypeAdapter and item list that every bind reuses: each bind copies the entity's
 * items into that list, registers the card binder, and picks a two-span grid for more than one
 * item or a linear list for one. The spacing decoration reads the same shared list to add a right
 * offset after the final cards. Card taps go to the listener passed to the constructor together
 * with the card's position.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonIncludeVideoEntity;

public class DailyLessonIncludeVideoBinder extends ItemViewBinder<DailyLessonIncludeVideoEntity, DailyLessonIncludeVideoBinder.VH> {
    private static final int INCLUDE_VIDEO_ROWS = 2;
    /**
     * Shared by every holder this binder binds, so the most recent bind decides what any attached
     * list shows.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final List<Object> items = new ArrayList<>();
    private final OnItemClickedListener<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> onItemClickedListener;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_daily_lesson_include_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, @NonNull final DailyLessonIncludeVideoEntity item) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // An empty entity collapses the row, but the adapter and layout manager are still set
        // below.
        if (item.getItems().isEmpty()) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Holders are recycled, so the decoration is added only when the list has none yet; it
        // reads the binder-wide items list rather than anything held by the holder.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = 0;
                    if (items.size() == 1) {
                        return;
                    }
                    // extra right spacing after the cards of the last column
                    int layoutPosition = parent.getChildLayoutPosition(view);
                    // With 2 items only position 1 gets the offset. With 5 items calRows is 4, so
                    // only position 4 gets it; with 4 items positions 3 and 2 get it, because the
                    // count is even.
                    if (items.size() == 2) {
                        if (layoutPosition == 1) {
                            // On a 1080 px screen at density 3 this is 162 − 90 = 72 px.
                            outRect.right = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.15) - DisplayUtil.dip2px(parent.getContext(), 30);
                        }
                    } else {
                        int calRows = items.size() - 1;
                        if (calRows == layoutPosition) {
                            outRect.right = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.15) - DisplayUtil.dip2px(parent.getContext(), 30);
                        } else if (calRows - 1 == layoutPosition && items.size() % 2 == 0) {
                            outRect.right = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.15) - DisplayUtil.dip2px(parent.getContext(), 30);
                        }
                    }
                }
            });
        }
        items.clear();
        items.addAll(item.getItems());
        // A new card binder wrapping the same listener is registered on every bind.
        adapter.register(DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity.class, new DailyLessonIncludeVideoItemBinder(onItemClickedListener));
        adapter.setItems(items);
        if (items.size() > 1) {
            // Passes 0, the value of RecyclerView.HORIZONTAL, as the orientation argument, with
            // INCLUDE_VIDEO_ROWS as the span count.
            holder.recyclerView.setLayoutManager(new GkGridLayoutManager(holder.recyclerView.getContext(), INCLUDE_VIDEO_ROWS, 0, false));
        } else {
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), 0, false));
        }
        holder.recyclerView.setAdapter(adapter);
    }

    public DailyLessonIncludeVideoBinder(OnItemClickedListener<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public static class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public static class DailyLessonIncludeVideoItemBinder extends ItemViewBinder<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity, DailyLessonIncludeVideoItemBinder.VH> {

        /**
         * Called with no null check, so the constructor needs a non-null listener.
         */
        private final OnItemClickedListener<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> onItemClickedListener;

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View view = inflater.inflate(R.layout.item_dl_topic_list, parent, false);
            // Each card is 85% of the screen width, 918 px on a 1080 px screen, leaving part of
            // the next card visible.
            view.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.85);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final VH holder, @NonNull final DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity item) {
            // Width and height of the cover request both come from dp_82.
            int size = ResUtil.getResDimensionPixelOffset(holder.ivCover.getContext(), R.dimen.dp_82);
            int singleHeight = ResUtil.getResDimensionPixelOffset(holder.ivCover.getContext(), R.dimen.dp_82);
            ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                    .source(item.getTopicInfo().getCover())
                    .into(holder.ivCover)
                    .transformationType(1)
                    .placeholder(R.mipmap.icon_study_default)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, size, singleHeight))
                    .roundRadius(ResUtil.getResDimen(holder.ivCover.getContext(), R.dimen.dp_6))
                    .build());
            holder.tvTitle.setText(item.getTopicInfo().getTitle());
            holder.tvSubTitle.setText(item.getTopicInfo().getSubtitle());
            // The description fills the format string with the topic count as text and the play
            // count as formatted by NumberFormatUtil.
            holder.tvDesc.setText(String.format(holder.itemView.getContext().getString(R.string.topic_item_desc), item.getTopicInfo().getCount() + "", NumberFormatUtil.playCountFormat(item.getTopicInfo().getPlay_count())));
            holder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                // getPosition gives the card's position in the nested adapter, not in the outer
                // list.
                onItemClickedListener.onItemClicked(item, getPosition(holder));
            });
        }

        public static class VH extends RecyclerView.ViewHolder {
            ImageView ivCover;
            TextView tvTitle;
            TextView tvSubTitle;
            TextView tvDesc;

            public VH(@NonNull View itemView) {
                super(itemView);
                ivCover = itemView.findViewById(R.id.ivImg);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
                tvDesc = itemView.findViewById(R.id.tvDesc);
            }
        }

        public DailyLessonIncludeVideoItemBinder(OnItemClickedListener<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> onItemClickedListener) {
            this.onItemClickedListener = onItemClickedListener;
        }
    }
}
