/*
 * Renders one daily-lesson row inside the class-channel daily block: a rounded cover, play count,
 * duration, title and subtitle. Tapping the row sends a click analytics event tagged with the
 * channel name and id plus the lesson's sku, then opens the lesson's video detail page with that
 * sku. The channel id and name come from the constructor, supplied by DailyBlockBinders when it
 * registers this binder.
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

import java.text.DecimalFormat;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB15;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;

/**
 * 课程频道的每日一课
 */
public class DailyItemBinders extends ItemViewBinder<ExploreProductB15, DailyItemBinders.VH> {
    /**
     * Together with channelName, this is used only to fill the classification fields of the click
     * report.
     */
    private int channelId;
    private String channelName;
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB15 item) {
        Context context = holder.iv_class_cover.getContext();
        //图片
        ImageView imageView = holder.iv_class_cover;
        // The cover is cropped to a 120x90dp box with 6dp rounded corners, and the placeholder
        // image is shown while it loads.
        int width = ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_120);
        int height = ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_90);
        ImageLoadUtil.getInstance().loadImage(imageView,GlideImageLoadConfig.builder()
                .source(item.getCover())
                .into(imageView)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0,width,height))
                .roundRadius(ResUtil.getResDimen(context,R.dimen.dp_6))
                .build());

        //播放量
        long play_count = item.getPlayCount();
        // Counts up to 9999 show as plain digits. Larger counts are divided by 10000 and shown
        // with one decimal and a "w" suffix: 12345 becomes "1.2w" and 150000 becomes "15.0w".
        if (play_count <= 9999){
            holder.tv_play_count.setText(play_count+"");
        }else{
            DecimalFormat df = new DecimalFormat("0.0");
            String r = df.format(play_count/10000F);
            holder.tv_play_count.setText(r+"w");
        }

        //时长
        holder.tv_duration.setText(item.getDuration());

        //标题
        holder.tv_title.setText(item.getTitle());

        //副标题
        holder.tv_sub_title.setText(item.getSubTitle());

        //点击进入
        RxViewUtil.addOnClick(new RxManager(), holder.itemView, new Consumer() {
            // The position is read through getPosition(holder) when the row is clicked, not when
            // it is bound, and is shifted by one so that the first row reports as position 1. A
            // new RxManager is created for each bind to carry this subscription.
            @Override
            public void accept(Object o) throws Exception {
                //点击上报
                ClickExploreResource
                        .getInstance(holder.itemView.getContext())
                        .put("show_position","课程方向频道页")
                        .put("position_name","每日一课(频道页)")
                        .put("position_classification",channelName)
                        .put("classification_id",channelId+"")
                        .put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder)+1))
                        .put("goods_sku",item.getSku()+"")
                        .put("goods_spu",BuryDataFormatUtils.getSpu(item.getSku()))
                        .put("goods_name",item.getTitle())
                        .report();

                //跳转至播放页
                DailyLessonVideoDetailActivity.comeIn(context,item.getSku(),false);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_channel_daily_lesson,viewGroup,false));
    }

    public class VH extends RecyclerView.ViewHolder{
        private ImageView iv_class_cover;
        private TextView tv_play_count;
        private TextView tv_duration;
        private TextView tv_title;
        private TextView tv_sub_title;
        public VH(@NonNull View itemView) {
            super(itemView);
            iv_class_cover = itemView.findViewById(R.id.iv_class_cover);
            tv_play_count = itemView.findViewById(R.id.tv_play_count);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }
    }

    public DailyItemBinders(int channelId,String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
