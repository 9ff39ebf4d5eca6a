/*
 * Holds per-product catalogue and sales state shared by an intro activity and its fragments, and
 * relays request start and end notices between those fragments. A chapter-list fetch fills
 * columnChapterList and cpId2CpListIndex and reports to a PublicRequestView. A sale-recommend
 * fetch rebuilds salePlan, bestGiftList and canGetGiftList on a single-thread executor, then
 * refreshes the hosting activity on the main thread. notifyTicketPicked later updates those same
 * lists on the same executor. Subclasses decide which fragment counts as the activity-level
 * request and which fragment holds the catalogue.
 */
package org.melvotro.geekTime.project.university.mvp.uitl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.core.http.EasyHttp;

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

import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.article.ChapterListResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.SaleRecommendInfo;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketInfo;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse;

public abstract class BaseRequestSyncHelper {

    protected static final String GET_SALE_RECOMMEND = "serv/v4/sale/recommend";
    public static final String URL_CHAPTER_LIST = "serv/v3/article/chapters"; // 课程列表

    /**
     * Zero core threads, at most one worker and an unbounded queue. Submitted tasks therefore run
     * one at a time in submission order, so gift-list rebuilds, ticket updates and sync loops
     * never overlap each other.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>());

    /**
     * Executor tasks use this main-looper handler to post fragment callbacks and activity
     * refreshes back to the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * 章节
     */
    public List<ChapterInfo> columnChapterList;
    /**
     * 目前展示的章节列表数目
     */
    public volatile int showingClassCount;

    /**
     * Maps each chapter id to its position in the last fetched list. It is rebuilt on the io
     * thread before columnChapterList is replaced.
     */
    public final HashMap<Integer, Integer> cpId2CpListIndex = new HashMap<>();
    /**
     * Sale plan from the last sale-recommend response. It stays null until a response arrives or
     * when the response had no plan, and in that case the price getters return 0.
     */
    private volatile SaleRecommendInfo.SalePlan salePlan;

    /**
     * For plan type 3 this holds exactly two slots (best coupon, then plan coupon), padded with
     * nulls. For other non-null plans it holds only the plan coupon.
     */
    public final LinkedList<GiftTicketBean> bestGiftList = new LinkedList<>();
    /**
     * Coupons the user can still claim, taken from the response's extra list.
     */
    public final LinkedList<GiftTicketBean> canGetGiftList = new LinkedList<>();

    /**
     * Fetches the chapter list for product_id. The map step indexes chapters on the io thread,
     * then the subscriber stores the list and notifies loadingView on the main thread.
     */
    @SuppressLint("CheckResult")
    private void chapterListRequest(Context context, long product_id,
                                    boolean isRefreshShowingList, PublicRequestView loadingView) {
        getClassChapterList(product_id).map(result -> {
            // The map is cleared first so ids from an earlier fetch do not survive, and null
            // entries are skipped. For example, [A(id 10), null, B(id 12)] yields {10→0, 12→2}.
            cpId2CpListIndex.clear();
            if (result != null && result.getList() != null) {
                for (int i = 0; i < result.getList().size(); i++) {
                    ChapterInfo info = result.getList().get(i);
                    if (info != null) {
                        cpId2CpListIndex.put(info.getId(), i);
                    }
                }
            }
            return result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ChapterListResult>(context, loadingView, URL_CHAPTER_LIST, null) {
                    @Override
                    public void onResultSuccess(ChapterListResult result) {
                        // A null result becomes an empty list, but a non-null result may still
                        // carry a null list.
                        columnChapterList = result == null ? new ArrayList<>() : result.getList();
                        loadingView.getChaptersSuc(isRefreshShowingList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscriber's own error handling runs before the view is told the
                        // fetch failed.
                        super.onError(e);
                        loadingView.getChaptersFail();
                    }
                });
    }

    private Observable<ChapterListResult> getClassChapterList(long product_id) {
        return EasyHttp.post(URL_CHAPTER_LIST)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("pid", product_id)
                .execute(ChapterListResult.class);
    }

    /**
     * Dispatches to whichever of the two intro activity types is hosting, and skips a finishing
     * activity. The flag passed is true only for a group buy that is not a first promotion.
     */
    private void myTicketsRefresh(FragmentActivity mAc, ColumnIntroResult intro) {
        if (mAc != null && !mAc.isFinishing()) {
            if (mAc instanceof BaseIntroActivity) {
                ((BaseIntroActivity) mAc).myTicketsRefresh(intro.isGroupBuy() && !intro.isFirstPromo());
            } else if (mAc instanceof ColumnHasSubDetailActivity) {
                ((ColumnHasSubDetailActivity) mAc).myTicketsRefresh(intro.isGroupBuy() && !intro.isFirstPromo());
            }
        }
    }

    /**
     * Uses the same type dispatch as myTicketsRefresh; any other activity type is ignored.
     */
    private void notifyBury(FragmentActivity mAc) {
        if (mAc != null && !mAc.isFinishing()) {
            if (mAc instanceof BaseIntroActivity) {
                ((BaseIntroActivity) mAc).notifyBury("notifyBury");
            } else if (mAc instanceof ColumnHasSubDetailActivity) {
                ((ColumnHasSubDetailActivity) mAc).notifyBury();
            }
        }
    }

    /**
     * 工具方法
     **/
    public int calcBenefitPrice() {
        // Returns the discount amount of the current plan, or 0 when there is no plan.
        if (salePlan == null) {
            return 0;
        }
        return salePlan.getDiscount();
    }

    public int calcSingleBuyPrice() {
        // Returns the plan's sale price, or 0 when there is no plan.
        if (salePlan == null) {
            return 0;
        }
        return salePlan.getSale_price();
    }

    public int getBuyType() {
        // Returns the plan type, or 0 when there is no plan. Type 3 selects the two-coupon branch
        // in requestMyTickets.
        if (salePlan == null) {
            return 0;
        }
        return salePlan.getType();
    }

    /**
     * Tells whether a fragment's request is the activity-level one. This decides when
     * isAcRequesting is set or cleared.
     */
    public abstract boolean isActivityRequest(Fragment fragment);

    /**
     * 下面一套逻辑是专栏所有请求同步处理的逻辑，
     * 相当于添加了很多spin lock
     **/
    protected volatile boolean isAcRequesting = false;

    /**
     * Fragments implement this to receive start and end notices. Fragments that do not implement
     * it are dropped from the sync loops without a call.
     */
    public interface SynListener {

        void startRequest(String apiName);

        void endRequest(boolean isRequestSuc, String apiName);

    }

    /**
     * If any listed fragment is the activity's own, the activity-level request is marked finished.
     * Clearing the flag also makes a start loop that is still waiting give up.
     */
    @SuppressLint("CheckResult")
    public void synEndRequest(boolean isRequestSuc, String apiName, Fragment... fragmentList) {
        if (fragmentList == null || fragmentList.length == 0) {
            return;
        }
        // The array is copied into a list so entries can be removed as they are delivered.
        ArrayList<Fragment> tmpList = new ArrayList<>(Arrays.asList(fragmentList));
        for (int i = 0; i < tmpList.size(); i++) {
            if (isActivityRequest(tmpList.get(i))) {
                isAcRequesting = false;
                break;
            }
        }
        // Polls on the executor until every fragment is handled. A fragment with a view is
        // notified on the main thread and removed, while one without a view is retried on the next
        // pass. The loop stops early after 2000 ms or as soon as a new activity request starts;
        // for example, a fragment whose view never appears is dropped after 2 s.
        executor.execute(() -> {
            long startingTime = System.currentTimeMillis();
            while (tmpList.size() > 0) {
                for (int i = 0; i < tmpList.size(); i++) {
                    if (isAcRequesting || (System.currentTimeMillis() - startingTime) > 2000) {
                        tmpList.clear();
                        return;
                    }
                    Fragment fragment = tmpList.get(i);
                    if (fragment instanceof SynListener) {
                        // With no view yet, the fragment stays in the list and is retried on a
                        // later pass.
                        if (fragment.getView() == null) {
                            continue;
                        }
                        // A detached fragment is removed without being notified.
                        if (fragment.isAdded()) {
                            uiHandler.post(() -> {
                                // The view is checked again on the main thread because it may be
                                // destroyed between posting and running.
                                if (fragment.getView() != null) {
                                    ((SynListener) fragment).endRequest(isRequestSuc, apiName);
                                }
                            });
                        }
                        tmpList.remove(i);
                        // Steps back so the element that shifted into index i is not skipped.
                        i--;
                    } else {
                        tmpList.remove(i);
                        i--;
                    }
                }
            }
        });
    }

    /**
     * Mirrors synEndRequest. It sets isAcRequesting when the activity's fragment is listed, and
     * its loop gives up once the flag is cleared or 2000 ms pass.
     */
    @SuppressLint("CheckResult")
    public void synStartRequest(String apiName, Fragment... fragmentList) {
        if (fragmentList == null || fragmentList.length == 0) {
            return;
        }
        ArrayList<Fragment> tmpList = new ArrayList<>(Arrays.asList(fragmentList));
        for (int i = 0; i < tmpList.size(); i++) {
            if (isActivityRequest(tmpList.get(i))) {
                isAcRequesting = true;
                break;
            }
        }
        executor.execute(() -> {
            long startingTime = System.currentTimeMillis();
            while (tmpList.size() > 0) {
                for (int i = 0; i < tmpList.size(); i++) {
                    // If no activity fragment was listed and no activity request is in progress,
                    // the flag is false and the loop returns at once without notifying anyone.
                    if (!isAcRequesting || (System.currentTimeMillis() - startingTime) > 2000) {
                        tmpList.clear();
                        return;
                    }
                    Fragment fragment = tmpList.get(i);
                    if (fragment instanceof SynListener) {
                        if (fragment.getView() == null) {
                            continue;
                        }
                        if (fragment.isAdded()) {
                            uiHandler.post(() -> {
                                if (fragment.getView() != null) {
                                    ((SynListener) fragment).startRequest(apiName);
                                }
                            });
                        }
                        tmpList.remove(i);
                        i--;
                    } else {
                        tmpList.remove(i);
                        i--;
                    }
                }
            }
        });
    }


    /**
     * Returns the catalogue fragment to hand to refreshChapterList, or null when none is
     * available.
     */
    public abstract CatalogueTabFragment<?> getClassListFragment();


    /**
     * @param product_id              专栏id
     * @param isRefreshShowingList    是否刷新目录
     */
    public void refreshChapterList(CatalogueTabFragment<?> listFr, long product_id, boolean isRefreshShowingList) {
        // A null fragment means there is nothing to refresh. Otherwise the fragment's context
        // serves as the subscriber's context and the fragment as its view.
        if (listFr == null) {
            return;
        }
        chapterListRequest(listFr.getContext(), product_id, isRefreshShowingList, listFr);
    }


    /**
     * True while a sale-recommend request is outstanding. It starts true before any request and is
     * cleared on success or error.
     */
    public boolean isGettingTicket = true;

    /**
     * Missing or erroneous intro data skips the request entirely and leaves isGettingTicket as it
     * was.
     */
    @SuppressLint("CheckResult")
    public void requestMyTickets(AbsNetBaseActivity<?, ?> mAc, ColumnIntroResult intro) {
        if (intro == null || intro.isDataError()) {
            return;
        }
        isGettingTicket = true;

        EasyHttp.post(GET_SALE_RECOMMEND)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("product_id", intro.getId())
                .execute(SaleRecommendInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<SaleRecommendInfo>(mAc, mAc, GET_SALE_RECOMMEND, null) {
                    @Override
                    public void onResultSuccess(SaleRecommendInfo result) {
                        // The flag is cleared before the null check, so a null response still ends
                        // the loading state, but no refresh is posted in that case.
                        isGettingTicket = false;
                        if (result == null) {
                            return;
                        }
                        // The gift lists are rebuilt on the executor, so this cannot interleave
                        // with notifyTicketPicked. The activity is refreshed only after the
                        // rebuild.
                        executor.execute(() -> {
                            // The market price and the group-buy price bound which coupons
                            // qualify. Both fall back to 0, and group_buy to null, if intro now
                            // reports a data error.
                            int column_price = intro.isDataError() ? 0 : intro.getPrice().getMarket();
                            ProductGroupBuy group_buy = intro.isDataError() ? null : intro.getExtra().getGroup_buy();
                            int group_price = group_buy == null ? 0 : group_buy.getPrice();

                            salePlan = result.getSale_plan();
                            bestGiftList.clear();
                            // Plan type 3 builds a pair: the highest-amount coupon whose
                            // amount_limit does not exceed the market price, followed by the
                            // plan's own coupon. Example: coupons 50 (limit 300) and 30 (limit
                            // 100) with market price 200 sort to [50, 30]. 50 is skipped since 300
                            // > 200, 30 is taken, and then the plan coupon is appended.
                            if (salePlan != null && salePlan.getType() == 3) {
                                if (result.getCoupons() == null) {
                                    result.setCoupons(new ArrayList<>());
                                }
                                LinkedList<GiftTicketBean> tmpCouponList = new LinkedList<>(result.getCoupons());
                                // A copy is sorted by amount, largest first, so the first
                                // qualifying coupon is the best one; the response's own list keeps
                                // its order.
                                Collections.sort(tmpCouponList, (bean1, bean2) -> Integer.compare(bean2.amount, bean1.amount));
                                for (GiftTicketBean couponBean : tmpCouponList) {
                                    if (bestGiftList.isEmpty()) {
                                        if (salePlan.getType() == 0) {
                                            bestGiftList.add(salePlan.getCoupon());
                                        } else {
                                            if (couponBean.amount_limit > column_price) {
                                                continue;
                                            }
                                            bestGiftList.add(couponBean);
                                        }
                                    }
                                    if (bestGiftList.size() == 1) {
                                        if (salePlan.getType() == 3) {
                                            bestGiftList.add(salePlan.getCoupon());
                                        } else {
                                            if (couponBean.can_combine || couponBean.amount_limit > group_price) {
                                                continue;
                                            }
                                            bestGiftList.add(couponBean);
                                        }
                                    }
                                    if (bestGiftList.size() >= 2) {
                                        break;
                                    }
                                }
                                // Pads the list with nulls so indexes 0 and 1 both exist. For
                                // example, if no coupon passes the limit, the list becomes [null,
                                // null].
                                if (bestGiftList.isEmpty()) {
                                    bestGiftList.add(null);
                                    bestGiftList.add(null);
                                } else if (bestGiftList.size() == 1) {
                                    bestGiftList.add(null);
                                }
                            } else if (salePlan != null) {
                                // Any other non-null plan contributes only its own coupon, while a
                                // null plan leaves bestGiftList empty.
                                bestGiftList.add(salePlan.getCoupon());
                            }

                            // Claimable coupons are replaced with the response's extra list, or
                            // left empty when it is null.
                            canGetGiftList.clear();
                            if (result.getExtra() != null) {
                                canGetGiftList.addAll(result.getExtra());
                            }
                            uiHandler.post(() -> {
                                notifyBury(mAc);
                                myTicketsRefresh(mAc, intro);
                            });
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the lists keep their previous contents, but the activity is
                        // still refreshed. The calls are direct here because delivery is already
                        // on the main thread.
                        isGettingTicket = false;
                        notifyBury(mAc);
                        myTicketsRefresh(mAc, intro);
                    }
                });
    }

    /**
     * On the executor, marks every ticket with the picked batch_id as owned in both lists and
     * copies its validity window. The activity is refreshed whenever the response carried info,
     * even if no ticket matched.
     */
    @SuppressLint("CheckResult")
    public void notifyTicketPicked(FragmentActivity mAc, ColumnIntroResult intro, PickTicketResponse data) {
        executor.execute(() -> {
            PickTicketInfo pickInfo = data == null ? null : data.getInfo();
            boolean isPicked = false;
            if (pickInfo != null) {
                long batch_id = pickInfo.getBatch_id();
                for (int i = 0; i < bestGiftList.size(); i++) {
                    GiftTicketBean bean = bestGiftList.get(i);
                    if (bean != null && bean.batch_id == batch_id) {
                        bean.start_time = pickInfo.getStart_time();
                        bean.end_time = pickInfo.getEnd_time();
                        bean.setTicketOwned(true);
                    }
                }
                for (int i = 0; i < canGetGiftList.size(); i++) {
                    GiftTicketBean bean = canGetGiftList.get(i);
                    if (bean != null && bean.batch_id == batch_id) {
                        bean.start_time = pickInfo.getStart_time();
                        bean.end_time = pickInfo.getEnd_time();
                        bean.setTicketOwned(true);
                    }
                }
                isPicked = true;
            }
            if (isPicked) {
                uiHandler.post(() -> myTicketsRefresh(mAc, intro));
            }
        });
    }


    /**
     * Callbacks that chapterListRequest reports to. getChaptersSuc receives the caller's
     * isRefreshShowingList flag unchanged.
     */
    public interface PublicRequestView extends BaseLoadingView {

        /**
         * 获取课表成功
         */
        void getChaptersSuc(boolean isRefreshShowingList);

        /**
         * 获取课表失败
         */
        void getChaptersFail();

    }

    /**
     * The base implementation has no attached fragment and returns null.
     */
    public Fragment getAttachingFragment() {
        return null;
    }
}
