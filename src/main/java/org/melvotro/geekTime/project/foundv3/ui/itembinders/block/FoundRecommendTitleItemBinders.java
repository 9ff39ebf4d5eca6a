/*
 * Binds the recommendation section's title row: two oval gradient backgrounds with mirrored rows
 * of small vertical bars, and an optional subtitle that can carry an edit icon and a click
 * callback. The constructor builds four GradientDrawables once from the application context, and
 * every bound row reuses those same instances. onBindViewHolder applies them, then sets the icon,
 * click handler and subtitle visibility from the entity's two flags.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTitleEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnlabelClickedListener;

public class FoundRecommendTitleItemBinders extends ItemViewBinder<FoundRecommendTitleEntity, FoundRecommendTitleItemBinders.VH> {

    /**
     * Called when the subtitle is tapped while the label is shown.
     */
    private OnlabelClickedListener onlabelClickedListener;

    public static class VH extends RecyclerView.ViewHolder {
        LinearLayout llLeft;
        LinearLayout llRight;
        TextView tvSubTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            llLeft = itemView.findViewById(R.id.llLeft);
            llRight = itemView.findViewById(R.id.llRight);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }

    /**
     * bgLeft and bgRight use the same two colours in opposite orientations, TL_BR and BR_TL, so
     * the two sides mirror each other.
     */
    private final GradientDrawable bgLeft;

    private final GradientDrawable bgRight;

    /**
     * Two bar sizes, each 1.5dp wide with heights of 11dp and 8dp, applied to the children of the
     * two linear layouts.
     */
    private final GradientDrawable highLine;

    private final GradientDrawable shortLine;

    @Override
    public void onBindViewHolder(@NonNull FoundRecommendTitleItemBinders.VH holder, @NonNull FoundRecommendTitleEntity item) {
        holder.llLeft.setBackground(bgLeft);
        holder.llRight.setBackground(bgRight);
        // In llLeft the first child gets the short bar and the rest the tall one, and llRight does
        // the reverse. With three children each, the left reads short, tall, tall and the right
        // reads tall, short, short.
        for (int i = 0; i < holder.llLeft.getChildCount(); i++){
            View child = holder.llLeft.getChildAt(i);
            if (i == 0){
                child.setBackground(shortLine);
            }else{
                child.setBackground(highLine);
            }
        }

        for (int i = 0; i < holder.llRight.getChildCount(); i++){
            View child = holder.llRight.getChildAt(i);
            if (i == 0){
                child.setBackground(highLine);
            }else{
                child.setBackground(shortLine);
            }
        }

        if (item.isShowLabel()){
            Drawable drawable = ContextCompat.getDrawable(holder.tvSubTitle.getContext(), R.mipmap.ic_dl_edit);
            if (drawable != null) {
                // SRC_IN keeps the icon's shape but replaces its colours with a fixed grey.
                drawable.setColorFilter(Color.parseColor("#b2b2b2"), PorterDuff.Mode.SRC_IN);
                // Bounds are set by hand because setCompoundDrawables draws with the drawable's
                // own bounds; here they make the icon 12dp square.
                drawable.setBounds(0, 0, DisplayUtil.dip2px(holder.itemView.getContext(), 12), DisplayUtil.dip2px(holder.itemView.getContext(), 12));
            }
            holder.tvSubTitle.setCompoundDrawables(null, null, drawable, null);
            RxViewUtil.addOnClick(holder.tvSubTitle, o -> {
                onlabelClickedListener.onLabelClicked();
            });
        }else{
            // The icon and click listener are cleared for rows without the label, because a
            // recycled row may still hold them from an earlier binding.
            holder.tvSubTitle.setCompoundDrawables(null, null, null, null);
            holder.tvSubTitle.setOnClickListener(null);
        }
        // Visibility does not depend on the label flag: with isShowLabel true and isShowSubTitle
        // false, the icon and handler are set but the view stays hidden.
        if (item.isShowSubTitle()){
            holder.tvSubTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tvSubTitle.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public FoundRecommendTitleItemBinders.VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_found_recommend_title, viewGroup, false));
    }

    public FoundRecommendTitleItemBinders(OnlabelClickedListener onlabelClickedListener) {
        // Colours are resolved through BaseApplication.getContext() because the constructor has no
        // view context; the gradients run from color_FFF9F1 to color_FFFFFF.
        int[] colors = {ContextCompat.getColor(BaseApplication.getContext(),R.color.color_FFF9F1), ContextCompat.getColor(BaseApplication.getContext(),R.color.color_FFFFFF)};
        bgLeft = new GradientDrawable();
        bgLeft.setShape(GradientDrawable.OVAL);
        bgLeft.setColors(colors);
        bgLeft.setOrientation(GradientDrawable.Orientation.TL_BR);

        bgRight = new GradientDrawable();
        bgRight.setShape(GradientDrawable.OVAL);
        bgRight.setColors(colors);
        bgRight.setOrientation(GradientDrawable.Orientation.BR_TL);

        highLine = new GradientDrawable();
        highLine.setSize(DisplayUtil.dip2px(BaseApplication.getContext(), 1.5F), DisplayUtil.dip2px(BaseApplication.getContext(), 11));
        highLine.setShape(GradientDrawable.RECTANGLE);
        highLine.setColor(ContextCompat.getColor(BaseApplication.getContext(),R.color.color_FFFFA954));
        // A 1dp corner radius rounds the ends of each bar.
        highLine.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 1));

        shortLine = new GradientDrawable();
        shortLine.setSize(DisplayUtil.dip2px(BaseApplication.getContext(), 1.5F), DisplayUtil.dip2px(BaseApplication.getContext(), 8));
        shortLine.setShape(GradientDrawable.RECTANGLE);
        shortLine.setColor(ContextCompat.getColor(BaseApplication.getContext(),R.color.color_FFFFA954));
        shortLine.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 1));

        this.onlabelClickedListener = onlabelClickedListener;
    }
}
