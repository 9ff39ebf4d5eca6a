/*
 * Renders a list block of live streams: a block title, an optional "all lives" link, and one card
 * with a live item's cover, status badge, title, guest, start time and action button. With two or
 * more items, a main-thread timer rotates the card every five seconds. On each turn the text fades
 * out and back in, while the next cover, already stacked behind the current one, grows into its
 * place. Per-view state lives in a BlockItemLiveDo stored as the tag of the item's root view, so a
 * recycled view reuses it. The outer item forwards binds, subscription updates and teardown to
 * that tag and reports clicks through a LiveOnClickListener.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B5_LiveBlockBean;

/**
 * The item keeps only the most recently bound root view; the carousel state itself is held by the
 * inner class so it follows the view, not the item.
 */
public class BlockItemLive extends BaseLayoutItem<B5_LiveBlockBean> {
    /**
     * Set on every bind and read by isAtyDestroyed, so a null here stops all animation and timer
     * callbacks from touching views.
     */
    private View convertView;
    /**
     * Holds one bound view's widgets, the copied item list, the shown position and the animators
     * and timer that drive the rotation.
     */
    public class BlockItemLiveDo {
        private TextView tvTime;     //时间
        private TextView tv_live_title;     // 直播标题
        private TextView tv_live_description;    //直播描述
        private TextView tv_action;    //直播按钮
        private Activity aty;
        private RelativeLayout rlAvr;
        /**
         * Side of the square cover in pixels; the cover area is this plus marginRight wide,
         * leaving room for the next cover to peek out behind.
         */
        private int imgWh; //直播时候，图片替换方形
        private int marginRight;//直播时候，图片替换方形
        /**
         * A private copy of the bound list, so rotation indexes stay valid even if the bean's list
         * changes later.
         */
        private List<B5_LiveBlockBean.LiveBlockBean> datas = new ArrayList<>();
        private ValueAnimator tvShowAnimator;
        private ValueAnimator tvHideAnimator;
        private ValueAnimator imgAnimator;
        /**
         * Index into datas of the item shown in the text area and the top cover; wrapped back to 0
         * by getCurrentBean once it passes the end.
         */
        private int currentPosition;
        /**
         * The running rotation timer; disposed and cleared by onDestroy before a new one is
         * started.
         */
        private Disposable intervalDispsable;
        /**
         * Wait in milliseconds before the first rotation; INTERVAL_DURTION is the period after
         * that and ANIMATOR_DURTION the 700 ms cover animation.
         */
        private static final int DELAY_DURTION = 5 * 1000;
        private static final int INTERVAL_DURTION = 5 * 1000;//轮播时间间隔
        private static final int ANIMATOR_DURTION = 7 * 100;

        /**
         * Created only by the outer bindViewHolder, once per root view.
         */
        private BlockItemLiveDo() {
        }

        /**
         * Binding order matters: text and covers are built from the new data first, then onDestroy
         * cancels the previous bind's animators and timer, alphas are restored, and only then is a
         * new timer started.
         */
        public void bindViewHolder(BaseViewHolder holder, B5_LiveBlockBean itemData, int position) {
            // The activity comes from the row's own view and is rechecked by every async callback
            // through isAtyDestroyed.
            aty = (Activity) holder.convertView.getContext();
            if (isAtyDestroyed()) {
                return;
            }

            rlAvr = holder.getView(R.id.rlAvr);
            tv_live_title = holder.getView(R.id.tv_live_title);
            tv_live_description = holder.getView(R.id.tv_live_description);
            tvTime = holder.getView(R.id.tvTime);
            tv_action = holder.getView(R.id.tv_action);

            imgWh = ResUtil.getResDimensionPixelOffset(aty, R.dimen.found_block_live_img_wh);
            marginRight = ResUtil.getResDimensionPixelOffset(aty, R.dimen.found_block_live_img_offset);
            //配置直播区域宽高
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAvr.getLayoutParams();
            // The container is imgWh + marginRight wide but only imgWh tall, so the top cover can
            // sit at the start while the smaller next cover is aligned to the bottom end.
            layoutParams.width = imgWh + marginRight;
            layoutParams.height = imgWh;
            rlAvr.setLayoutParams(layoutParams);

            //配置直播卡片是否显示
            holder.setText(R.id.tv_block_title, itemData.getBlock_title());
            TextView guideView = holder.getView(R.id.tv_block_guide);

            // The link appears only when the block reports more than one live; e.g. a count of 5
            // shows the label with (5), and a count of 1 or no more-info hides it.
            if (itemData.getMore()!=null&&itemData.getMore().count>1){
                guideView.setVisibility(View.VISIBLE);
                guideView.setText("全部直播（"+itemData.getMore().getCount()+"）");
            }else {
                guideView.setVisibility(View.GONE);
            }

            //填充内容
            RxViewUtil.addOnClick(guideView, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    liveOnClickListener.liveMoreClick();
                }
            });
            // Clicking the card body reports whichever item is on screen when clicked, not the one
            // shown at bind time.
            RxViewUtil.addOnClick(holder.getView(R.id.rl_content), new Consumer() {
                @Override
                public void accept(Object o) throws Exception {

                    if (liveOnClickListener != null && !CollectionUtil.isEmpty(datas)) {
                        liveOnClickListener.onLiveClick(getCurrentBean(),currentPosition);
                    }
                }
            });
            List<B5_LiveBlockBean.LiveBlockBean> list = itemData.getList();
            // A null or empty list returns here, before any reset, so datas, the views and any
            // timer from an earlier bind are left as they were.
            if (!CollectionUtil.isEmpty(list)) {
                datas.clear();
                datas.addAll(list);
            } else {
                return;
            }


            // Each bind restarts the rotation from the first item.
            currentPosition = 0;//当前是第一个咯。
            if (CollectionUtil.isEmpty(datas)) {
                return;
            }
            fillTvArea(getCurrentBean());//初始化文字区域
            // Must run after datas is filled, because the covers it builds read the current and
            // next items.
            initRlAvr();
            onDestroy();//重置释放
            // A hide animation cancelled midway by onDestroy can leave the text faded; these
            // restore full opacity for the new data.
            tv_live_title.setAlpha(1.0f);
            tv_live_description.setAlpha(1.0f);
            tvTime.setAlpha(1.0f);
            tv_action.setAlpha(1.0f);
            //计时器开始执行
            createAndOpenInterval();
        }

        /**
         * Marks the first upcoming (status 1) item whose live id matches as subscribed, which
         * switches its button from booking to details. The text is redrawn only if that item is on
         * screen; otherwise the change shows when rotation reaches it.
         */
        public void changePreUiByData(long scheduleId) {
            B5_LiveBlockBean.LiveBlockBean changeItem;
            for (int i = 0; i < datas.size(); i++) {
                changeItem = datas.get(i);
                if (changeItem.getLive_status()==1&&scheduleId==changeItem.getLive_id()){
                    changeItem.setSubed(true);
                    if (i==currentPosition){
                        fillTvArea(changeItem);
                    }
                    return;
                }
            }
        }

        /**
         * Child order is the contract doInterval relies on: index 0 is the next item's cover
         * underneath, index 1 the current cover on top. With one item only the top cover is added.
         */
        private void initRlAvr() {
            rlAvr.removeAllViews();
            if (isCanInterval()) {
                rlAvr.addView(createBottomView());
            }
            rlAvr.addView(createTopView());
        }

        private void createAndOpenInterval() {
            if (!isCanInterval()) {
                return;
            }
            // Emits first after 5000 ms and then every 5000 ms; observing on the main thread is
            // what allows doInterval to touch views directly.
            intervalDispsable = Observable.interval(DELAY_DURTION, INTERVAL_DURTION, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isAtyDestroyed()) {
                                return;
                            }
                            doInterval();
                        }
                    });
        }


        /**
         * Cancels and drops every animator and the timer so the next bind or rotation builds fresh
         * ones; calling it repeatedly is harmless since each field is null-checked.
         */
        private void onDestroy() {
            if (tvShowAnimator != null) {
                tvShowAnimator.cancel();
                tvShowAnimator = null;
            }
            if (tvHideAnimator != null) {
                tvHideAnimator.cancel();
                tvHideAnimator = null;
            }
            if (imgAnimator != null) {
                imgAnimator.cancel();
                imgAnimator = null;
            }
            if (intervalDispsable != null) {
                intervalDispsable.dispose();
                intervalDispsable = null;
            }
        }

        /**
         * One rotation step: the text fades 1.0 to 0.3 over 350 ms, switches to the next item,
         * then fades back up, while the covers animate over 700 ms. Each animator is created once
         * and restarted on later ticks.
         */
        private void doInterval() {
            if (tvHideAnimator == null) {
                tvHideAnimator = ValueAnimator.ofFloat(1.0f, 0.3f);
                tvHideAnimator.setDuration(350L);
                tvHideAnimator.setRepeatCount(0);
                tvHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        if (isAtyDestroyed()) {
                            return;
                        }
                        tv_live_title.setAlpha(value);
                        tv_live_description.setAlpha(value);
                        tvTime.setAlpha(value);
                        tv_action.setAlpha(value);
                        // This is the final animated value, so the switch happens once per
                        // fade-out. The position is bumped before getCurrentBean wraps it, e.g.
                        // with 3 items position 2 becomes 3 and then 0.
                        if (value == 0.3f) {
                            currentPosition++;
                            fillTvArea(getCurrentBean());
                            if (tvShowAnimator == null) {
                                tvShowAnimator = ValueAnimator.ofFloat(0.3f, 1.0f);
                                tvShowAnimator.setDuration(350L);
                                tvShowAnimator.setRepeatCount(0);
                                tvShowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();
                                        if (isAtyDestroyed()) {
                                            return;
                                        }
                                        tv_live_title.setAlpha(value);
                                        tv_live_description.setAlpha(value);
                                        tvTime.setAlpha(value);
                                        tv_action.setAlpha(value);
                                    }
                                });
                            }
                            tvShowAnimator.start();
                        }
                    }
                });
            }
            tvHideAnimator.start();
            // It runs longer than the text fades, so by the time the covers swap, currentPosition
            // already points at the newly shown item.
            if (imgAnimator == null) {
                imgAnimator = ValueAnimator.ofFloat(1f, 0f);
                imgAnimator.setDuration(ANIMATOR_DURTION);
                imgAnimator.setRepeatCount(0);
                imgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        if (isAtyDestroyed()) {
                            return;
                        }

                        // Children are read by index on every frame because the views are replaced
                        // after each rotation.
                        RelativeLayout top = (RelativeLayout) rlAvr.getChildAt(1);
                        if (top != null) {
                            top.setAlpha(value);
                        }

                        RelativeLayout bot = (RelativeLayout) rlAvr.getChildAt(0);
                        if (bot != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bot.getLayoutParams();
                            // As value goes 1 to 0, the next cover grows from imgWh - marginRight
                            // to imgWh and shifts left by marginRight. E.g. imgWh 60 and
                            // marginRight 8: 52 px with margin 0, then 56 px with margin 4
                            // halfway, and 60 px with margin 8 at the end, exactly where the top
                            // cover sat.
                            layoutParams.height = layoutParams.width = (imgWh - marginRight) + (int) ((marginRight) * (1 - value));
                            layoutParams.rightMargin = (int) ((marginRight) * (1 - value));
                            bot.setLayoutParams(layoutParams);
                        }

                        // Removing the faded top leaves the grown cover at index 0. Inserting a
                        // new bottom at index 0 pushes it to index 1, so it becomes the top. The
                        // new bottom shows the item after the already advanced position.
                        if (value == 0) {
                            rlAvr.removeViewAt(1);
                            rlAvr.addView(createBottomView(), 0);

                        }
                    }
                });
            }
            imgAnimator.start();
        }

        /**
         * 底部View
         */
        private View createBottomView() {
            // The next item's cover starts one offset smaller than the top cover, pinned to the
            // bottom end with no margin, so only its edge shows beside the top cover.
            RelativeLayout layout = new RelativeLayout(aty);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWh - marginRight, imgWh - marginRight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.rightMargin = 0;
            layout.setLayoutParams(layoutParams);

            ImageView imageView = new ImageView(aty);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            layout.addView(imageView);

            layout.addView(getViewByLiveStatus(getNextBean().getLive_status()));

            // With fewer than two items, no next cover URL is passed and only the placeholder is
            // requested.
            loadImg(imageView, datas.isEmpty() || datas.size() < 2 ? "" : getNextBean().getLive_cover());

            return layout;

        }

        /**
         * Full-size cover of the current item; with a single item it is aligned to the end of the
         * wider container instead of the start.
         */
        private View createTopView() {
            RelativeLayout layout = new RelativeLayout(aty);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWh, imgWh);
            if (isCanInterval()) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            }
            layout.setLayoutParams(layoutParams);

            ImageView imageView = new ImageView(aty);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            layout.addView(imageView);

            layout.addView(getViewByLiveStatus(getCurrentBean().getLive_status()));

            loadImg(imageView, getCurrentBean().getLive_cover());
            return layout;
        }


        /**
         * Every cover is requested at imgWh square with 6 dp rounded corners and a placeholder
         * while loading; nothing is loaded once the activity is gone.
         */
        private void loadImg(ImageView iv, String url) {
            if (isAtyDestroyed()) {
                return;
            }

            ImageLoadUtil.getInstance().loadImage(iv, GlideImageLoadConfig.builder()
                    .source(url).into(iv).placeholder(R.mipmap.img_gk_normal_small)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, imgWh, imgWh)).roundRadius(ResUtil.getResDimen(aty, R.dimen.dp_6)).build());

        }

        /**
         * Status 1 gets the upcoming badge, 2 the animated live badge, 3 and 4 the ended badge,
         * and any other value falls back to the upcoming badge.
         */
        private View getViewByLiveStatus(int status) {
            View liveIconView;
            switch (status) {
                case 1:
                    liveIconView = createPreView();
                    break;
                case 2:
                    liveIconView = createLivingView();
                    break;

                case 3:
                case 4:
                    liveIconView = createFinishView();
                    break;
                default:
                    liveIconView = createDefaultView();
                    break;
            }
            return liveIconView;
        }

        /**
         * Writes the wrapped index back into currentPosition, which is how the rotation loops to
         * the first item after the last.
         */
        private B5_LiveBlockBean.LiveBlockBean getCurrentBean() {
            PrintLog.i("");
            //修复数据
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            if (currentPosition >= datas.size()) {
                currentPosition = 0;
            }
            return getBeanByPosition(currentPosition);
        }

        /**
         * Wraps past the end without moving currentPosition; e.g. at position 2 of 3 items the
         * next one is index 0.
         */
        private B5_LiveBlockBean.LiveBlockBean getNextBean() {
            int tempPos = currentPosition + 1;
            //修复数据
            if (tempPos < 0) {
                tempPos = 0;
            }
            if (tempPos >= datas.size()) {
                tempPos = 0;
            }
            return getBeanByPosition(tempPos);
        }

        /**
         * Clamps to the last valid index; it expects datas to be non-empty.
         */
        private B5_LiveBlockBean.LiveBlockBean getBeanByPosition(int pos) {
            if (pos < 0) {
                pos = 0;
            }
            if (pos >= datas.size()) {
                pos = datas.size() - 1;
            }
            return datas.get(pos);
        }

        private View createDefaultView() {
            return createPreView();
        }

        private View createLivingView() {
            View inflate = LayoutInflater.from(aty).inflate(R.layout.layout_view_living_status, null);
            ImageView ivPlaying = inflate.findViewById(R.id.iv_playing);
            // The badge animates by loading a GIF resource through Glide into the inflated
            // layout's icon.
            Glide.with(aty).asGif().load(R.mipmap.ic_audio_play_gif_white_titlebar).into(ivPlaying);
            return inflate;
        }


        // 1： 预告
        private View createPreView() {
            ImageView imageView = new ImageView(aty);
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.ic_live_pre);
            return imageView;

        }

        private View createFinishView() {
            ImageView imageView = new ImageView(aty);
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.ic_live_ended);
            return imageView;
        }

        /**
         * Rotation and the stacked next cover are only used with at least two items.
         */
        private boolean isCanInterval() {
            return !CollectionUtil.isEmpty(datas) && datas.size() >= 2;
        }

        /**
         * Refills the text area and button for one item; the button's click action is rebuilt each
         * time so it matches that item's status.
         */
        private void fillTvArea(final B5_LiveBlockBean.LiveBlockBean bean) {
            if (bean == null || rlAvr == null) {
                return;
            }
            //标题
            tv_live_title.setText(bean.getLive_title());
            // The line count is only known after layout, so the check is posted. A title that
            // wraps leaves one line for the guest text; otherwise the guest text may use two.
            tv_live_title.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_live_title.getLineCount() > 1) {
                        tv_live_description.setMaxLines(1);
                    } else {
                        tv_live_description.setMaxLines(2);
                    }
                    tv_live_description.setText(bean.getLive_guest());
                }
            });
            //时间
            String timeString = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatMDHMofChinese5, bean.getLive_start());
            tvTime.setText(timeString);
            Drawable colockDrawable = ResUtil.getResDrawable(aty, R.mipmap.ic_clock_888888);
            int drawWh = ResUtil.getResDimensionPixelOffset(aty, R.dimen.dp_18);
            // setCompoundDrawables draws nothing without bounds, so the clock icon is sized to 18
            // dp here first.
            colockDrawable.setBounds(0, 0, drawWh, drawWh);
            int padding = ResUtil.getResDimensionPixelOffset(aty, R.dimen.dp_5);
            tvTime.setCompoundDrawablePadding(padding);
            tvTime.setCompoundDrawables(colockDrawable, null, null, null);

            //按钮
            Consumer clickAction = new Consumer() {
                // Reads currentPosition when clicked, so it reports the position shown at that
                // moment.
                @Override
                public void accept(Object o) throws Exception {
                    if (liveOnClickListener!=null){
                        liveOnClickListener.onLiveClick(bean,currentPosition);
                    }
                }
            };
            int btnWordColor;
            int bgRes;
            String btnStr;
            switch (bean.getLive_status()) {
                case 1:
                    //直播预告
                    if (!bean.isSubed()) {//预约直播
                        btnStr = "预约直播";
                        btnWordColor = Color.parseColor("#FFFFFF");
                        bgRes = R.drawable.shape_gradient_fa8919_ffa54b_half;
                        clickAction = new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (liveOnClickListener != null) {
                                    liveOnClickListener.onPreLive(bean);
                                }
                            }
                        };
                    }else {//跳详情

                        btnStr = "详情";
                        btnWordColor = Color.parseColor("#FA8919");
                        bgRes = R.drawable.shape_fbf5ee_half;
                    }

                    break;
                case 2:
                    //已经开始
                    btnStr = "详情";
                    btnWordColor = Color.parseColor("#FA8919");
                    bgRes = R.drawable.shape_fbf5ee_half;

                    break;
                case 0:
                case 3:
                case 4:
                default:
                    //结束
                    btnStr = "详情";
                    btnWordColor = Color.parseColor("#FA8919");
                    bgRes = R.drawable.shape_fbf5ee_half;
                    break;
            }
            tv_action.setText(btnStr);
            tv_action.setTextColor(btnWordColor);
            tv_action.setBackgroundResource(bgRes);
            RxViewUtil.addOnClick(tv_action, clickAction);
        }

        /**
         * Views and callbacks are skipped when there is no activity, the activity is destroyed, or
         * the outer item has no bound view.
         */
        public boolean isAtyDestroyed() {
            return aty == null || aty.isDestroyed() || convertView == null;
        }
    }

    /**
     * Reuses the state already tagged on a recycled view, so its old timer and animators are reset
     * by the inner bind instead of duplicated.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, B5_LiveBlockBean itemData, int position) {
        convertView = holder.convertView;
        if (convertView == null) {
            return;
        }

        BlockItemLiveDo tag = (BlockItemLiveDo) convertView.getTag();
        if (tag == null) {
            tag = new BlockItemLiveDo();
            holder.convertView.setTag(tag);
        }
        tag.bindViewHolder(holder, itemData, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_live;
    }

    /**
     * Forwards only to the most recently bound view's state; nothing happens before the first
     * bind.
     */
    public void changePreUiByData(long scheduleId) {
        if (convertView!=null&&convertView.getTag()!=null){
            ((BlockItemLiveDo)convertView.getTag()).changePreUiByData(scheduleId);
        }
    }

    /**
     * Stops the animators and timer of the most recently bound view; the text alphas are left
     * wherever they were.
     */
    public void onDestroy() {
        if (convertView!=null&&convertView.getTag()!=null){
            ((BlockItemLiveDo)convertView.getTag()).onDestroy();
        }
    }

    /**
     * Callbacks for the card body, the booking button on an unsubscribed upcoming item, and the
     * all-lives link.
     */
    public interface LiveOnClickListener {
        /**
         *
         * @param currentPosition 当前的直播课程所在滚动位置
         */
        void onLiveClick(B5_LiveBlockBean.LiveBlockBean liveBean,int currentPosition);

        void onPreLive(B5_LiveBlockBean.LiveBlockBean liveBean);

        void liveMoreClick();
    }

    /**
     * Read at click time by the inner state, so setting it after binding still takes effect.
     */
    private LiveOnClickListener liveOnClickListener;

    public void setLiveOnClickListener(LiveOnClickListener liveOnClickListener) {
        this.liveOnClickListener = liveOnClickListener;
    }
}
