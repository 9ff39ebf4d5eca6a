/*
 * Fills the column catalogue fragment's limited-time discount banner and its finish-the-course
 * cashback banner from the intro data held by the fragment's ColumnIntroActivity.
 * refreshByColumnIntro passes the product id and FirstAward to the base class's
 * refreshAwardInfoAfterRequest and attaches the two click handlers. refreshLosingAndFirstAwardUi
 * decides which banner views are visible and what text they show. Both methods read
 * hasSubFr.mCIA.intro when they are called, and both return early when the activity is missing or
 * finishing or the fragment has no view. The discount banner and the cashback banners are never
 * shown together.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.text.Html;
import android.view.View;

import com.core.app.BaseApplication;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.bean.product.extra.FirstAward;
import org.melvotro.geekTime.bury.coin.GetGifCoin;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.helper.base.LosingAndFirstAwardBaseHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

// 专栏目录页 优惠倒计时和免费得课文案生成
public class LosingAndFirstAwardHelper extends LosingAndFirstAwardBaseHelper{

    /**
     * The fragment that owns every view this helper touches and the wannaFirstAward flag it sets;
     * the same fragment is also handed to the base class.
     */
    private final HasSubFragment hasSubFr;

    public LosingAndFirstAwardHelper(HasSubFragment hasSubFragment) {
        super(hasSubFragment);
        hasSubFr = hasSubFragment;
    }

    @Override
    public void refreshByColumnIntro() {
        ColumnIntroActivity mCIA = hasSubFr.mCIA;
        // Without an activity or a fragment view there is nothing to bind, so nothing is requested
        // and no click handlers are attached.
        if (mCIA == null || mCIA.isFinishing() || hasSubFr.getView() == null) {
            return;
        }

        ColumnIntroResult intro = mCIA.intro;
        // first_award may be null here; it is passed on unchanged, and only the cashback click
        // handler checks it.
        FirstAward first_award = intro.getExtra().getFirst_award();

        refreshAwardInfoAfterRequest(intro.getId(), first_award);

        // The handlers read mCIA.intro when the tap happens, not the intro captured above, so they
        // use whatever intro the activity holds at that moment.
        RxViewUtil.addOnClick(hasSubFr.tv_class_losing_detail, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Analytics event tagged with the column title before the subscribed detail page
                // opens.
                UmengUtils.execEvent(BaseApplication.getContext(),"column_benefit_subscribe_click",
                        mCIA.intro.getTitle()
                        );

                ColumnHasSubDetailActivity.comeIn(mCIA, mCIA.intro, false);
            }
        });

        // 完课返现模块数据与事件
        RxViewUtil.addOnClick(hasSubFr.tvFinishedBtn, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                // Re-read at tap time; with no award the tap does nothing, so no intent flag is
                // set and no report is sent.
                FirstAward first = mCIA.intro.getExtra().getFirst_award();
                if (first == null) {
                    return;
                }
                // 记录意愿用户
                hasSubFr.wannaFirstAward = true;
                // 跳转
                B1_BannerBlockBean.BannerBlockBean bean = new B1_BannerBlockBean.BannerBlockBean();
                // Only the redirect type and param are copied into a banner bean, so the shared ad
                // jump routing handles the navigation.
                bean.setBanner_redirect_param(first.getRedirect_param());
                bean.setBanner_redirect_type(first.getRedirect_type());
                AdJumpHelper.adJump(mCIA, bean);
                // 埋点上报
                GetGifCoin.getInstance(mCIA)
                        .put("show_position", "\u8bfe\u7a0b\u76ee\u5f55\u9875").report();
            }
        });
    }

    @Override
    public void refreshLosingAndFirstAwardUi() {
        HasSubFragment hasSubFragment = hasSubFr;
        ColumnIntroActivity columnIntroActivity = hasSubFr.mCIA;
        // Unlike refreshByColumnIntro, this also stops on an intro flagged as a data error.
        if(hasSubFragment.getView() == null || columnIntroActivity == null
                || columnIntroActivity.isFinishing() || columnIntroActivity.intro.isDataError()){
            return;
        }

        boolean firstAwardShow = false;
        FirstAward first_award =
                columnIntroActivity.intro.getExtra().getFirst_award();
        if(first_award != null && first_award.isShow()){
            firstAwardShow = true;
        }
        boolean losingShow = columnIntroActivity.intro.isShowLosing(false);
        // With neither banner wanted, all four containers are hidden so no stale state from an
        // earlier refresh stays visible.
        if(!firstAwardShow && !losingShow){
            hasSubFragment.ll_class_losing.setVisibility(View.GONE);
            hasSubFragment.fr_losing_class_bg.setVisibility(View.GONE);
            hasSubFragment.llCashBackUnFinished.setVisibility(View.GONE);
            hasSubFragment.llCashBackFinished.setVisibility(View.GONE);
            return;
        }
        // 完课返现 与 限时优惠 只出现一个
        if(losingShow){
            ColumnIntroResult.ExtraBean.ProductVip vip = columnIntroActivity.intro.getExtra().getVip();
            // end_time is in seconds and is scaled to milliseconds, e.g. 1,700,000,000 becomes
            // 1,700,000,000,000; a missing vip gives 0.
            long endTime = vip == null ? 0L : vip.getEnd_time() * 1000L;
            if (TimeFromatUtil.getOffectDay(endTime, System.currentTimeMillis()) > 7) { // 距过期超过7天则不显示
                hasSubFragment.ll_class_losing.setVisibility(View.GONE);
                hasSubFragment.fr_losing_class_bg.setVisibility(View.GONE);
                hasSubFragment.llCashBackUnFinished.setVisibility(View.GONE);
                hasSubFragment.llCashBackFinished.setVisibility(View.GONE);
            } else {
                // The countdown branch shows the discount row and the shared background and hides
                // both cashback rows.
                hasSubFragment.ll_class_losing.setVisibility(View.VISIBLE);
                hasSubFragment.fr_losing_class_bg.setVisibility(View.VISIBLE);
                hasSubFragment.llCashBackUnFinished.setVisibility(View.GONE);
                hasSubFragment.llCashBackFinished.setVisibility(View.GONE);
                // The discount text is parsed as HTML, so markup in it is rendered.
                hasSubFragment.tv_class_losing.setText(Html.fromHtml(columnIntroActivity.intro.getLosingAlarmText()));
            }
        }else{
            // Reached only when firstAwardShow is true, which requires first_award to have been
            // non-null, so the getFirst_award() calls below rely on that check.
            hasSubFragment.ll_class_losing.setVisibility(View.GONE);
            hasSubFragment.fr_losing_class_bg.setVisibility(View.VISIBLE);
            // 完课返现 状态设置
            if(columnIntroActivity.intro.getExtra().getFirst_award().getReads()
                    >= columnIntroActivity.intro.getExtra().getFirst_award().getTalks()){
                // Equal counts count as finished: reads 30 with talks 30 shows the finished row,
                // and reads 12 with talks 30 shows the unfinished row.
                hasSubFragment.llCashBackFinished.setVisibility(View.VISIBLE);
                hasSubFragment.llCashBackUnFinished.setVisibility(View.GONE);
                hasSubFragment.tvCashBackFinished.setText(
                        Html.fromHtml(columnIntroActivity.intro.getExtra().getFirst_award().getColumnFinishedTipsStr()));
                // The award amount is shown in both states; only the tip text and the row differ.
                hasSubFragment.tvFinishedCoinCount.setText(
                        columnIntroActivity.intro.getExtra().getFirst_award().getAmountStr());
            }else{
                hasSubFragment.llCashBackUnFinished.setVisibility(View.VISIBLE);
                hasSubFragment.llCashBackFinished.setVisibility(View.GONE);
                hasSubFragment.tvCashBackUnFinished.setText(Html.fromHtml(
                        columnIntroActivity.intro.getExtra().getFirst_award().getColumnUnFinishedTipsStr()));
                hasSubFragment.tvUnFinishedCoinCount.setText(
                        columnIntroActivity.intro.getExtra().getFirst_award().getAmountStr());
            }
        }
    }
}
