/*
 * Binds each ProductInfo into a fixed-width card, sized for a horizontally scrolling row, inside a
 * multitype RecyclerView adapter. onCreateViewHolder inflates the card and forces its width to a
 * share of the screen width. onBindViewHolder then fills the title, subtitle, cover, play count
 * and a count line, picking the image and texts by the kind of item. The long-click listener is
 * read when a row is bound, and the click listener only when a row is clicked, so
 * setOnLongClickListener should be called before rows are bound.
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

public class FoundTopicsBStyleContentItemBinders extends ItemViewBinder<ProductInfo, FoundTopicsBStyleContentItemBinders.VH> {

    /**
     * Computed once, when the class loads, as 133/375 of the screen width in pixels. Multiplying
     * before dividing keeps integer precision: on a 1080px screen, 1080*133 = 143640, and
     * 143640/375 = 383px.
     */
    private static final int itemWidth = DisplayUtil.getScreenWidth( BaseApplication.getContext() )*133/375;
    private OnTopicContentItemClickedListener onTopicContentItemClickedListener;
    private View.OnLongClickListener onLongClickListener;

    @Override
    public void onBindViewHolder( @NonNull VH holder, @NonNull ProductInfo item) {
        holder.tvTitle.setText(item.getTitle());
        // Joins the author's name and intro with one space. getAuthor() must not be null here.
        holder.tvSubTitle.setText(item.getAuthor().getName()+" "+item.getAuthor().getIntro());
        // Daily lessons use the square cover and other items use the horizontal one. Both get the
        // same 6dp rounding and placeholder.
        if(item.isIs_dailylesson()){
            ImageLoadUtil.getInstance().loadImage(holder.ivCover,
                    GlideImageLoadConfig.
                            builder().
                            source(item.getCover().getSquare()).
                            into(holder.ivCover).
                            roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(),6)).
                            transformationType(1).
                            placeholder(R.mipmap.img_gk_normal).
                            build());
        }else{
            ImageLoadUtil.getInstance().loadImage(holder.ivCover,
                    GlideImageLoadConfig.
                            builder().
                            source(item.getCover().getHorizontal()).
                            into(holder.ivCover).
                            roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(),6)).
                            transformationType(1).
                            placeholder(R.mipmap.img_gk_normal).
                            build());
        }
        // Both branches set visibility, so a recycled holder never keeps a play count from an
        // earlier daily-lesson item.
        if (item.isIs_dailylesson()) {
            holder.tvPlayCount.setVisibility(View.VISIBLE);
            holder.tvPlayCount.setText(NumberFormatUtil.playCountFormat(item.getDl().getArticle().getVideo_hot()));
        } else {
            holder.tvPlayCount.setVisibility(View.GONE);
        }
        // The count line is chosen by priority: type "u21" first, then qconp, then daily lesson,
        // then the subscriber count for everything else. Each branch dereferences the matching
        // nested object, which must be present.
        if("u21".equals( item.getType())){
            // The start time is multiplied by 1000L to get milliseconds as a long, so a seconds
            // value such as 1,700,000,000 does not overflow an int.
            String time= TimeFromatUtil.getStringByFormat(item.getUniversity().getServer_start_time()*1000L, TimeFromatUtil.dateFormatMDofChinese);
            holder.tvCount.setText(holder.tvCount.getContext().getString(R.string.found_university_start_time_with_term,item.getUniversity().getTerm(),time));
        }else{
            if(item.isIs_qconp()){
                holder.tvCount.setText(item.getQconp().getArticle().getVideo_duration());
            }else if(item.isIs_dailylesson()){
                holder.tvCount.setText(item.getDl().getArticle().getVideo_duration());
            }else {
                holder.tvCount.setText(holder.tvCount.getContext().getString(R.string.found_lesson_learn_count_text, NumberFormatUtil.playCountFormat(item.getSubCount())));
            }
        }
        // The listener field is read when the click happens, and the index comes from
        // getPosition(holder) at that moment, so it stays right even if rows moved after binding.
        RxViewUtil.addOnClick( holder.itemView,(o -> {
            if(onTopicContentItemClickedListener!=null)
                onTopicContentItemClickedListener.onTopicContentItemClicked( getPosition( holder ) );
        }) );

        // The current listener is captured at bind time. A listener set later only reaches rows
        // bound after that, and null clears it.
        holder.itemView.setOnLongClickListener(onLongClickListener);
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false gives root layout params from the parent,
        // which the next line needs to be non-null.
        View root = inflater.inflate( R.layout.item_found_common_topics_b_style,parent,false) ;
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return new VH(root);
    }

    public void setOnLongClickListener( View.OnLongClickListener listener){
        onLongClickListener = listener;
    }

    /**
     * Holds the card's child views, looked up once per inflated view so that binding does no
     * findViewById calls.
     */
    public static  class  VH extends RecyclerView.ViewHolder{
        TextView  tvTitle;
        TextView  tvSubTitle;
        TextView  tvCount;
        ImageView ivCover;
        TextView  tvPlayCount;

        public VH(@NonNull View itemView) {
            super( itemView );
            tvTitle=itemView.findViewById( R.id.tvTitle);
            tvSubTitle=itemView.findViewById( R.id.tvSubTitle);
            tvCount=itemView.findViewById( R.id.tvCount );
            ivCover=itemView.findViewById( R.id.ivCover);
            tvPlayCount = itemView.findViewById( R.id.tvPlayCount );
        }
    }

    /**
     * The new value is used by any later click, including on rows that are already bound.
     */
    public void setOnTopicContentItemClickedListener(OnTopicContentItemClickedListener onTopicContentItemClickedListener) {
        this.onTopicContentItemClickedListener = onTopicContentItemClickedListener;
    }
}
