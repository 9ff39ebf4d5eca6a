/*
 * Binds a narrow, horizontally scrolling product card (ProductInfo) that shows a title, a
 * rectangle cover and a second line. That line is either a university start date or a learner
 * count. Taps pass only the adapter position to an optional OnTopicContentItemClickedListener, so
 * the caller must look up the item. An optional long-click listener is attached to each bound view
 * unchanged.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.interfaces.OnTopicContentItemClickedListener;

/**
 * 发现页右滑的专栏和大学条目
 */
public class FoundTopicsAStyleContentItemBinders
        extends ItemViewBinder<ProductInfo, FoundTopicsAStyleContentItemBinders.VH> {

    /**
     * 84/375 of the screen width, computed once at class load; a 1080 px screen gives 1080 * 84 /
     * 375 = 241 px after integer truncation.
     */
    private static final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 84 / 375;

    private OnTopicContentItemClickedListener onTopicContentItemClickedListener;

    private View.OnLongClickListener onLongClickListener;

    @NonNull
    @Override
    public FoundTopicsAStyleContentItemBinders.VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_found_common_topics_a_style, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        // Height follows the parent, so every card is as tall as the row it sits in.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return new FoundTopicsAStyleContentItemBinders.VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FoundTopicsAStyleContentItemBinders.VH holder, @NonNull ProductInfo item) {
        holder.tvTitle.setText(item.getTitle());
        // The cover must be non-null, as getRectangle() is called on it directly.
        ImageLoadUtil
                .getInstance()
                .loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                        .source(item.getCover().getRectangle())
                        .into(holder.ivCover)
                        .roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(), 6))
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal)
                        .build());

        // Type "u21" marks a university item, whose university must be non-null. Its start time is
        // treated as seconds and multiplied by 1000L so the product is a long in milliseconds:
        // 1,700,000,000 s becomes 1,700,000,000,000 ms, which an int could not hold.
        if ("u21".equals(item.getType())) {
            String displayDate = TimeFromatUtil.getStringByFormat(
                    item.getUniversity().getServer_start_time() * 1000L,
                    TimeFromatUtil.dateFormatMDofChinese
            );
            holder.tvCount.setText(holder.tvCount.getContext().getString(R.string.found_university_start_time, displayDate));
        } else {
            holder.tvCount.setText(holder.tvCount.getContext().getString(R.string.found_lesson_learn_count_text,
                    NumberFormatUtil.playCountFormat(item.getSubCount())));
        }

        // The listener is read at tap time and receives only the current adapter position; with no
        // listener set the tap is ignored.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            if (null != onTopicContentItemClickedListener) {
                onTopicContentItemClickedListener.onTopicContentItemClicked(getPosition(holder));
            }
        });

        // Uses the listener held at bind time, so changing it later affects only views bound
        // afterwards; null removes any long-click handler.
        holder.itemView.setOnLongClickListener(onLongClickListener);
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCount;
        ImageView ivCover;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvCount = itemView.findViewById(R.id.tvCount);
            ivCover = itemView.findViewById(R.id.ivCover);
        }
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnTopicContentItemClickedListener(OnTopicContentItemClickedListener onTopicContentItemClickedListener) {
        this.onTopicContentItemClickedListener = onTopicContentItemClickedListener;
    }
}
