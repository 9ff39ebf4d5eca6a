/*
 * Binds the new-user benefits card in the explore feed. The card has a claim button or a
 * go-to-tasks link, chosen from the free card in candyViewModel.candyLiveData, and an optional
 * vertical banner whose pages each show up to three products in a grid. The same free card decides
 * whether the card shows at all and whether the lesson title counts down to the card's expiry. One
 * animator and one countdown timer are held as binder fields, so they follow the most recent bind.
 * Detaching stops them and the banner. Attaching restarts the banner and rebuilds the timer toward
 * the same end time. When the countdown ends, or closing succeeds, the entity is removed from the
 * adapter's item list.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.banner.ConvenientBanner;
import com.smallelement.banner.holder.Holder;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.bury.found.ClickExploreCandy;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNewerBenefitsEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB3;
import org.melvotro.geekTime.project.foundv3.mvp.FoundRecommendContract;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailResult;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget.MediaGridInset;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;
import org.melvotro.geekTimeKtx.project.candy.animate.CandyAnimateUtil;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;

public class FoundNewerBenefitsItemBinders extends BaseItemViewBinder<FoundNewerBenefitsEntity> {
    /**
     * May be null. Every read of the free card checks it first and otherwise falls back to default
     * visibility or a plain login.
     */
    private final CandyViewModel candyViewModel;
    /**
     * A single field shared by all holders this binder binds. Each visible bind destroys the
     * previous animator before creating a new one.
     */
    private CandyAnimateUtil candyAnimateUtil;
    /**
     * Holds the timer from the latest onBindVipLesson that found a future expiry. It is cancelled
     * at the start of each lesson bind and on detach, and rebuilt on attach.
     */
    private ExpireCountDownTimer countDownTimer;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull final FoundNewerBenefitsEntity data) {
        // Hidden on every bind. Only onBindVipLesson shows it again, and only for a type-3 entry
        // that has products.
        holder.setVisible(R.id.llLesson, false);
        setItemVisible(holder);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(data.getTitle());
        TextView tvNewerBenefits = (TextView) holder.getView(R.id.tvNewerBenefits);
        // Claiming goes through pickCandy, which sends signed-out users to login first.
        RxViewUtil.addOnClick(tvNewerBenefits, new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.rxjava3.annotations.NonNull Object o) throws Exception {
                //領取福利
                pickCandy();
            }
        });
        LinearLayoutCompat llWatchAllClass = (LinearLayoutCompat) holder.getView(R.id.llWatchAllClass);
        RxViewUtil.addOnClick(llWatchAllClass, new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.rxjava3.annotations.NonNull Object o) throws Exception {
                // Opens the novice-task page through the native web view route, then reports the
                // click with the localized button label.
                RouterUtil.rootPresenterActivity(context, "time://nativeWebView?url=https://app.example/hybrid/next/novicetask");
                ClickExploreCandy.getInstance(context)
                        .put("button_name", ResUtil.getResString(context, R.string.found_recommend_new_task_go_finish))
                        .report();

            }
        });
        AppCompatImageView ivClose = (AppCompatImageView) holder.getView(R.id.ivClose);
        ivClose.setVisibility(View.GONE);
        RxViewUtil.addOnClick(ivClose, new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.rxjava3.annotations.NonNull Object o) throws Exception {
                Context ctx = ivClose.getContext();
                // Asks the server to close the candy block. On an API error a long toast is shown.
                // On success the entity leaves the adapter list and its row is removed at the
                // holder's current position.
                FoundRecommendContract.exploreClose(ctx, "candy", new FoundRecommendContract.ExploreCLoseView() {
                    @Override
                    public BasePowfullDialog getLoadingDialog() {
                        return context != null ? new NetBaseHelperUtil(context).getLoadingDialog() : null;
                    }

                    @Override
                    public boolean handleException(String apiName, ApiException e) {
                        ToastShow.showLong(ctx, ctx.getString(R.string.found_recommend_candy_request_fail));
                        return false;
                    }

                    @Override
                    public void success(TribeDetailResult result) {
                        getAdapter().getItems().remove(data);
                        // The entity is removed from the list before the notify call, so the
                        // adapter's count already matches the removed row.
                        getAdapter().notifyItemRangeRemoved(holder.getAdapterPosition(), 1);
                    }
                });
                ClickExploreCandy.getInstance(ctx).put("button_name", "关闭").report();

            }
        });
        // With no free card, the button and link keep the visibility they last had from the layout
        // or an earlier bind.
        FreeCard freeCard = null;
        if (candyViewModel != null) {
            freeCard = candyViewModel.candyLiveData.getValue();
        }
        if (freeCard != null) {
            boolean newerGift = false;
            // A null isCanGet counts as claimable, which shows the claim button and hides the
            // tasks link. A value of false swaps the two.
            if (freeCard.isCanGet() == null) {
                newerGift = true;
            } else {
                newerGift = freeCard.isCanGet();
            }
            tvNewerBenefits.setVisibility(!newerGift ? View.GONE : View.VISIBLE);
            llWatchAllClass.setVisibility(!newerGift ? View.VISIBLE : View.GONE);
        }
        // The animator is created for the bound view on each visible bind. Detaching destroys its
        // animation, and the next visible bind starts it again.
        if (tvNewerBenefits.getVisibility() == View.VISIBLE) {
            if (candyAnimateUtil != null) {
                candyAnimateUtil.destroy();
            }
            candyAnimateUtil = new CandyAnimateUtil(tvNewerBenefits);
            candyAnimateUtil.startAnimation();
        }
        // Only the first type-3 entry is bound as the lesson banner. If there is none, llLesson
        // stays hidden.
        List<ExploreProductB3> exploreProductList = data.getItems();
        for (int i = 0; i < exploreProductList.size(); i++) {
            ExploreProductB3 exploreProduct = exploreProductList.get(i);
            if (exploreProduct.getType() == 3) {
                onBindVipLesson(holder, exploreProduct, data);
                break;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Turning resumes only for a banner that has at least one page, is set to loop and is not
        // already turning.
        ConvenientBanner convenientBanner = (ConvenientBanner) holder.getView(R.id.banner);
        if (convenientBanner != null
                && convenientBanner.getViewPager() != null
                && convenientBanner.getViewPager().getAdapter() != null
                && convenientBanner.getViewPager().getAdapter().getCount() >= 1) {
            if (convenientBanner.isCanLoop() && !convenientBanner.isTurning()) {
                convenientBanner.startTurning(3000);
            }
        }
        // Detaching cancels this timer. A new timer is made that counts down to the same end time.
        if (countDownTimer != null) {
            // For example, with an end time of now+60000 ms and a reattach 20000 ms later, the new
            // timer runs for 40000 ms. If the end has passed, the remaining time is zero or less,
            // so the timer finishes at once and removes the item.
            ExpireCountDownTimer previous = countDownTimer;
            previous.cancel();
            countDownTimer = new ExpireCountDownTimer(previous.endTime - System.currentTimeMillis(), 1000,
                    previous.adapter, previous.holder, previous.item);
            countDownTimer.start();
        }
    }

    /**
     * Counts down to the lesson expiry, redrawing tvLessonTitle each second. When it finishes, it
     * removes its entity from the adapter.
     */
    public static class ExpireCountDownTimer extends CountDownTimer {
        private MultiTypeAdapter adapter;
        private BaseViewHolder holder;
        private FoundNewerBenefitsEntity item;
        /**
         * Absolute wall-clock end time, fixed when the timer is constructed, so a replacement
         * timer can count toward the same moment.
         */
        private final long endTime;

        public ExpireCountDownTimer(long millisInFuture, long countDownInterval, MultiTypeAdapter adapter, BaseViewHolder holder, FoundNewerBenefitsEntity item) {
            super(millisInFuture, countDownInterval);
            this.endTime = System.currentTimeMillis() + millisInFuture;
            this.adapter = adapter;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onTick(long vipSecond) {
            if (holder == null) {
                return;
            }
            TextView tvLessonTitle = (TextView) holder.getView(R.id.tvLessonTitle);
            if (tvLessonTitle == null) {
                return;
            }

            // The value is split into whole days, hours, minutes and seconds. For example,
            // 90061000 ms gives 1 day (86400000), then 3661000 ms left gives 1 hour, 1 minute and
            // 1 second.
            int day = (int) (vipSecond / (1000 * 60 * 60 * 24));
            int hour = (int) (vipSecond % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            int minute = (int) (vipSecond % (1000 * 60 * 60) / (1000 * 60));
            int second = (int) (vipSecond % (1000 * 60) / 1000);

            // Each number is wrapped in a font color tag, placed into the format string, and the
            // result is parsed as HTML so the numbers are colored.
            tvLessonTitle.setText(Html.fromHtml(tvLessonTitle.getContext().getString(R.string.found_new_user_vip_vip_seconds,
                    "<font color='#FA8919'>" + String.valueOf(day) + "</font>",
                    "<font color='#FA8919'>" + String.valueOf(hour) + "</font>",
                    "<font color='#FA8919'>" + String.valueOf(minute) + "</font>",
                    "<font color='#FA8919'>" + String.valueOf(second) + "</font>")));
        }

        @Override
        public void onFinish() {
            // All references must still be present before anything is removed.
            if (adapter != null
                    && holder != null
                    && item != null
                    && holder.convertView != null) {
                // The list changes immediately, while the notify call is posted to the view's
                // queue. The adapter position is therefore read when the runnable runs.
                adapter.getItems().remove(item);
                holder.convertView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null && holder != null) {
                            adapter.notifyItemRangeRemoved(holder.getAdapterPosition(), 1);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ConvenientBanner convenientBanner = (ConvenientBanner) holder.getView(R.id.banner);
        if (convenientBanner != null) {
            if (convenientBanner.isTurning()) {
                convenientBanner.stopTurning();
            }
        }
        // The field is kept after cancel so onViewAttachedToWindow can rebuild the timer from its
        // end time and references.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (candyAnimateUtil != null) {
            candyAnimateUtil.destroy();
        }
    }

    /**
     * candyVm may be null, which turns off the free-card-driven visibility, the countdown and the
     * view-model claim.
     */
    public FoundNewerBenefitsItemBinders(CandyViewModel candyVm) {
        candyViewModel = candyVm;
    }
    private void onBindVipLesson(@NonNull BaseViewHolder holder, @NonNull ExploreProductB3 item, FoundNewerBenefitsEntity data) {
        // An empty product list leaves llLesson hidden and returns before the earlier timer is
        // cancelled.
        if (CollectionUtil.isEmpty(item.getProducts())  ) {
            return;
        }
        holder.setVisible(R.id.llLesson, true);

        ConvenientBanner convenientBanner = (ConvenientBanner) holder.getView(R.id.banner);
        // Pages scroll vertically with the built-in indicator off.
        convenientBanner.setIsVertical(true);
        convenientBanner.setPointViewVisible(false);//自定义指示器时应用

        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        List<List<ExploreProductB3.Product>> totalList = new ArrayList<>();
        int totalSize = item.getProducts().size();
        int column = 3;
        // This is ceiling division into pages of three. For example, 7 products give (7-1)/3+1 = 3
        // pages. Since totalSize is at least 1 here, there is always at least one page.
        int total = (totalSize - 1) / 3 + 1;//page总数
        for (int i = 0; i < total; i++) {
            List<ExploreProductB3.Product> sim = new ArrayList<>();
            int eachPageSize;
            // Only the last page can be short. With 7 products, 7 % 3 = 1, so it holds one
            // product. With 6 products the remainder is 0, so every page holds three.
            if (i == total - 1 && (item.getProducts().size() % column != 0)) {
                eachPageSize = item.getProducts().size() % column;
            } else {
                eachPageSize = column;
            }
            for (int j = 0; j < eachPageSize; j++) {
                sim.add(item.getProducts().get(i * column + j));
            }
            totalList.add(sim);
        }

        // The banner creates a fresh LocalHolderView for each page, and each page is a list of up
        // to three products.
        convenientBanner.setPages(() -> new LocalHolderView(), totalList);

        // Looping and the 3000 ms auto-turn happen only with more than one page. A single page is
        // stopped and not looped.
        if (totalList.size() > 1) {
            convenientBanner.setCanLoop(true);
            convenientBanner.startTurning(3000);
        } else {
            convenientBanner.stopTurning();
            convenientBanner.setCanLoop(false);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        FreeCard freeCard = null;
        if (candyViewModel != null) {
            freeCard = candyViewModel.candyLiveData.getValue();
        }
        // With no free card, the lesson title keeps its previous text and no countdown starts.
        if (freeCard != null) {
            long expireTime = freeCard.getExpireTime() == null ? 0 : freeCard.getExpireTime();
            boolean vipGift = freeCard.isShowTip() == null ? false : freeCard.isShowTip();
            TextView tvLessonTitle = (TextView) holder.getView(R.id.tvLessonTitle);
            // expireTime is in seconds; null counts as 0, which is already in the past. The
            // countdown runs only while the expiry is still in the future.
            // Otherwise the plain product title is shown.
            if (expireTime * 1000 > System.currentTimeMillis()) {
                // The title is filled straight away with the same breakdown that onTick uses, and
                // the timer then keeps it up to date.
                long vipSecond = expireTime * 1000 - System.currentTimeMillis();
                int day = (int) (vipSecond / (1000 * 60 * 60 * 24));
                int hour = (int) (vipSecond % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
                int minute = (int) (vipSecond % (1000 * 60 * 60) / (1000 * 60));
                int second = (int) (vipSecond % (1000 * 60) / 1000);

                tvLessonTitle.setText(Html.fromHtml(holder.convertView.getContext().getString(R.string.found_new_user_vip_vip_seconds,
                        "<font color='#FA8919'>" + String.valueOf(day) + "</font>",
                        "<font color='#FA8919'>" + String.valueOf(hour) + "</font>",
                        "<font color='#FA8919'>" + String.valueOf(minute) + "</font>",
                        "<font color='#FA8919'>" + String.valueOf(second) + "</font>")));
                // The timer keeps the adapter, holder and entity so that onFinish can remove this
                // card when the countdown reaches zero.
                countDownTimer = new ExpireCountDownTimer(vipSecond, 1000, getAdapter(), holder, data);
                countDownTimer.start();
            } else {
                tvLessonTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * The card is hidden only when the free card exists, isCanGet is false and the expiry (in
     * seconds) has passed. A missing free card, a claimable one or an unexpired one all keep it
     * visible.
     */
    private void setItemVisible(BaseViewHolder holder) {
        FreeCard freeCard = null;
        if (candyViewModel != null) {
            freeCard = candyViewModel.candyLiveData.getValue();
        }
        View itemView = holder.itemView.findViewById(R.id.newerVipItemParent);
        if (freeCard != null) {
            long expireTime = freeCard.getExpireTime() == null ? 0 : freeCard.getExpireTime();
            boolean newerGift = freeCard.isCanGet() == null ? true : freeCard.isCanGet();
            if (newerGift) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (expireTime * 1000 > System.currentTimeMillis()) {
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_found_newer_benefits;
    }

    /**
     * When signed out, this opens login tagged with a from extra, passing the current free card if
     * the view model exists. When signed in, it asks the view model to claim. The click is
     * reported in both cases.
     */
    public void pickCandy() {
        boolean isLogin = BaseFunction.isLogin(context);
        if (!isLogin) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("from", "newcoupons");
            if (candyViewModel != null) {
                new LoginJumpHelper(extras).openLoginFromCandy(candyViewModel.candyLiveData.getValue());
            } else {
                new LoginJumpHelper(extras).openLogin();
            }
        } else {
            if (candyViewModel != null) {
                candyViewModel.pickCandy();
            }
        }

        //领取学习卡点击
        ClickFreshmanCandy.getInstance(BaseApplication.getContext()).put("button_name", "V3_领取星辰学习卡")
                .put("entrance_source", "V3_发现页").report();
    }

    /**
     * One banner page is a three-column grid of products. createView must run before UpdateUI,
     * because it creates rvAdapter.
     */
    public static class LocalHolderView implements Holder<List<ExploreProductB3.Product>> {
        RecyclerView rv;
        Adapter rvAdapter;

        private LocalHolderView() {

        }

        @Override
        public void UpdateUI(Context context, int position, List<ExploreProductB3.Product> data) {
            // Replaces the grid's items with this page's slice of up to three products.
            rvAdapter.replaceAllItem(data);
        }

        public static class Adapter extends BaseAdapter<ExploreProductB3.Product> {
            public Adapter(Context context) {
                super(context);
            }

            @Override
            public int geLayoutId(int position) {
                return R.layout.item_found_newer_benefits_content_cloumn;
            }

            @Override
            public void bindViewHolder(BaseViewHolder holder, ExploreProductB3.Product item, int position) {
                //人数
                TextView tv_study_num = (TextView) holder.getView(R.id.tv_study_num);
                // The learner count shows only when it is positive, formatted by NumberFormatUtil.
                if (item.getSubCount() > 0) {
                    tv_study_num.setVisibility(View.VISIBLE);
                    tv_study_num.setText(tv_study_num.getContext().getString(R.string.found_new_user_lesson_sub_count,
                            NumberFormatUtil.learnCountFormat(item.getSubCount())));

                } else {
                    tv_study_num.setVisibility(View.GONE);
                }
                //title
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());

                //price
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                // The price is divided by 100 and formatted into the price string, so 9900 shows
                // as 99. The whole string is then struck through.
                String priceStr = tv_price.getContext().getString(R.string.money_dot_rmb_with_price, String.valueOf(item.getPrice() / 100));
                SpannableString spannableString = new SpannableString(priceStr);
                StrikethroughSpan mSpan = new StrikethroughSpan();
                spannableString.setSpan(mSpan, 0, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_price.setText(spannableString);

                //cover
                ImageView iv_avr = (ImageView) holder.getView(R.id.iv_avr);
                ImageLoadUtil.getInstance().loadImage(iv_avr, GlideImageLoadConfig.
                        builder()
                        .source(item.getCover())
                        .into(iv_avr)
                        .transformationType(3)
                        .placeholder(R.mipmap.ic_mine_adv_normal)
                        .roundRadius(ResUtil.getResDimen(iv_avr.getContext(), R.dimen.home_found_block_radius))
                        .build()
                );
            }
        }

        @Override
        public View createView(Context context) {
            rv = new RecyclerView(context);
            GkGridLayoutManager mLayoutManager =
                    new GkGridLayoutManager(context, 3);
            rv.setLayoutManager(mLayoutManager);

            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            // The inset matches the three grid columns, with 12dp spacing.
            rv.addItemDecoration(new MediaGridInset(3, ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_12), 0));
            rvAdapter = new Adapter(context);
            rv.setAdapter(rvAdapter);
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);

            rv.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    try {
                        IAdJump item;
                        // The clicked product is looked up, used for the ad jump, then cast back
                        // to Product for the report fields.
                        item = rvAdapter.getData(position);
                        AdJumpHelper.adJump(context, item);
                        ExploreProductB3.Product product = (ExploreProductB3.Product) item;
                        ClickExploreCandy.getInstance(context).put("button_name", "课程点击")
                                .put("goods_sku", product.getId())
                                .put("goods_name", product.getTitle())
                                .put("product_type", product.getProductType())
                                .put("position_num", ClickExploreCandy.getPositionNum(position))
                                .report();
                    } catch (Exception e) {

                    }
                }
            });
            return rv;
        }
    }
}
