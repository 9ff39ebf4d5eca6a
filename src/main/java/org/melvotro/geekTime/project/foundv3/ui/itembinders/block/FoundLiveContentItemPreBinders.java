/*
 * Binds a preview or ended-live card in the horizontal live row. The start time is formatted and
 * coloured with the item's background colour. The same colour tints the clock icon and, at low
 * opacity, fills the time badge. One action button is inflated into a container, chosen by status,
 * subscription and replay flags, and gets its own click action. The whole card has a second
 * handler that opens either replay or live playback and reports a click event. Subscribe taps are
 * not handled here; they go to the listener passed in through setLiveOnClickListener.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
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
import org.melvotro.geekTime.fuction.live.activity.LiveReplayDetailActivity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveContentPreEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveContentItemPreBinders  extends BaseItemViewBinder<FoundLiveContentPreEntity> {

    /**
     * Receives subscribe taps from the not-yet-subscribed button. It may be null, and then those
     * taps do nothing.
     */
    private FoundLiveOneItemPreBinders.LiveOnClickListener liveOnClickListener;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull final FoundLiveContentPreEntity item) {
        item.position = getPosition(holder);
        final ExploreProductB4 liveData = item.getLiveData();
        long liveStartTime = liveData.getLiveStartTime();
        String bgColor = liveData.getBgColor();
        //bgColor
        if (!StrOperationUtil.isEmpty(bgColor) && !bgColor.contains("#")){
            bgColor = "#" + bgColor;
        }
        String time = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatMDHM2, liveStartTime);
        // Grey is the fallback. Any value that parseColor rejects, such as "#12", throws an
        // exception that is swallowed, so color stays #CCCCCC.
        int color = Color.parseColor("#CCCCCC");
        try {
            color = Color.parseColor(bgColor);
        } catch (Exception ignored) { }
        //开播时间  控制：tvLivePreTime
        TextView tvLivePreTime = holder.getView(R.id.tv_pre_time);
        tvLivePreTime.setText(time);
        tvLivePreTime.setTextColor(color);
        //开播时间 背景 控制：rl_live_pre_time
        ViewGroup rl_live_pre_time = holder.getView(R.id.ll_pre_time);
        // mutate() gives this row its own drawable state, so changing colour and alpha does not
        // alter the background shared with other rows. The cast requires the layout's background
        // to be a GradientDrawable. Alpha 26 of 255 makes the badge about 10% opaque.
        GradientDrawable background = (GradientDrawable)rl_live_pre_time.getBackground().mutate();
        background.setColor(color); //此处的color 是 0xff 加颜色值的
        background.setAlpha(26);
        rl_live_pre_time.setBackground(background);//为控件设置该背景
        //开播时间  控制：iv_live_pre_time
        ImageView iv_live_pre_time = holder.getView(R.id.iv_pre_time_clock);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_clock_000000_64);
        // The clock icon is mutated before it is wrapped and tinted for the same reason; without
        // this, the tint would spread to every other use of that resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        iv_live_pre_time.setImageDrawable(wrapped);
        //背景封面
        ImageView iv_pre_cover = holder.getView(R.id.iv_pre_cover);
        ImageLoadUtil.getInstance().loadImage(iv_pre_cover
                , GlideImageLoadConfig.builder()
                        .source(liveData.getBgCover())
                        .roundRadius(ResUtil.getResDimensionPixelSize(context, R.dimen.dp_5))
                        .needCorner(true,true,false,false)
                        .into(iv_pre_cover)
                        .build()
        );
        //直播中标题tv_pre_title
        holder.setText(R.id.tv_pre_title, liveData.getTitle());
        //直播简介 tv_pre_des
        holder.setText(R.id.tv_pre_des, liveData.getSubTitle());
        //操作按钮
        ViewGroup rl_pre_appoint = holder.getView(R.id.rl_pre_appoint);
        // The default action opens the live-play screen. The branches below replace it only for
        // the unsubscribed preview and the replay button, so the subscribed preview and the
        // finished-without-replay button keep the default.
        View rlPreAppoint = null;
        Consumer consumer = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                GkLivePlayActivity.comeIn(context, liveData.getLiveId());
            }
        };
        //状态 1 预告
        if(liveData.getStatus() == 1){
            if (liveData.isHasSub()) { // 已经预约
                // The button is inflated with no parent, so its root layout params are not
                // applied; it is added to the container below with default params.
                rlPreAppoint = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_has_pre, null);
            }else { //未预约
                rlPreAppoint = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_do_pre, null);
                consumer = new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Subscribing is handed to the listener. This binder itself neither
                        // changes isHasSub nor rebinds the row.
                        if ( liveOnClickListener != null){
                            liveOnClickListener.onPreLive(liveData.getLiveId());
                        }

                    }
                };
            }
        }else{
            if (liveData.isBack()){//有回放
                rlPreAppoint = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_replay, null);
                consumer = new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LiveReplayDetailActivity.comeIn(context,liveData.getLiveId(), liveData.getSku(), liveData.getAid());
                    }
                };
            } else { //直播结束，无回放
                rlPreAppoint = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_has_finish, null);
            }
        }
        // The container is emptied first because holders are recycled; without this, each bind
        // would stack one more button.
        rl_pre_appoint.removeAllViews();
        rl_pre_appoint.addView(rlPreAppoint);
        RxViewUtil.addOnClick(rlPreAppoint, consumer);
        //点击item
        RxViewUtil.addOnClick(holder.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Unlike the button, the card click decides by isBack() alone, so any item with a
                // replay opens the replay screen, whatever its status.
                if (liveData.isBack()){
                    LiveReplayDetailActivity.comeIn(context,liveData.getLiveId(), liveData.getSku(), liveData.getAid());
                } else {
                    GkLivePlayActivity.comeIn(context, liveData.getLiveId());
                }
                AbsEvent event = ClickExploreGeekLive.getInstance(context)
                        .put("show_position", "发现页")
                        .put("position_num", "第" + (item.position + 1)+ "个")
                        .put("room_id", liveData.getLiveId())
                        .put("room_name", liveData.getTitle())
                ;
                // Only logged-in users get the subscription status in the event.
                if (BaseFunction.isLogin(context)){
                    event.put("subscribe_status", liveData.isHasSub() ? "已预约":"未预约");
                }
                event.report();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_found_live_content_pre;
    }

    /**
     * The button handler reads this field at tap time, so a later call also affects buttons that
     * are already bound.
     */
    public void setLiveOnClickListener(FoundLiveOneItemPreBinders.LiveOnClickListener liveOnClickListener) {
        this.liveOnClickListener = liveOnClickListener;
    }
}
