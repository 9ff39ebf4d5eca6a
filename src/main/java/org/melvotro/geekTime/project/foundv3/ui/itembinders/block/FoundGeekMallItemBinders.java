/*
 * Shows the mall block: a fixed-height item with three product slots, each with a title, subtitle,
 * price and cover on its own tinted rounded background. The item height is computed once per
 * binder from the screen width and applied when each view is inflated. On bind, the first three
 * entries of the entity's list fill the slots in order. A click on a slot reports an analytics
 * event with its 1-based position, then routes to the mall page for that entry's URL. The private
 * helpers share text, image and report handling across the three slots.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundGeekMallEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB9;

/**
 * 极客商城
 */
public class FoundGeekMallItemBinders extends ItemViewBinder<FoundGeekMallEntity, FoundGeekMallItemBinders.VH> {

    /**
     * Keeps a 375:220 width-to-height ratio using the screen width from the application context,
     * and integer division truncates the result: on a 1080px-wide screen, 1080 * 220 = 237600 and
     * 237600 / 375 = 633 px. The value is computed once when the binder is created, so later width
     * changes do not alter it.
     */
    private final int itemHeight = (DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 220) / 375;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundGeekMallEntity item) {
        // A null list binds nothing, and entries past index 2 are ignored because only three slots
        // exist.
        if (null != item.getExploreProductB9s()) {
            for (int i = 0; i < item.getExploreProductB9s().size(); i++) {
                ExploreProductB9 b9 = item.getExploreProductB9s().get(i);
                if (i == 0) {
                    setText(holder.tvTitle1, b9.getTitle());
                    setText(holder.tvSubTitle1, b9.getSubTitle());
                    // The price is formatted by NumberFormatUtil.price2PointMaxNf2 and then placed
                    // into the money_dot_rmb_with_price string resource.
                    setText(holder.tvPrice1, holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(b9.getPrice())));
                    setImage(holder.ivCover1, b9.getCover());
                    // The loop index is copied to a final local because a lambda can only capture
                    // effectively final variables, and i changes on each pass.
                    final int position = i;
                    RxViewUtil.addOnClick(holder.constraintLayout1, v -> {
                        reportClicked(holder.itemView.getContext(), position);
                        // The position passed here is 0 and becomes 1 inside reportClicked. The
                        // entry's URL is appended as-is after the mall route prefix.
                        RouterUtil.rootPresenterActivity(holder.constraintLayout1.getContext(), "time://mall?url=" + b9.getUrl());
                    });
                } else if (i == 1) {
                    setText(holder.tvTitle2, b9.getTitle());
                    setText(holder.tvSubTitle2, b9.getSubTitle());
                    setText(holder.tvPrice2, holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(b9.getPrice())));
                    setImage(holder.ivCover2, b9.getCover());
                    final int position = i;
                    RxViewUtil.addOnClick(holder.constraintLayout2, v -> {
                        reportClicked(holder.itemView.getContext(), position);
                        RouterUtil.rootPresenterActivity(holder.constraintLayout2.getContext(), "time://mall?url=" + b9.getUrl());
                    });
                } else if (i == 2) {
                    setText(holder.tvTitle3, b9.getTitle());
                    setText(holder.tvSubTitle3, b9.getSubTitle());
                    setText(holder.tvPrice3, holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(b9.getPrice())));
                    setImage(holder.ivCover3, b9.getCover());
                    final int position = i;
                    RxViewUtil.addOnClick(holder.constraintLayout3, v -> {
                        reportClicked(holder.itemView.getContext(), position);
                        RouterUtil.rootPresenterActivity(holder.constraintLayout3.getContext(), "time://mall?url=" + b9.getUrl());
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_found_geek_mall, viewGroup, false);
        // The height is forced on the inflated view's layout params, overriding the layout file.
        // Inflating with the parent and attachToRoot false gives the view params generated by the
        // parent, which is why they are present here.
        view.getLayoutParams().height = itemHeight;
        return new VH(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the enclosing binder.
     */
    public class VH extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout1;
        TextView tvTitle1;
        TextView tvSubTitle1;
        TextView tvPrice1;
        ImageView ivCover1;
        ConstraintLayout constraintLayout2;
        TextView tvTitle2;
        TextView tvSubTitle2;
        TextView tvPrice2;
        ImageView ivCover2;
        ConstraintLayout constraintLayout3;
        TextView tvTitle3;
        TextView tvSubTitle3;
        TextView tvPrice3;
        ImageView ivCover3;

        public VH(@NonNull View itemView) {
            super(itemView);
            constraintLayout1 = itemView.findViewById(R.id.cl1);
            tvTitle1 = itemView.findViewById(R.id.tvTitle1);
            tvSubTitle1 = itemView.findViewById(R.id.tvSubTitle1);
            tvPrice1 = itemView.findViewById(R.id.tvPrice1);
            ivCover1 = itemView.findViewById(R.id.ivCover1);
            // Backgrounds are built once per holder rather than on each bind. Each slot gets its
            // own GradientDrawable with a different fill color and the same 5dp corner radius.
            GradientDrawable gradientDrawable1 = new GradientDrawable();
            gradientDrawable1.setColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FFF4F9FC));
            gradientDrawable1.setCornerRadius(DisplayUtil.dip2px(itemView.getContext(), 5f));
            constraintLayout1.setBackground(gradientDrawable1);

            constraintLayout2 = itemView.findViewById(R.id.cl2);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            tvSubTitle2 = itemView.findViewById(R.id.tvSubTitle2);
            tvPrice2 = itemView.findViewById(R.id.tvPrice2);
            ivCover2 = itemView.findViewById(R.id.ivCover2);
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FFF8F4F5));
            gradientDrawable2.setCornerRadius(DisplayUtil.dip2px(itemView.getContext(), 5f));
            constraintLayout2.setBackground(gradientDrawable2);

            constraintLayout3 = itemView.findViewById(R.id.cl3);
            tvTitle3 = itemView.findViewById(R.id.tvTitle3);
            tvSubTitle3 = itemView.findViewById(R.id.tvSubTitle3);
            tvPrice3 = itemView.findViewById(R.id.tvPrice3);
            ivCover3 = itemView.findViewById(R.id.ivCover3);
            GradientDrawable gradientDrawable3 = new GradientDrawable();
            gradientDrawable3.setColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FFF8FBF6));
            gradientDrawable3.setCornerRadius(DisplayUtil.dip2px(itemView.getContext(), 5f));
            constraintLayout3.setBackground(gradientDrawable3);
        }
    }

    /**
     * Takes the 0-based slot index and adds 1 before BuryDataFormatUtils.getPositionNum, so the
     * first slot is reported as position 1. show_position and position_name are the same for every
     * slot.
     */
    private void reportClicked(Context context, int position) {
        ClickExploreResource.getInstance(context)
                .put("show_position", "发现页")
                .put("position_name", "极客商城(发现页)")
                .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1)).report();
    }

    /**
     * Loads the cover with transformation type 1, and shows the generic placeholder while the
     * image loads.
     */
    private void setImage(ImageView imageView, String url) {
        ImageLoadUtil.getInstance().loadImage(
                imageView,
                GlideImageLoadConfig.builder().source(url).into(imageView)
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal).build());
    }

    /**
     * Null or empty text clears the view, so a recycled holder keeps no earlier text for a missing
     * field.
     */
    private void setText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("");
        }
    }


}
