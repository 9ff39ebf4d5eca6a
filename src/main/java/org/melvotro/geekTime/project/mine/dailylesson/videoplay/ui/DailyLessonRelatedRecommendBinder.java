/*
 * Binds the related-recommendation section as one outer list row that holds a horizontal inner
 * RecyclerView of cards. The outer binder copies the entity's items into a list that it owns and
 * registers the card binder on its own adapter. It then picks a two-row horizontal grid when there
 * is more than one item, and a single horizontal row otherwise. Each card takes 85% of the screen
 * width, fills its text and rounded cover, and reports clicks with its position to the listener
 * given at construction. An item decoration reads the same list to pad the right edge of the last
 * column.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonRelatedRecommendEntity;

/**
 * 课程详情 - 相关推荐 Binder
 */
public class DailyLessonRelatedRecommendBinder extends ItemViewBinder<DailyLessonRelatedRecommendEntity, DailyLessonRelatedRecommendBinder.VH> {

    public static class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public static class DailyLessonRelatedRecommendItemBinder extends ItemViewBinder<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity, DailyLessonRelatedRecommendItemBinder.VH> {

        /**
         * Receives every card click. It is passed in unchanged from the outer binder.
         */
        private final OnItemClickedListener<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> onItemClickedListener;

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View content = inflater.inflate(R.layout.item_daily_lesson_related_recommend_content, parent, false);
            // The width is set before the holder is created, so each card is 85% of the screen
            // width. That leaves 15% of the screen, which the outer decoration's right offset is
            // based on.
            content.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.85);
            return new VH(content);
        }

        public DailyLessonRelatedRecommendItemBinder(OnItemClickedListener<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> onItemClickedListener) {
            this.onItemClickedListener = onItemClickedListener;
        }

        public static class VH extends RecyclerView.ViewHolder {

            ImageView ivCover;
            TextView tvTitle;
            TextView tvAuthor;
            TextView tvPlay;
            TextView tvPlayTimes;
            TextView tvDuration;

            public VH(@NonNull View itemView) {
                super(itemView);
                ivCover = itemView.findViewById(R.id.ivImg);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvAuthor = itemView.findViewById(R.id.tvSubTitle);
                tvPlay = itemView.findViewById(R.id.tvPlay);
                tvPlayTimes = itemView.findViewById(R.id.tvPlayTimes);
                tvDuration = itemView.findViewById(R.id.tvDuration);
                // The play label is hidden once, when the holder is created. Binding never makes
                // it visible again, so recycled cards stay consistent.
                tvPlay.setVisibility(View.GONE);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull VH holder, @NonNull DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity item) {
            holder.tvTitle.setText(item.getProductInfo().getTitle());
            // The author name and intro share one line, separated by two spaces.
            holder.tvAuthor.setText(item.getProductInfo().getAuthor().getName() + "  " + item.getProductInfo().getAuthor().getIntro());
            holder.tvPlayTimes.setText(NumberFormatUtil.playCountFormat(item.getProductInfo().getDl().getArticle().getVideo_hot()));
            holder.tvDuration.setText(item.getProductInfo().getDl().getArticle().getVideo_duration());
            // The 120dp by 95dp pixel sizes are passed as the cover size for the image config,
            // together with a 6dp corner radius.
            int width = ResUtil.getResDimensionPixelOffset(holder.ivCover.getContext(), R.dimen.dp_120);
            int height = ResUtil.getResDimensionPixelOffset(holder.ivCover.getContext(), R.dimen.dp_95);
            ImageLoadUtil.getInstance().loadImage(
                holder.ivCover,
                GlideImageLoadConfig
                    .builder()
                    .source(item.getProductInfo().getCover().getSquare())
                    .into(holder.ivCover)
                    .transformationType(1)
                    .placeholder(R.mipmap.img_gk_normal)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                    .roundRadius(ResUtil.getResDimen(holder.ivCover.getContext(), R.dimen.dp_6))
                    .build()
            );
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item. getPosition is read when the click happens, not when the card is bound.
            holder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                onItemClickedListener.onItemClicked(item, getPosition(holder));
            });
        }
    }

    /**
     * In a horizontal grid with two rows, items fill each column top to bottom. With 5 items the
     * columns are {0,1}, {2,3}, {4}.
     */
    private static final int RECOMMEND_VIDEO_ROWS = 2;

    /**
     * There is one adapter and one item list per binder instance. Every outer holder it binds
     * shares them, and the decoration reads items at layout time, so it sees the most recently
     * bound entity.
     */
    private final MultiTypeAdapter adapter;
    private final List<Object> items;
    private final OnItemClickedListener<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> onItemClickedListener;

    {
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_daily_lesson_related_recommend, parent, false));
    }

    public DailyLessonRelatedRecommendBinder(OnItemClickedListener<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull DailyLessonRelatedRecommendEntity item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // An empty section keeps its row but gets zero height, so nothing shows. A non-empty
        // section returns to wrap_content, which matters when the holder is recycled.
        if (item.getItems().isEmpty())
            params.height = 0;
        else
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Holders are recycled, so the decoration is added only while the RecyclerView has none.
        // Adding it on every bind would stack the offsets.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The offset is reset first because the rect may carry a value from the
                    // previous layout pass.
                    outRect.right = 0;

                    if (items.size() == 1)
                        // 1个就不要了
                        return;

                    int childLayoutPosition = parent.getChildLayoutPosition(view);

                    // The right offset is screen width × 0.15 minus 30dp. For example, a 1080px
                    // screen at density 3 gives 162 − 90 = 72px.
                    if (items.size() == 2) {
                        // 两个的时候就加在第二个上
                        if (childLayoutPosition == 1)
                            outRect.right = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.15) - DisplayUtil.dip2px(parent.getContext(), 30);
                    } else {
                        // With an odd count the last column has one item, so only the last index
                        // is padded. For 5 items, that is index 4.
                        if (items.size() - 1 == childLayoutPosition)
                            // 最后一个
                            outRect.right = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.15) - DisplayUtil.dip2px(parent.getContext(), 30);
                        // With an even count the last column holds the last two items. For 4
                        // items, indices 2 and 3 are both padded.
                        if (items.size() - 2 == childLayoutPosition) {
                            //倒数第二个
                            if (items.size() % 2 == 0) {
                                // 偶数
                                outRect.right = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.15) - DisplayUtil.dip2px(parent.getContext(), 30);
                            }
                        }
                    }
                }
            });
        }

        // The list is refilled in place rather than replaced, so the adapter and the decoration
        // keep pointing at the same instance.
        items.clear();
        items.addAll(item.getItems());
        adapter.register(
            DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity.class,
            new DailyLessonRelatedRecommendItemBinder(onItemClickedListener)
        );
        adapter.setItems(items);
        // A new layout manager is created on every bind, so a holder that is reused for a
        // different item count switches between grid and row.
        if (items.size() > 1)
            holder.recyclerView.setLayoutManager(new GkGridLayoutManager(holder.recyclerView.getContext(), RECOMMEND_VIDEO_ROWS, GridLayoutManager.HORIZONTAL, false));
        else
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
    }

}
