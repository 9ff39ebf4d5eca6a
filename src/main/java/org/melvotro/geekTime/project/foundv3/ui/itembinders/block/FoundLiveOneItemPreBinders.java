/*
 * Binds one live-session row in the discovery feed. It shows the start time, a square rounded
 * avatar, the title and subtitle, and a status badge with an action button. The row click opens
 * either the replay screen or the live player, then reports a click event. The action button's
 * layout and click depend on the session state. Taps on "book this session" go to an optional
 * listener, set through setLiveOnClickListener.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.viewholder.BaseViewHolder;
import com.bramelor.AbsEvent;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreGeekLive;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.activity.LiveReplayDetailActivity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOnePreEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveOneItemPreBinders extends BaseItemViewBinder<FoundLiveOnePreEntity> {


    /**
     * Receives booking taps from the not-yet-booked button; while null those taps do nothing.
     */
    private LiveOnClickListener liveOnClickListener;


    @Override
    public int getLayoutId() {
        return R.layout.item_found_live_one_content_pre;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull final FoundLiveOnePreEntity item) {
        // The adapter position is stored on the item because the click handler reads it later. It
        // is 0-based but reported as position + 1, so position 2 is sent as the third item.
        item.position = getPosition(holder);
        final ExploreProductB4 liveData = item.getLiveData();
        ((TextView) holder.getView(R.id.tvTime)).setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatMDHMofChinese4, liveData.getLiveStartTime()));
        // Width and height come from the same dimension, so the avatar cover is always square.
        int imgWidth = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);
        int imgHeight = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avr);
        ImageLoadUtil.getInstance().loadImage(ivAvatar, GlideImageLoadConfig
                .builder()
                .source(liveData.getAvatar())
                .into(ivAvatar)
                .placeholder(R.mipmap.img_gk_normal_small)
                .imgCover(new BaseImageLoadConfig.ImgCover(
                        0,
                        imgWidth,
                        imgHeight))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_5))
                .build());
        final TextView tv_live_title = (TextView) holder.getView(R.id.tv_live_title);
        final TextView tv_live_description = (TextView) holder.getView(R.id.tv_live_description);
        tv_live_title.setText(liveData.getTitle());
        // The description gets fewer lines when the title wraps
        tv_live_title.post(new Runnable() {
            @Override
            public void run() {
                if (tv_live_title.getLineCount() > 1) {
                    tv_live_description.setMaxLines(1);
                } else {
                    tv_live_description.setMaxLines(2);
                }
                tv_live_description.setText(liveData.getSubTitle());
            }
        });
        // If isBack is true, the click opens the replay screen with id, sku and aid; otherwise it
        // opens the live player with only the live id.
        RxViewUtil.addOnClick(holder.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (liveData.isBack()) {
                    LiveReplayDetailActivity.comeIn(context, liveData.getLiveId(), liveData.getSku(), liveData.getAid());
                } else {
                    GkLivePlayActivity.comeIn(context, liveData.getLiveId());
                }
                AbsEvent event = ClickExploreGeekLive.getInstance(context)
                        .put("show_position",
                                "发现页")
                        .put("position_num", "第" + (item.position + 1) + "个")
                        .put("room_id", liveData.getLiveId())
                        .put("room_name", liveData.getTitle());
                // The subscription state is attached only for logged-in users; anonymous clicks
                // report without it.
                if (BaseFunction.isLogin(context)) {
                    event.put("subscribe_status", liveData.isHasSub() ? "已预约" : "未预约");
                }
                event.report();
            }
        });
        refreshStatusUi(holder, liveData);
    }

    /**
     * The status check comes before isBack, so a session with status 1 always gets the pre-live
     * badge. A booked session, or one that is neither status 1 nor a replay, gets a button that
     * opens the live player. An unbooked session's button calls the listener instead. A replay has
     * no badge, and its button opens the replay screen.
     */
    private void refreshStatusUi(BaseViewHolder holder, final ExploreProductB4 liveData) {
        ImageView ivStatus = (ImageView) holder.getView(R.id.ivStatus);
        ViewGroup rlPreAppoint = (ViewGroup) holder.getView(R.id.rl_pre_appoint);
        // This default, which opens the live player, stays in place for the booked and ended
        // branches.
        Consumer consumer = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                GkLivePlayActivity.comeIn(context, liveData.getLiveId());
            }
        };
        View btnView;
        if (liveData.getStatus() == 1) {
            ivStatus.setImageResource(R.mipmap.ic_live_pre);
            if (liveData.isHasSub()) {
                btnView = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_has_pre, null);
            } else {
                btnView = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_do_pre, null);
                consumer = new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (liveOnClickListener != null) {
                            liveOnClickListener.onPreLive(liveData.getLiveId());
                        }
                    }
                };
            }
        } else if (liveData.isBack()) {
            ivStatus.setImageDrawable(null);
            btnView = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_replay, null);
            consumer = new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    LiveReplayDetailActivity.comeIn(context, liveData.getLiveId(), liveData.getSku(), liveData.getAid());
                }
            };
        } else {
            ivStatus.setImageResource(R.mipmap.ic_live_ended);
            btnView = LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_has_finish, null);
        }
        // Clearing the container first keeps a re-bound holder from stacking one button per bind.
        rlPreAppoint.removeAllViews();
        rlPreAppoint.addView(btnView);
        RxViewUtil.addOnClick(btnView, consumer);
    }

    public void setLiveOnClickListener(LiveOnClickListener listener) {
        this.liveOnClickListener = listener;
    }

    /**
     * Implemented by the host to carry out the booking request for a live id.
     */
    public interface LiveOnClickListener {
        void onPreLive(int liveId);
    }


}
