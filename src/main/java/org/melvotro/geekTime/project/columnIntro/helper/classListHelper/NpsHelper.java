/*
 * Controls the course rating bar on the catalogue tab: it slides the bar between open, collapsed
 * and dismissed positions by animating its right margin, decides whether it is shown, and reports
 * its exposure and taps. The constructor wires the listeners, npsUIRefresh sets visibility from
 * course data and the stored close record, and npsAnimation moves the bar. The fragment owns the
 * bar view and its layout params; this helper writes their rightMargin and enabled state, and
 * reads the margin's sign back as the open or collapsed state.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.Calendar;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.NpsClick;
import org.melvotro.geekTime.bury.lecture.NpsShow;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.dbmanager.NpsActionInfoDaoManager;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.NpsActionDbInfo;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductNPSGrade;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public class NpsHelper {
    private final CatalogueTabFragment<?> fragment;
    private long lastOpenTime = 0;
    /**
     * Used both as the auto-close delay after opening and as the least time since the last open
     * before a non-scroll close may run.
     */
    private final long postDelayTime = 5000;
    /**
     * Collapsed position; a tap on the bar while its margin is negative opens it.
     */
    private final int closeRightMargin = -DensityUtil.dp2px(BaseApplication.getContext(), 113);
    /**
     * Dismissed position, past the collapsed one; reaching it hides the bar.
     */
    private final int cancelRightMargin = -DensityUtil.dp2px(BaseApplication.getContext(), 171);

    private ValueAnimator npsAnimate = null;
    // flags of the animation currently running, read by the shared update listener
    private boolean animCancel;
    private boolean animOpen;

    /**
     * Dismisses the bar when cancelAnimation is true; with false it is a close that must pass the
     * five-second check.
     */
    public void npsAnimation(boolean cancelAnimation) {
        npsAnimation(false, cancelAnimation, false);
    }

    public void npsAnimation(boolean open, boolean fromRv) {
        npsAnimation(open, false, fromRv);
    }

    public void npsAnimation(boolean open, boolean cancelAnimation, boolean fromRv) {
        FragmentActivity instance = fragment.getParentFragmentAc();
        if (instance == null || instance.isFinishing()) {
            return;
        }
        // Zero or above means open, negative means collapsed or dismissed. Opening an open bar, or
        // closing or cancelling one that is not open, returns at once.
        if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0) {
            if (open) {
                return;
            }
        } else {
            if (!open) {
                return;
            }
        }
        if (npsAnimate == null) {
            npsAnimate = ValueAnimator.ofInt(closeRightMargin, 0);
            npsAnimate.setDuration(200);
            // One listener serves every mode by reading the flags, and compares h with the exact
            // end values, which a ValueAnimator reports on its last frame.
            npsAnimate.addUpdateListener(animation -> {
                if (instance.isFinishing() || fragment.getView() == null) {
                    return;
                }
                int h = (int) animation.getAnimatedValue();
                fragment.ll_nps_grade_content_layoutParam.rightMargin = h;
                fragment.ll_nps_grade_content.setLayoutParams(fragment.ll_nps_grade_content_layoutParam);
                if (animCancel && h == cancelRightMargin) {
                    fragment.ll_nps_grade_content.setVisibility(View.GONE);
                } else {
                    if (animOpen && h == 0) {
                        fragment.ll_nps_grade_content.setEnabled(true);
                        BaseRequestUtil requestUtil = fragment.getPubRequestUtil();
                        if (requestUtil != null) {
                            // Schedules the auto-close; the runnable re-checks that the bar is
                            // still open, and the close must pass the five-second check.
                            requestUtil.uiHandler.postDelayed(() -> {
                                if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0 && !instance.isFinishing()) {
                                    npsAnimation(false, false);
                                }
                            }, postDelayTime);
                        }
                    } else {
                        if (!animOpen && h == closeRightMargin) {
                            fragment.ll_nps_grade_content.setEnabled(true);
                        }
                    }
                }
            });
        }
        if (cancelAnimation) {
            npsAnimate.setIntValues(fragment.ll_nps_grade_content_layoutParam.rightMargin, cancelRightMargin);
        } else {
            if (open) {
                lastOpenTime = System.currentTimeMillis();
                npsAnimate.setIntValues(closeRightMargin, 0);
            } else {
                // Closes from list scrolling run at once; others need five seconds since
                // lastOpenTime. Example: opened at t and again at t+3000; the close posted by the
                // first open runs at t+5000, sees 2000 ms and returns, and the second one closes
                // the bar at t+8000.
                if (fromRv || System.currentTimeMillis() - lastOpenTime >= postDelayTime) {
                    npsAnimate.setIntValues(0, closeRightMargin);
                } else {
                    return;
                }
            }
        }
        animCancel = cancelAnimation;
        animOpen = open;
        // Taps are blocked while the bar moves; the listener re-enables them at the open or
        // collapsed end but not after a dismiss.
        fragment.ll_nps_grade_content.setEnabled(false);
        npsAnimate.start();
    }

    /**
     * Only stores the fragment when the view, activity or course data isn't ready, so no listeners
     * are registered then.
     */
    public NpsHelper(CatalogueTabFragment<?> fragment, ExposureManager mExposureManager) {
        this.fragment = fragment;
        if (fragment.getView() == null) {
            return;
        }
        FragmentActivity instance = fragment.getParentFragmentAc();
        if (instance == null || instance.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) {
            return;
        }
        mExposureManager.regView(fragment.ll_nps_grade_content, () -> {
            NpsShow.getInstance(BaseApplication.getContext())
                    .put("button_name", "评价课程")
                    .put("goods_name", intro.getTitle())
                    .put("goods_sku", intro.getId())
                    .report();

            return null;
        });
        // A tap on a collapsed bar only opens it; on an open bar it logs an analytics event and,
        // if the rating URL is non-empty, opens it in a titled web page and reports the click.
        RxViewUtil.addOnClick(fragment.getRx(), fragment.ll_nps_grade_content, view -> {
            ProductNPSGrade nps = intro.getExtra().getNps();
            if (nps == null) {
                return;
            }
            if (fragment.ll_nps_grade_content_layoutParam == null) {
                return;
            }
            if (fragment.ll_nps_grade_content_layoutParam.rightMargin < 0) {
                npsAnimation(true, false);
            } else {
                UmengUtils.execEvent(BaseApplication.getContext(), "column_nps_click", intro.getTitle());
                String url = nps.getUrl();
                if (StrOperationUtil.isEmpty(url)) {
                    return;
                }
                BaseParentDWebViewTitleActivity.comeIn(instance, url,
                        ResUtil.getResString(instance, R.string.nps_grade_enter_text), false, 0, true, false);
                NpsClick.getInstance(BaseApplication.getContext())
                        .put("button_name", "评价课程")
                        .put("goods_name", intro.getTitle())
                        .put("goods_sku", intro.getId())
                        .report();
            }
        });
        RxViewUtil.addOnClick(fragment.getRx(), fragment.iv_cancel_nps_grade, view -> {
            // 点击关闭后，当前的结果存入本地
            long columnId = intro.getId();
            // Stores the close time for this course, which npsUIRefresh reads to keep the bar
            // hidden for the rest of that day.
            NpsActionInfoDaoManager.getInstance().saveNewAction(columnId, System.currentTimeMillis(), false);
            npsAnimation(true);
            NpsClick.getInstance(BaseApplication.getContext())
                    .put("button_name", "关闭")
                    .put("goods_name", intro.getTitle())
                    .put("goods_sku", intro.getId())
                    .report();
        });
    }

    /**
     * Sets visibility only, not the margin. The bar needs course data, sub.isHad_done(), an NPS
     * entry with status 1, a non-empty URL and a logged-in user.
     */
    public void npsUIRefresh() {
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || !intro.getExtra().getSub().isHad_done() || intro.getExtra().getNps() == null) {
            fragment.ll_nps_grade_content.setVisibility(View.GONE);
            return;
        }
        ProductNPSGrade nps = intro.getExtra().getNps();
        int status = nps.getStatus();
        String url = nps.getUrl();
        if (status != 1 || StrOperationUtil.isEmpty(url) || !BaseFunction.isLogin(BaseApplication.getContext())) {
            fragment.ll_nps_grade_content.setVisibility(View.GONE);
            return;
        }
        long columnId = intro.getId();
        // The stored record then decides: none shows the bar, an operationNum of two or more hides
        // it, and otherwise it stays hidden on the calendar day of lastActionTime.
        NpsActionDbInfo npsActionDbInfo = NpsActionInfoDaoManager.getInstance().get(columnId);
        if (npsActionDbInfo == null) {
            fragment.ll_nps_grade_content.setVisibility(View.VISIBLE);
        } else if (npsActionDbInfo.operationNum >= 2) {
            fragment.ll_nps_grade_content.setVisibility(View.GONE);
        } else {
            Calendar lastDate = Calendar.getInstance();
            lastDate.setTimeInMillis(npsActionDbInfo.lastActionTime);
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(System.currentTimeMillis());
            int lastYear = lastDate.get(Calendar.YEAR);
            int currentYear = currentDate.get(Calendar.YEAR);
            int lastMonth = lastDate.get(Calendar.MONTH);
            int currentMonth = currentDate.get(Calendar.MONTH);
            int lastDay = lastDate.get(Calendar.DAY_OF_MONTH);
            int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
            // Compares dates in the default time zone, so a close at 23:50 lets the bar return ten
            // minutes later.
            if (lastYear == currentYear && lastMonth == currentMonth && lastDay == currentDay) {
                fragment.ll_nps_grade_content.setVisibility(View.GONE);
            } else {
                fragment.ll_nps_grade_content.setVisibility(View.VISIBLE);
            }
        }
    }
}
