/*
 * Binds one ExploreProductB16 QCon class row: cover image, duration, title and subtitle. A tap
 * first reports a click event tagged with the channel, then opens QConVideoDetailActivity for the
 * item's sku. The channelId and channelName passed to the constructor are used only in that
 * report.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.rxcore.RxManager;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB16;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;

public class QConItemBinders extends ItemViewBinder<ExploreProductB16, QConItemBinders.VH> {
    private int channelId;
    private String channelName;


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB16 item) {
        // The cover is cropped to dp_120 by dp_90 in pixels with dp_5 rounded corners, and
        // img_gk_normal shows until it loads.
        Context context = holder.iv_class_cover.getContext();
        ImageView view = holder.iv_class_cover;
        int itemWidth = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_120);
        int itemHeight = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);
        ImageLoadUtil.getInstance().loadImage(view, GlideImageLoadConfig.builder()
                .source(item.getCover()).into(view).transformationType(1)
                .placeholder(R.mipmap.img_gk_normal).imgCover(new BaseImageLoadConfig.ImgCover(0, itemWidth, itemHeight))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_5)).build());
        holder.tv_duration.setText(item.getDuration());
        holder.tv_title.setText(item.getTitle());
        holder.tv_sub_title.setText(item.getSubTitle());
        // The Consumer captures the holder and item of this bind, so a tap acts on the item
        // currently shown in the row.
        RxViewUtil.addOnClick(new RxManager(), holder.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ClickExploreResource.getInstance(holder.itemView.getContext())
                        .put("show_position", "课程方向频道页")
                        .put("position_name", "Qcon+(频道页)")
                        .put("position_classification", channelName)
                        .put("classification_id", String.valueOf(channelId))
                        .put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                        .put("goods_sku", String.valueOf(item.getSku()))
                        .put("goods_spu", BuryDataFormatUtils.getSpu(item.getSku()))
                        .put("goods_name", item.getTitle()).report();
                QConVideoDetailActivity.comeIn(context, item.getSku(), false);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated without attaching, and its size comes from the XML, unlike
        // UItemNarrowBinders, which sets the size in code.
        return new VH(inflater.inflate(R.layout.item_channel_qcon_class, parent, false));
    }

    public QConItemBinders(int channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Child views are resolved once per holder, so rebinding only sets content.
     */
    public class VH extends RecyclerView.ViewHolder {
        private ImageView iv_class_cover;
        private TextView tv_duration;
        private TextView tv_title;
        private TextView tv_sub_title;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv_class_cover = itemView.findViewById(R.id.iv_class_cover);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
