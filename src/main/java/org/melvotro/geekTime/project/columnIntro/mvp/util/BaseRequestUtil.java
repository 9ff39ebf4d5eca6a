/*
 * Shared request helper for the column intro screens: it fetches the chapter list and the sale
 * recommendation, keeps the chapters, sale plan and coupon lists as state, and pushes refreshes
 * back to the hosting activity. That state is read by the price getters and updated by
 * notifyTicketPicked. Post-processing and fragment notification loops run on one background
 * worker, so those tasks execute one at a time in submission order, and UI calls are posted to the
 * main-thread handler. synStartRequest and synEndRequest share isAcRequesting, so start notices go
 * out only while an activity-level request is in flight, and end notices only after it finishes.
 * Subclasses decide which fragments count as activity-level and which catalogue fragment to
 * refresh.
 */
package org.melvotro.geekTime.project.columnIntro.mvp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.SaleRecommendInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketInfo;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse;

public abstract class BaseRequestUtil {
    /**
     * Relative endpoint path, also given to the progress subscriber as its request tag.
     */
    protected static final String GET_CLASS_CHAPTER_LIST_URL = "serv/v1/chapters";

    /**
     * Core size 0, at most one thread and an unbounded queue: submitted tasks run one after
     * another on a single worker that exits when idle, so a waiting syn loop delays later ticket
     * tasks by up to 2 s.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1,
            0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Main-thread handler through which background tasks hand their UI calls back.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Sale-recommendation endpoint, also the subscriber tag in requestMyTickets.
     */
    protected static final String GET_SALE_RECOMMEND = "serv/v4/sale/recommend";
    //课程详情页课程列表显示的课程数
    public volatile int showingClassCount;
    //课程列表数据
    public List<ColumChapter> columnChapterList;
    /**
     * Maps a chapter id, as a string, to its position in the latest fetched list; rebuilt on each
     * response, and a repeated id keeps the last position.
     */
    public HashMap<String, Integer> cpId2CpListIndex = new HashMap<>();

    /**
     * Best-offer coupons built by requestMyTickets: empty with no sale plan, one entry (the plan's
     * coupon) for plan types other than 3, and exactly two entries, padded with nulls, for type 3.
     */
    public final LinkedList<GiftTicketBean> bestGiftList = new LinkedList<>();
    /**
     * Claimable coupons, copied from the response's extra list.
     */
    public final LinkedList<GiftTicketBean> canGetGiftList = new LinkedList<>();
    /**
     * Written on the worker thread and read by the price getters; null until a recommendation
     * arrives.
     */
    private volatile SaleRecommendInfo.SalePlan salePlan;

    /**
     * Both callbacks are called on the main thread, after observeOn in chapterListRequest.
     */
    public static interface PublicRequestView extends BaseLoadingView {
        void getChaptersSuc(boolean isRefreshShowingList);

        void getChaptersFail();
    }

    /************************* 基础请求 *************************/
    public abstract CatalogueTabFragment<?> getClassListFragment();

    /**
     * @param isRefreshShowingList 是否请求显示的课程列表
     */
    public void refreshChapterList(CatalogueTabFragment<?> listFr, long product_id, boolean isRefreshShowingList) {
        // A missing catalogue fragment makes this a no-op; the fragment supplies the context and
        // is also the loading view that gets the callbacks.
        if (listFr == null) return;
        //获取列表接口
        chapterListRequest(listFr.getContext(), product_id, isRefreshShowingList, listFr);
    }

    /**
     * Builds the id-to-index map inside map on the io thread, then stores the list and notifies
     * the view on the main thread; the returned subscription is discarded, hence the lint
     * suppression.
     */
    @SuppressLint("CheckResult")
    private void chapterListRequest(Context context, long product_id, boolean isRefreshShowingList, PublicRequestView loadingView) {
        getClassChapterList(product_id).map(columChapters -> {
            // Cleared before the null check so a null response leaves no stale entries from an
            // earlier list.
            cpId2CpListIndex.clear();
            if (columChapters == null) return null;
            for (int i = 0; i < columChapters.size(); i++) {
                ColumChapter chapter = columChapters.get(i);
                // Null entries get no map entry but still advance i, so stored positions stay
                // aligned with the list.
                if (chapter == null) continue;
                cpId2CpListIndex.put(String.valueOf(chapter.getId()), i);
            }
            return columChapters;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<List<ColumChapter>>(context, loadingView, GET_CLASS_CHAPTER_LIST_URL, null) {

                    @Override
                    public void onResultSuccess(List<ColumChapter> result) {
                        // A null result is stored as an empty list, so columnChapterList is
                        // non-null after any success.
                        columnChapterList = (result == null) ? new ArrayList<>() : result;
                        loadingView.getChaptersSuc(isRefreshShowingList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the view shows its failure state.
                        super.onError(e);
                        loadingView.getChaptersFail();
                    }
                });
    }

    /**
     * Posts the product id as cid through GkParamConvert and parses the body as a list of
     * ColumChapter via the generic TypeToken.
     */
    private Observable<List<ColumChapter>> getClassChapterList(long product_id) {
        return EasyHttp.post(GET_CLASS_CHAPTER_LIST_URL)
                .baseUrl("https://api.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("cid", product_id)
                .execute(new TypeToken<List<ColumChapter>>() {
                }.getType());

    }
    /************************* 基础请求 *************************/

    /************************* 我的优惠券 *************************/
    public boolean isGettingTicket = true;

    /**
     * True while a request that isActivityRequest counts as activity-level is in flight; set by
     * synStartRequest, cleared by synEndRequest, read by their worker loops.
     */
    protected volatile boolean isAcRequesting = false;

    /**
     * Returns at once for a null or erroneous intro; otherwise isGettingTicket stays true until a
     * response or error arrives, and salePlan and both coupon lists are rebuilt on the worker
     * before the activity refreshes.
     */
    @SuppressLint("CheckResult")
    public void requestMyTickets(AbsNetBaseActivity<?, ?> mAc, ColumnIntroResult intro) {
        if (intro == null || intro.isDataError()) return;
        isGettingTicket = true;
        EasyHttp.post(GET_SALE_RECOMMEND)
                .baseUrl("https://api.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("product_id", intro.getId())
                .execute(SaleRecommendInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<SaleRecommendInfo>(mAc, mAc, GET_SALE_RECOMMEND, null) {

                    @Override
                    public void onResultSuccess(SaleRecommendInfo result) {
                        isGettingTicket = false;
                        // A null result returns without any refresh, leaving the earlier coupon
                        // state in place.
                        if (result == null) return;
                        // Runs on the single worker so it cannot interleave with
                        // notifyTicketPicked, which edits the same lists.
                        executor.execute(() -> {
                            int introPrice = 0;
                            int groupPrice = 0;
                            // With a data error both prices stay 0, so only coupons whose
                            // amount_limit is 0 or less can take the first slot below.
                            if (!intro.isDataError()) {
                                introPrice = intro.getPrice().getMarket();
                                ProductGroupBuy groupBuy = intro.getExtra().getGroup_buy();
                                groupPrice = groupBuy == null ? 0 : groupBuy.getPrice();
                            }
                            salePlan = result.getSale_plan();
                            // A type-4 plan on a product of type "x49" or "x50" becomes type 0 at
                            // its origin price, so calcSingleBuyPrice then returns the origin
                            // price.
                            if (salePlan != null && salePlan.getType() == 4
                                    && (intro.getType().equals("x49")
                                    || intro.getType().equals("x50"))) {
                                salePlan.setType(0);
                                salePlan.setSale_price(salePlan.getOrigin_price());
                            }
                            // Cleared before rebuilding; a null salePlan leaves this list empty
                            // and the price getters at 0.
                            bestGiftList.clear();
                            if (salePlan != null && salePlan.getType() == 3) {
                                if (result.getCoupons() == null) {
                                    result.setCoupons(new ArrayList<>());
                                }
                                // Coupons are copied and sorted by amount, largest first, so the
                                // first one that qualifies has the largest amount.
                                LinkedList<GiftTicketBean> orderedTickets = new LinkedList<>(result.getCoupons());
                                Collections.sort(orderedTickets, (t1, t2) -> Integer.compare(t2.amount, t1.amount));
                                // With a type-3 plan the first slot takes the largest coupon whose
                                // amount_limit does not exceed introPrice, and the second takes
                                // the plan's coupon. Example: amounts 30 (limit 200) and 20 (limit
                                // 50) with introPrice 100 skip 30 and give [20, plan coupon].
                                for (GiftTicketBean ticket : orderedTickets) {
                                    if (bestGiftList.isEmpty()) {
                                        if (salePlan.getType() == 0) {
                                            bestGiftList.add(salePlan.getCoupon());
                                        } else if (ticket.amount_limit > introPrice) {
                                            continue;
                                        } else {
                                            bestGiftList.add(ticket);
                                        }
                                    }
                                    if (bestGiftList.size() == 1) {
                                        if (salePlan.getType() == 3) {
                                            bestGiftList.add(salePlan.getCoupon());
                                        } else if (ticket.can_combine || ticket.amount_limit > groupPrice) {
                                            continue;
                                        } else {
                                            bestGiftList.add(ticket);
                                        }
                                    }
                                    // Stops once both slots are filled.
                                    if (bestGiftList.size() >= 2) break;
                                }
                                // Padding keeps exactly two entries; a null slot means nothing
                                // qualified for it.
                                if (bestGiftList.isEmpty()) {
                                    bestGiftList.add(null);
                                    bestGiftList.add(null);
                                } else if (bestGiftList.size() == 1) {
                                    bestGiftList.add(null);
                                }
                            } else if (salePlan != null) {
                                // Other plan types keep a single entry, the plan's coupon.
                                bestGiftList.add(salePlan.getCoupon());
                            }
                            canGetGiftList.clear();
                            if (result.getExtra() != null) {
                                canGetGiftList.addAll(result.getExtra());
                            }
                            // UI work is posted back to the main thread only after both lists are
                            // final.
                            uiHandler.post(() -> {
                                notifyBury(mAc, "课程详情页-简介Tab");
                                myTicketsRefresh(mAc, intro);
                            });
                        });
                    }

                    // On failure the activity still refreshes, using whatever coupon state is
                    // already held.
                    @Override
                    public void onError(Throwable e) {
                        isGettingTicket = false;
                        notifyBury(mAc, "课程详情页-简介Tab");
                        myTicketsRefresh(mAc, intro);
                    }
                });

    }

    /**
     * Tells each SynListener fragment on the main thread that request api has started, once its
     * view exists. If any fragment is activity-level, isAcRequesting is set first; the loop stops
     * once that flag is false or 2 s have passed.
     */
    @SuppressLint("CheckResult")
    public void synStartRequest(String api, Fragment... frs) {
        if (frs == null || frs.length == 0) return;
        // Copied into a mutable list because entries are removed as they are handled.
        ArrayList<Fragment> requestAcList = new ArrayList<>(Arrays.asList(frs));
        for (int i = 0; i < requestAcList.size(); i++) {
            if (isActivityRequest(requestAcList.get(i))) {
                isAcRequesting = true;
                break;
            }
        }
        executor.execute(() -> {
            long lastTime = System.currentTimeMillis();
            while (requestAcList.size() > 0) {
                for (int i = 0; i < requestAcList.size(); i++) {
                    // Example: if no fragment is activity-level and no earlier start left
                    // isAcRequesting true, the list is dropped at once and no fragment is
                    // notified.
                    if (!isAcRequesting
                            || System.currentTimeMillis() - lastTime > 2000L) {
                        requestAcList.clear();
                        break;
                    }
                    Fragment fr = requestAcList.get(i);
                    // Fragments that cannot receive the callback are dropped without notification.
                    if (!(fr instanceof SynListener)) {
                        requestAcList.remove(i);
                        i--;
                        continue;
                    }
                    // A fragment without a view stays in the list for the next pass, so the outer
                    // loop spins until views appear or 2 s elapse.
                    if (fr.getView() == null) continue;
                    if (fr.isAdded()) {
                        uiHandler.post(() -> {
                            // Rechecked on the main thread because the view may be destroyed
                            // between posting and running.
                            if (fr.getView() == null) return;
                            ((SynListener) fr).startRequest(api);
                        });
                    }
                    // Handled fragments, including ones that have a view but are not added, are
                    // removed; i-- keeps the index on the element shifted into this slot.
                    requestAcList.remove(i);
                    i--;
                }
            }
        });
    }

    /**
     * Mirror of synStartRequest for endRequest: an activity-level fragment clears isAcRequesting,
     * and notices go out only while that flag stays false, within 2 s.
     */
    @SuppressLint("CheckResult")
    public void synEndRequest(boolean isRequestSuc, String api, Fragment... frs) {
        if (frs == null || frs.length == 0) return;
        ArrayList<Fragment> requestAcList = new ArrayList<>(Arrays.asList(frs));
        for (int i = 0; i < requestAcList.size(); i++) {
            if (isActivityRequest(requestAcList.get(i))) {
                isAcRequesting = false;
                break;
            }
        }
        executor.execute(() -> {
            long lastTime = System.currentTimeMillis();
            while (requestAcList.size() > 0) {
                for (int i = 0; i < requestAcList.size(); i++) {
                    //加载超过2s则停止加载
                    if (isAcRequesting
                            || System.currentTimeMillis() - lastTime > 2000L) {
                        requestAcList.clear();
                        break;
                    }
                    Fragment fr = requestAcList.get(i);
                    if (!(fr instanceof SynListener)) {
                        requestAcList.remove(i);
                        i--;
                        continue;
                    }
                    // Same retry-until-view rule as in synStartRequest.
                    if (fr.getView() == null) continue;
                    if (fr.isAdded()) {
                        uiHandler.post(() -> {
                            if (fr.getView() == null) return;
                            ((SynListener) fr).endRequest(isRequestSuc, api);
                        });
                    }
                    requestAcList.remove(i);
                    i--;
                }
            }
        });
    }

    /**
     * The base implementation has no attaching fragment and returns null.
     */
    public Fragment getAttachingFragment() {
        return null;
    }

    /**
     * Decides which fragments count as activity-level, which drives isAcRequesting in the syn
     * methods.
     */
    public abstract boolean isActivityRequest(Fragment fr);

    /**
     * Does nothing for a missing or finishing activity; other activity types are ignored.
     */
    private void notifyBury(FragmentActivity mAc, String type) {
        if (mAc == null || mAc.isFinishing()) return;
        if (mAc instanceof BaseIntroActivity) {
            ((BaseIntroActivity) mAc).notifyBury(type);
        } else if (mAc instanceof ColumnHasSubDetailActivity) {
            ((ColumnHasSubDetailActivity) mAc).notifyBury();
        }
    }

    /**
     * Passes true only for a group-buy product not in first promo: isGroupBuy true with
     * isFirstPromo false gives true, every other combination false.
     */
    private void myTicketsRefresh(FragmentActivity mAc, ColumnIntroResult intro) {
        if (mAc == null || mAc.isFinishing()) return;
        if (mAc instanceof BaseIntroActivity) {

            ((BaseIntroActivity) mAc).myTicketsRefresh(
                    !intro.isGroupBuy() || intro.isFirstPromo() ? false : true);
        } else if (mAc instanceof ColumnHasSubDetailActivity) {
            ((ColumnHasSubDetailActivity) mAc).myTicketsRefresh(
                    !intro.isGroupBuy() || intro.isFirstPromo() ? false : true);
        }
    }

    /**
     * These getters read the latest salePlan and return 0 until a plan is loaded.
     */
    public int calcSingleBuyPrice() {
        if (salePlan == null) return 0;
        return salePlan.getSale_price();
    }

    public int calcBenefitPrice() {
        if (salePlan == null) return 0;
        return salePlan.getDiscount();
    }

    public int salePlanOriginPrice() {
        if (salePlan == null) return 0;
        return salePlan.getOrigin_price();
    }

    public int getBuyType() {
        if (salePlan == null) return 0;
        return salePlan.getType();
    }


    /**
     * Marks every coupon in both lists whose batch_id matches the picked ticket as owned and
     * copies its start and end times, then posts a refresh. It is queued on the worker, so it runs
     * after any pending rebuild from requestMyTickets.
     */
    @SuppressLint("CheckResult")
    public void notifyTicketPicked(FragmentActivity mAc, ColumnIntroResult intro, PickTicketResponse data) {
        executor.execute(() -> {
            PickTicketInfo info = (data == null) ? null : data.getInfo();
            boolean isPickedMatch = false;
            //如果是优惠券则确认是否与我的优惠券中的一致
            if (info != null) {
                long batch_id = info.getBatch_id();
                for (int i = 0; i < bestGiftList.size(); i++) {
                    GiftTicketBean bean = bestGiftList.get(i);
                    // Skips the null padding slots left by requestMyTickets.
                    if (bean == null) continue;
                    if (bean.batch_id == batch_id) {
                        bean.start_time = info.getStart_time();
                        bean.end_time = info.getEnd_time();
                        bean.setTicketOwned(true);
                    }
                }
                for (int i = 0; i < canGetGiftList.size(); i++) {
                    GiftTicketBean bean = canGetGiftList.get(i);
                    if (bean == null) continue;
                    if (bean.batch_id == batch_id) {
                        bean.start_time = info.getStart_time();
                        bean.end_time = info.getEnd_time();
                        bean.setTicketOwned(true);
                    }
                }
                // Set whenever info is present, so the refresh is posted even when no batch_id
                // matched.
                isPickedMatch = true;
            }
            if (isPickedMatch) {
                uiHandler.post(() -> myTicketsRefresh(mAc, intro));
            }
        });
    }
    /************************* 我的优惠券 *************************/

    /************************* 帮助函数 *************************/
    public abstract static interface SynListener {
        /**
         * Both callbacks are invoked on the main thread by the syn methods, with the api string
         * given to them.
         */
        void endRequest(boolean isRequestSuc, String url);

        void startRequest(String url);
    }


    /************************* 帮助函数 *************************/
}
