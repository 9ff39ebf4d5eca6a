/*
 * Fills the member banner on the lecture home tabs from the user's login and VIP state.
 * vipResult2View is the entry point. A logged-in premium member sees their avatar, the badge and
 * an expiry text tailored to the tab, while everyone else gets the default pitch from setDefultUi.
 * It also binds the open button, which always opens the purchase flow and reports a click for the
 * three known tabs. The constructor finds the views once in the given layout, which must contain
 * all six ids.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.app.BaseFunction;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class LectureVVipHelper {
    private HeadView ivHead;
    private TextView tvName;
    private TextView tvOpenVip;
    private TextView tvDesc;
    private ImageView ivVvip;
    /**
     * Shows the first-month price only while the account holds the first auto-renewal right.
     */
    private TextView tvFirst6;

    /**
     * Used for login checks, user info, opening the purchase flow and click reporting.
     */
    private Context mContext;

    public LectureVVipHelper(Context context, ConstraintLayout clVip) {
        mContext = context;
        ivHead = clVip.findViewById(R.id.ivHead);
        tvName = clVip.findViewById(R.id.tvName);
        tvOpenVip = clVip.findViewById(R.id.tvOpenVip);
        tvDesc = clVip.findViewById(R.id.tvDesc);
        ivVvip = clVip.findViewById(R.id.ivVvip);
        tvFirst6 = clVip.findViewById(R.id.tvFirst6);
    }

    @SuppressLint("SetTextI18n")
    private void setDefultUi() {
        // Logged-out users see a fixed label instead of a nickname.
        String name = BaseFunction.isLogin(mContext)
                ? AppFunction.getUserInfo(mContext).getNickname() :
                "示例应用超级会员";
        tvName.setText(name);
        tvDesc.setText("开通超级会员 解锁海量内容免费学特权");
        tvOpenVip.setText("立即开通");
        // The member badge is hidden in the default state and shown only for active members.
        ivVvip.setVisibility(View.GONE);
        //首月优惠
        if (VipInfo.getHasFirstAutoRenewalRight()) {
            tvFirst6.setVisibility(View.VISIBLE);
            // The price comes from the monthly renewal config and is formatted by priceCoverFun
            // before the currency suffix is added.
            tvFirst6.setText("首月" + SubBaseFragment.priceCoverFun(AppParams.getInstance().getPvipRenewalConfigBean()
                    .getMonth().getFirst_price()) + "元");
        } else {
            tvFirst6.setVisibility(View.GONE);
        }
        // Loads the fixed VIP header artwork rather than the user's avatar, with transformation
        // type 3 and the normal avatar as placeholder.
        ImageLoadUtil.getInstance().loadImage(ivHead, GlideImageLoadConfig.builder()
                .source(R.mipmap.ic_vvip_header).into(ivHead).transformationType(3)
                .placeholder(R.mipmap.img_avr_normal).build());
    }

    /**
     * 初始化vip数据
     */
    @SuppressLint("SetTextI18n")
    public void vipResult2View(int tab) {
        if (BaseFunction.isLogin(mContext)) {
            // The first-month line is set here for every logged-in user, and setDefultUi sets it
            // again for non-members under the same rule.
            if (VipInfo.getHasFirstAutoRenewalRight()) {
                tvFirst6.setVisibility(View.VISIBLE);
                tvFirst6.setText("首月" + SubBaseFragment.priceCoverFun(AppParams.getInstance().getPvipRenewalConfigBean()
                        .getMonth().getFirst_price()) + "元");
            } else {
                tvFirst6.setVisibility(View.GONE);
            }
            tvName.setText(AppFunction.getUserInfo(mContext).getNickname());
            if (VipInfo.isPVip()) {//vvip已开通
                // For example, on the DAILY tab an active member sees the expiry date in
                // year-month-day form followed by the daily lesson suffix, and the button reads
                // renew.
                long overDueTime = VipInfo.getPVipOverDueTime();
                String showPreTxt = "";
                // A tab value outside the three constants leaves the suffix empty, so only the
                // date is shown.
                if (tab == VipTab.COURSE) {
                    showPreTxt = "前可畅看有「会员免费」标识的课程";
                } else if (tab == VipTab.DAILY) {
                    showPreTxt = "前可畅看全部每日一课";
                } else if (tab == VipTab.QCON) {
                    showPreTxt = "前可畅看全部大厂案例";
                }
                tvOpenVip.setText("续费");
                tvDesc.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2,
                        overDueTime) + showPreTxt);
                ivVvip.setVisibility(View.VISIBLE);
                // Active members get their own avatar in place of the header artwork.
                ImageLoadUtil.getInstance().loadImage(ivHead, GlideImageLoadConfig.builder()
                        .source(AppFunction.getUserHeadImg(mContext)).into(ivHead)
                        .transformationType(3)
                        .placeholder(R.mipmap.img_avr_normal).build());
            } else {
                setDefultUi();
            }
        } else {//未登录
            setDefultUi();
        }
        // Each call replaces the previous listener, and the lambda captures this call's tab, so
        // the reported position follows the latest call.
        tvOpenVip.setOnClickListener(v -> {
            // The purchase flow opens for any tab; the report below is sent only for the three
            // known tabs.
            AppFunction.openPVip(mContext, 0L, true);
            if (tab == VipTab.COURSE) {
                ClickOpenPvip.getInstance(mContext).put("show_position", "课程(首页)")
                        .put("button_name", "会员信息").report();
            } else if (tab == VipTab.DAILY) {
                ClickOpenPvip.getInstance(mContext).put("show_position", "每日一课(首页)")
                        .put("button_name", "会员信息").report();
            } else if (tab == VipTab.QCON) {
                ClickOpenPvip.getInstance(mContext).put("show_position", "大厂案例(首页)")
                        .put("button_name", "会员信息").report();
            }
        });
    }

    /**
     * Tab ids passed to vipResult2View; they pick both the expiry suffix and the reported show
     * position.
     */
    public interface VipTab {
        int COURSE = 0;
        int DAILY = 1;
        int QCON = 2;
    }

}
