/*
 * Binds a resized audio-column card in the discovery feed, showing cover, author, first item title
 * and a play/pause icon. Tapping the card opens the first article; tapping the play area pauses,
 * resumes, or fetches column info and starts the item list from index 0. Each holder registers an
 * audio listener while attached and drops it on detach; that listener drives the loading spinner
 * and the icon animation. The flags isLoading and isAction make taps do nothing while loading or
 * while the icon animates.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundMacTalkEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB6;

public class FoundMacTalkItemBinders extends ItemViewBinder<FoundMacTalkEntity, FoundMacTalkItemBinders.VH> {


    /**
     * The size is computed once, when the class loads. The width is 360/375 of the screen width,
     * and the height keeps a 105:360 ratio. On a 1080 px screen: 360 * 1080 / 375 = 1036, and 105
     * * 1036 / 360 = 302, with integer division dropping the fractions.
     */
    private static final int itemWidth = 360 * DisplayUtil.getScreenWidth(BaseApplication.getContext()) /
            375;
    private static final int itemHeight = 105 * itemWidth / 360;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundMacTalkEntity item) {
        holder.data = item;
        // The existing layout params are overwritten on every bind, so the card always takes the
        // fixed computed size.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        ImageLoadUtil.getInstance().loadImage(holder.ivAvatar, GlideImageLoadConfig.builder()
                .source(item.getAvatar())
                .roundRadius(DisplayUtil.dip2px(holder.ivAvatar.getContext(), 6))
                .needCorner(true, false, true, false)
                .into(holder.ivAvatar)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        holder.tvDes.setText(item.getAuthor());
        // Binding sets the icon directly, without the animation that player callbacks use.
        if (item.isPlaying()) {
            holder.ivPlay.setImageResource(R.mipmap.ic_pause_c7d0db);
        } else {
            holder.ivPlay.setImageResource(R.mipmap.ic_play_c7d0db);
        }
        // With no items the title is cleared, so a reused holder shows none of its earlier text.
        if (CollectionUtil.isEmpty(item.getItems())) {
            holder.tvTitle.setText("");
            return;
        }
        // The card shows only the first item's title; the click handler also uses only the first
        // item's article id.
        holder.tvTitle.setText(item.getItems().get(0).getArticle_title());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_found_mack_tall, parent, false);
        return new VH(view);
    }


    /**
     * The audio listener exists only while the card is on screen, so off-screen holders get no
     * player callbacks.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        holder.regAudioListener();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unRegAudioListener();
    }

    public static class VH extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvDes;
        TextView tvTitle;
        ImageView ivPlay;
        View rl_play;
        ProgressBar progressBar;
        FoundMacTalkEntity data;
        /**
         * Mirrors the player's loading state, set through onLoadChanged; while true, play taps are
         * ignored.
         */
        private boolean isLoading;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avr);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivPlay = itemView.findViewById(R.id.iv_play);
            rl_play = itemView.findViewById(R.id.rl_play);
            progressBar = itemView.findViewById(R.id.pb_loading);
            initViews();
        }

        private void initViews() {
            RxViewUtil.addOnClick(itemView, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // data is null until the first bind, and taps before then do nothing.
                    if (data == null) {
                        return;
                    }
                    if (CollectionUtil.isEmpty(data.getItems())) {
                        return;
                    }
                    ClickExploreResource.getInstance(itemView.getContext())
                            .put("show_position", "发现页")
                            .put("position_name", "卖桃者说(发现页)")
                            .put("click_content", "进入详情页(MT)")
                            .report();
                    // Routes to the article screen with the first item's id appended as the id
                    // parameter.
                    RouterUtil.rootPresenterActivity(itemView.getContext(),
                            "time://article?id=" + data.getItems().get(0).getArticle_id());
                }
            });
            RxViewUtil.addOnClick(rl_play, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    doChangePlayStatus(ivPlay, data);
                }
            });
        }


        /**
         * True while the play/pause icon animation runs. It is set in ivChangeOnPlayStatusChange
         * and cleared when the animation ends, on load failure, and on unregister.
         */
        private boolean isAction;


        /**
         * Does nothing while loading, animating, or before binding. The click is reported before
         * acting. If playing, it pauses. If columnId is 0, it does nothing. If playIsMackTallFirst
         * holds, it resumes the player. Otherwise it needs the network, fetches the column info,
         * and plays the converted list.
         */
        private void doChangePlayStatus(ImageView iv, FoundMacTalkEntity data) {
            if (isLoading) {
                return;
            }
            if (isAction) {
                return;
            }
            if (iv == null) {
                return;
            }
            if (data == null) {
                return;
            }
            final Context context = iv.getContext();
            final boolean playing = data.isPlaying();
            ClickExploreResource.getInstance(iv.getContext())
                    .put("show_position", "发现页")
                    .put("position_name", "卖桃者说(发现页)")
                    .put("click_content", playing ? "暂停(MT)" : "播放(MT)")
                    .report();
            // No icon change here; the icon updates when the listener's playPause callback
            // arrives.
            if (playing) {
                AudioPlayer.pause();
                return;
            }
            final long columnId = data.getColumnId();
            if (columnId == 0) {
                isAction = false;
                return;
            }
            if (data.playIsMackTallFirst()) {
                AudioPlayer.play();
            } else {
                // Offline, the user sees a toast and no request is sent.
                if (!NetWorkUtil.isNetworkConnected(context)) {
                    ToastShow.showShort(context, "网络不给力，请稍后重试");
                    isAction = false;
                    return;
                }
                // Load the column info first, then play the list from its start
                EasyHttp
                        .post("serv/v3/column/info")
                        .baseUrl("https://host.example/")
                        .setParamConvert(new GkParamConvert())
                        .params("product_id", columnId)
                        .params("with_recommend_article", Boolean.valueOf(false))
                        .execute(ColumnIntroResult.class)
                        .subscribeWith(new AppProgressSubScriber<ColumnIntroResult>(context) {
                            @Override
                            public void onResultSuccess(ColumnIntroResult columnIntroResult) {
                                if (columnIntroResult != null) {
                                    // Every item is cast to PlayListBean, so all items must be of
                                    // that type, or the cast throws. Each item is merged with the
                                    // fetched column info before being queued.
                                    List<PlayListBean> playListBeans = new ArrayList<>();
                                    for (int i = 0; i < data.getItems().size(); i++) {
                                        PlayListBean bean = (PlayListBean) data.getItems().get(i);
                                        PlayListBean r = DbConverHelper.addColumnIntro2PlayListBean(bean, columnIntroResult);
                                        playListBeans.add(r);
                                    }
                                    try {
                                        // Playback starts at index 0 of the freshly built list.
                                        AudioPlayer.playByFile(
                                                0,
                                                playListBeans,
                                                true,
                                                "newest");
                                    } catch (RemoteException e) {
                                        // On failure, both flags are reset so the play area
                                        // accepts taps again.
                                        isAction = false;
                                        onLoadChanged(false);
                                        e.printStackTrace();
                                    }
                                } else {
                                    isAction = false;
                                    onLoadChanged(false);
                                }
                            }


                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                isAction = false;
                                onLoadChanged(false);
                            }
                        });

            }
        }

        /**
         * Returns without animating unless playIsMackTallFirst holds, so other cards keep their
         * icon. isAction blocks taps until the animation ends, and only then is the icon swapped
         * to pause or play.
         */
        private void ivChangeOnPlayStatusChange(final ImageView iv, final boolean isToPlay) {
            if (iv == null) {
                return;
            }
            if (data == null) {
                return;
            }
            if (!data.playIsMackTallFirst()) {
                return;
            }
            isAction = true;
            Animation animation = AnimationUtils.loadAnimation(iv.getContext(), R.anim.anim_audio_status_change);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (iv != null) {
                        if (isToPlay) {
                            iv.setImageResource(R.mipmap.ic_pause_c7d0db);
                        } else {
                            iv.setImageResource(R.mipmap.ic_play_c7d0db);
                        }
                    }
                    isAction = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            iv.startAnimation(animation);
        }


        /**
         * isLoading is stored before any guard, so taps stay blocked even when the views or data
         * are missing. The spinner only replaces the icon when playIsMackTallFirst holds.
         */
        private void onLoadChanged(boolean loading) {
            isLoading = loading;
            if (progressBar == null) {
                return;
            }
            if (ivPlay == null) {
                return;
            }
            if (data == null) {
                return;
            }
            if (!data.playIsMackTallFirst()) {
                return;
            }
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
            }
        }

        private void onPlayPause() {
            ivChangeOnPlayStatusChange(ivPlay, false);
        }

        private void onPlayStart() {
            ivChangeOnPlayStatusChange(ivPlay, true);
        }

        private SampleAudioServiceListener audioServiceListener;

        /**
         * Static, and holds the holder weakly, so the player's listener registry does not keep a
         * recycled holder alive. Callbacks are dropped once the holder has been collected.
         */
        public static class MacTalkAudioServiceListener extends SampleAudioServiceListener {
            private WeakReference<VH> reference;

            public MacTalkAudioServiceListener(VH vh) {
                reference = new WeakReference<>(vh);
            }

            @Override
            public void loadingStatus(boolean isLoading) {
                super.loadingStatus(isLoading);
                VH vh = reference.get();
                if (vh != null) {
                    vh.onLoadChanged(isLoading);
                }
            }

            @Override
            public void playPause() {
                super.playPause();
                VH vh = reference.get();
                if (vh != null) {
                    vh.onPlayPause();
                }
            }

            @Override
            public void playStart() {
                super.playStart();
                VH vh = reference.get();
                if (vh != null) {
                    vh.onPlayStart();
                }
            }
        }

        /**
         * The listener is created lazily and reused if it still exists. unRegAudioListener nulls
         * it, so each attach after a detach creates a new one.
         */
        public void regAudioListener() {
            if (audioServiceListener == null) {
                audioServiceListener = new MacTalkAudioServiceListener(this);
            }
            AudioForground.getInstance().regListener(audioServiceListener);
        }

        /**
         * Also clears isAction and the loading state, so a holder detached mid-animation or
         * mid-load is not left ignoring taps when it is reused.
         */
        public void unRegAudioListener() {
            if (audioServiceListener != null) {
                AudioForground.getInstance().unRegListener(audioServiceListener);
                audioServiceListener = null;
            }
            isAction = false;
            onLoadChanged(false);
        }

    }

}
