/*
 * Binds a discussion-style recommendation card from the item's ExploreProductB20: a title with an
 * icon on each side, a summary line, and one formatted line holding the view and comment counts.
 * Tapping the card first dispatches a block click event and then notifies the listener. A long
 * press notifies the listener only when it is non-null. Attach and detach events report the row's
 * adapter position to that same listener, which the constructor stores.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeDiscussEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;

/**
 * @description 部落 20
 */
public class FoundRecommendTribeDiscussItemBinders extends ItemViewBinder<FoundRecommendTribeDiscussEntity, FoundRecommendTribeDiscussItemBinders.VH> {

    /**
     * Caches the three text views, looked up once for each inflated row so binds do not search the
     * tree again.
     */
    public static class VH extends RecyclerView.ViewHolder {

        TextView tvTitle, tvSubTitle, tvCount;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvCount = itemView.findViewById(R.id.tvCount);
        }
    }
    /**
     * Shared by every row; it receives click, long-press and window attach/detach callbacks.
     */
    private OnRecommendItemListener onRecommendItemListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundRecommendTribeDiscussEntity item) {
        holder.tvTitle.setText(item.getExploreProductB20().getTitle());
        Context context = holder.itemView.getContext();
        // setCompoundDrawables draws each drawable with the bounds it already has, so both icons
        // are given explicit 14 dp square bounds here before being attached.
        Drawable leftDrawable = ResUtil.getResDrawable(context, R.mipmap.ic_tribe_discuss_left);
        leftDrawable.setBounds(0, 0, DisplayUtil.dip2px(context, 14), DisplayUtil.dip2px(context, 14));
        Drawable rightDrawable = ResUtil.getResDrawable(context, R.mipmap.ic_tribe_discuss_right);
        rightDrawable.setBounds(0, 0, DisplayUtil.dip2px(context, 14), DisplayUtil.dip2px(context, 14));
        // The left and right slots hold the two icons; the top and bottom slots stay empty.
        holder.tvTitle.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        holder.tvSubTitle.setText(item.getExploreProductB20().getSummary());
        // The format string receives the view count first and the comment count second.
        holder.tvCount.setText(holder.tvCount.getContext().getString(R.string.found_recommend_tribe_discuss_count, item.getExploreProductB20().getViewCount(), item.getExploreProductB20().getCommentCount()));
        // The block click event is dispatched before the listener is told of the click.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), item.getExploreProductB20());
            onRecommendItemListener.onRecommendItemClicked(item);
        });
        // Returning true consumes the long press, so the normal click handler does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            if(onRecommendItemListener != null) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            return true;
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so layout params resolve.
        return new VH(inflater.inflate(R.layout.item_found_recommend_tribe_discuss, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // getPosition gives the holder's position in the adapter, which is the index the listener
        // receives.
        onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
    }

    public FoundRecommendTribeDiscussItemBinders(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }
}
