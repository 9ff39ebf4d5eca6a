/*
 * Drives the slide-in NPS rating tab on a catalogue list: whether it shows, how it slides and what
 * its taps do. One lazily built ValueAnimator moves the tab's layout rightMargin between 0 (open),
 * closeRightMargin (tucked, 113 dp) and cancelRightMargin (171 dp, then hidden). animIsOpen and
 * animIsCancel are set just before each start and tell the shared listener which end state to act
 * on. The constructor registers exposure reporting and taps, npsUIRefresh decides visibility from
 * purchase, NPS data, login and stored dismiss actions, and an opened tab closes itself after five
 * seconds.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.Calendar;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.NpsBean;
import org.melvotro.geekTime.bury.lecture.NpsShow;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.dbmanager.NpsActionInfoDaoManager;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.NpsActionDbInfo;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public class NpsHelper {

    /**
     * Time of the last open; a close not coming from list scrolling is refused within 5 s of it.
     */
    private long lastOpenTime = 0;
    private final long postDelayTime = 5000;
    /**
     * Negative margin that tucks the tab mostly past the right edge.
     */
    private final int closeRightMargin;
    private final int cancelRightMargin;
    private ValueAnimator npsAnimate = null;
    /**
     * Mode of the run in progress, read by the listener at each frame.
     */
    private boolean animIsOpen = false;
    private boolean animIsCancel = false;

    private final CatalogueTabFragment<?> fragment;

    /**
     * With isCancel true the tab slides to the cancel margin; with false it closes, subject to the
     * 5 s guard since isFromRv is false.
     */
    public void npsAnimation(boolean isCancel) {
        npsAnimation(false, isCancel,false);
    }

    /**
     * Opens or closes without cancelling; isFromRv lets a close skip the 5 s guard.
     */
    public void npsAnimation(boolean isOpen, boolean isFromRv) {
        npsAnimation(isOpen, false,isFromRv);
    }

    public void npsAnimation(boolean isOpen, boolean isCancel,boolean isFromRv) {
        final FragmentActivity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) return;

        // A negative margin means tucked or cancelled, so only an open proceeds; zero or more
        // means open, so only a close or cancel proceeds. A cancel therefore only acts while the
        // tab is open.
        int rightMargin = fragment.ll_nps_grade_content_layoutParam.rightMargin;
        if (rightMargin < 0) {
            if (!isOpen) return;//已经隐藏
        } else {
            if (isOpen) return;//已经展开
        }

        // Built once and reused; later calls only change its start and end values.
        if (npsAnimate == null) {
            npsAnimate = ValueAnimator.ofInt(closeRightMargin, 0);
            npsAnimate.setDuration(200);
            npsAnimate.addUpdateListener(animation -> {
                if (ac.isFinishing()) return;

                int animatedValue = (int) animation.getAnimatedValue();
                // Each frame writes the margin into the shared layout params and reapplies them so
                // the tab moves.
                fragment.ll_nps_grade_content_layoutParam.rightMargin = animatedValue;

                fragment.ll_nps_grade_content.setLayoutParams(fragment.ll_nps_grade_content_layoutParam);
                // Exact comparisons work because an int animator's last frame is its end value.
                if (animIsCancel && animatedValue == cancelRightMargin) {
                    fragment.ll_nps_grade_content.setVisibility(View.GONE);
                } else if (animIsOpen && animatedValue == 0) {
                    fragment.ll_nps_grade_content.setEnabled(true);

                    BaseRequestSyncHelper pubRequestUtil = fragment.getPubRequestUtil();
                    if (pubRequestUtil != null) {
                        // Opened at t, the run ends near t+200 ms and this close runs near t+5200
                        // ms, so the 5 s guard lets it through if the tab is still open.
                        pubRequestUtil.uiHandler.postDelayed(() -> {
                            if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0 && !ac.isFinishing()) npsAnimation(false, false);
                        }, postDelayTime);
                    }
                } else if (!animIsOpen && animatedValue == closeRightMargin) {
                    // A finished close re-enables the tab that was disabled at start.
                    fragment.ll_nps_grade_content.setEnabled(true);
                }
            });
        }
        if (isCancel) {
            // A cancel starts from the current margin; open and close use fixed ends.
            npsAnimate.setIntValues(fragment.ll_nps_grade_content_layoutParam.rightMargin, cancelRightMargin);
        } else {
            if (isOpen) {
                lastOpenTime = System.currentTimeMillis();
                npsAnimate.setIntValues(closeRightMargin, 0);
            } else {
                // Opened at 10 000 ms and asked to close at 13 000 ms, a non-scroll close returns
                // here.
                if(!isFromRv && (System.currentTimeMillis() - lastOpenTime< 5 * 1000)){
                    return;
                }
                npsAnimate.setIntValues(0, closeRightMargin);
            }
        }

        // Taps are ignored during the slide; the listener re-enables the tab on reaching open or
        // closed, not on cancel, where it is hidden instead.
        fragment.ll_nps_grade_content.setEnabled(false);
        animIsOpen = isOpen;
        animIsCancel = isCancel;
        npsAnimate.start();
    }

    public NpsHelper(CatalogueTabFragment<?> fragment, ExposureManager exposureManager) {

        this.fragment = fragment;

        // Both margins are set before any early return, so the animation methods have them even
        // when setup below is skipped.
        this.closeRightMargin = -DensityUtil.dp2px(BaseApplication.getContext(), 113);
        this.cancelRightMargin = -DensityUtil.dp2px(BaseApplication.getContext(), 171);

        if (fragment.getView() == null) return;

        final FragmentActivity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) return;

        final ProductInfo intro = fragment.getIntro();
        if(intro == null || intro.isDataError())return;

        // Exposure of the tab reports an NpsShow event with the course title and id.
        exposureManager.regView(fragment.ll_nps_grade_content, () -> {
            NpsShow.getInstance(BaseApplication.getContext())
                        .put("button_name", "评价课程")
                        .put("goods_name", intro.getTitle())
                        .put("goods_sku", intro.getId())
                        .report();
            return null;
        });
        // Tapping a tucked tab opens it; tapping an open tab logs a click event and opens the NPS
        // url in a web view titled nps_grade_enter_text, unless the url is empty.
        RxViewUtil.addOnClick(fragment.getRx(), fragment.ll_nps_grade_content, O -> {
                //是否有Nps数据
                NpsBean nps = intro.getExtra().getNps();
                if (nps == null || fragment.ll_nps_grade_content_layoutParam == null) return;
                if (fragment.ll_nps_grade_content_layoutParam.rightMargin < 0) {
                    npsAnimation(true, false);
                } else {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_nps_click", intro.getTitle());
                    String url = nps.getUrl();
                    if (StrOperationUtil.isEmpty(url)) return;
                    BaseParentDWebViewTitleActivity.comeIn(ac, url, ResUtil.getResString(ac, R.string.nps_grade_enter_text), false, 0, true,false);
                }
        });

        // Dismissing stores an action for this course with the current time, which npsUIRefresh
        // later reads, then slides the tab to the cancel margin.
        RxViewUtil.addOnClick(fragment.getRx(),fragment.iv_cancel_nps_grade, O -> {
            long courseId = intro.getId();
            NpsActionInfoDaoManager.getInstance().saveNewAction(courseId,System.currentTimeMillis(),false);
            npsAnimation(true);
        });
    }

    public void npsUIRefresh() {
        final ProductInfo intro = fragment.getIntro();
        if (intro == null || !intro.getExtra().getSub().isHad_done() || intro.getExtra().getNps()==null) {
            //课程未购买或无Nps数据
            fragment.ll_nps_grade_content.setVisibility(View.GONE);
            return;
        }
        //是否有Nps数据
        NpsBean nps = intro.getExtra().getNps();
        int status = nps.getStatus();
        String url = nps.getUrl();
        // The tab is offered only when status is 1, a url is present and the user is logged in.
        if (status == 1 && !StrOperationUtil.isEmpty(url) && BaseFunction.isLogin(BaseApplication.getContext())) {
            long courseId = intro.getId();
            NpsActionDbInfo npsInfo = NpsActionInfoDaoManager.getInstance().get(courseId);
            // No stored action shows the tab; two or more stored actions hide it; fewer hide it
            // only on the same calendar day as the last action.
            if (npsInfo == null) {
                fragment.ll_nps_grade_content.setVisibility(View.VISIBLE);
            } else if (npsInfo.operationNum >= 2) {
                fragment.ll_nps_grade_content.setVisibility(View.GONE);
            } else {
                Calendar calendarOld = Calendar.getInstance();
                calendarOld.setTimeInMillis(npsInfo.lastActionTime);
                Calendar calendarNow = Calendar.getInstance();
                calendarNow.setTimeInMillis(System.currentTimeMillis());
                int yearOld = calendarOld.get(Calendar.YEAR);
                int yearNow = calendarNow.get(Calendar.YEAR);
                int monthOld = calendarOld.get(Calendar.MONTH);
                int monthNow = calendarNow.get(Calendar.MONTH);
                int dayOld = calendarOld.get(Calendar.DAY_OF_MONTH);
                int dayNow = calendarNow.get(Calendar.DAY_OF_MONTH);
                // Compares year, month and day in the default time zone, so a dismissal at 23:50
                // lets the tab show again ten minutes later.
                if (yearOld == yearNow && monthOld == monthNow && dayOld == dayNow) {
                    fragment.ll_nps_grade_content.setVisibility(View.GONE);
                } else {
                    fragment.ll_nps_grade_content.setVisibility(View.VISIBLE);
                }
            }
        } else {
            fragment.ll_nps_grade_content.setVisibility(View.GONE);
        }
    }
}
