/*
 * Binds the live-now card used when it is the single card in a row, with its own layout. It loads
 * the cover with only the top corners rounded, shows the status animation, and sets the title and
 * a tip or subtitle line. A click notifies the entity, opens the live-play screen and reports the
 * click. Position and holder are stored on the entity on each bind, so code holding only the
 * entity can reach the row's views.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.widget.ImageView;

import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.viewholder.BaseViewHolder;
import com.bramelor.AbsEvent;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreGeekLive;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOneLivingEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveOneItemLivingBinders extends BaseItemViewBinder<FoundLiveOneLivingEntity> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull final FoundLiveOneLivingEntity item) {
        // These are rewritten on each bind because holders are reused. The click handler reads
        // item.position when tapped, so it reports the latest position.
        item.position = getPosition(holder);
        item.holder = holder;
        final ExploreProductB4 liveData = item.getLiveData();
        // The shade is made visible again on each bind, so a reused holder does not keep another
        // entity's state.
        holder.setVisible(R.id.fl_live_player_shade, true);
        //头部封面
        ImageView iv_living_cover = holder.getView(R.id.iv_living_cover);
        ImageLoadUtil.getInstance().loadImage(iv_living_cover
                , GlideImageLoadConfig.builder()
                        .source(liveData.getCover())
                        .roundRadius(ResUtil.getResDimensionPixelSize(context, R.dimen.dp_5))
                        .needCorner(true,true,false,false)
                        .placeholder(R.mipmap.img_gk_normal)
                        .into(iv_living_cover)
                        .build()
        );
        //直播状态图
        ImageView iv_living_status_icon = holder.getView(R.id.iv_living_status_icon);

        // The status animation is reloaded on each bind and, unlike the cover, has no placeholder.
        ImageLoadUtil.getInstance().loadImage(iv_living_status_icon
                , GlideImageLoadConfig.builder()
                        .source(R.mipmap.ic_audio_play_gif_yellow_titlebar)
                        .asType(2)
                        .into(iv_living_status_icon)
                        .build()
        );
        //直播中标题tv_living_title
        holder.setText(R.id.tv_living_title, liveData.getTitle());
        //直播简介 tv_living_des
        if (!StrOperationUtil.isEmpty(liveData.getTip())) { //进门提示
            // The entry tip, when non-empty, replaces the subtitle and uses the orange colour;
            // otherwise the subtitle shows in grey. Both branches set a colour so a reused view
            // does not keep the previous one.
            holder.setTextColor(R.id.tv_living_des, ResUtil.getResColor(context, R.color.color_FA8919));
            holder.setText(R.id.tv_living_des, liveData.getTip());
        } else {  //副标题
            holder.setTextColor(R.id.tv_living_des, ResUtil.getResColor(context, R.color.color_888888));
            holder.setText(R.id.tv_living_des, liveData.getSubTitle());
        }
        //点击item
        RxViewUtil.addOnClick(holder.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The entity is told before the live-play screen opens. The logged position is
                // 1-based, so adapter position 0 is reported as the first card.
                item.onItemNotCompletelyVisible(item.position);
                GkLivePlayActivity.comeIn(context, liveData.getLiveId());
                AbsEvent event =  ClickExploreGeekLive.getInstance(context)
                        .put("show_position", "发现页")
                        .put("position_num", "第" + (item.position + 1)+ "个")
                        .put("room_id", liveData.getLiveId())
                        .put("room_name", liveData.getTitle())

                        ;
                // The subscription field is sent only for logged-in users.
                if (BaseFunction.isLogin(context)){
                    event.put("subscribe_status", liveData.isHasSub() ? "已预约":"未预约");
                }
                event.report();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_found_live_one_content_living;
    }
}
