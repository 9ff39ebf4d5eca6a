/*
 * Fills the daily-lesson VIP banner inside a given LinearLayout from a DailyVipInfoResult and the
 * current login state. The constructor looks up the child views once. initView then picks the
 * texts, visibility, colours and click targets for each membership status. It also stores in
 * buryBtnName the button label that the banner-wide click report sends later. Clicks open the
 * daily VIP tab, the invite page or the login route. vipResult2View is the entry point for fresh
 * results and passes only non-null data to initView.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.config.DailyLessonVipConfigBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.bury.dailylesson.ClickDLButton;
import org.melvotro.geekTime.bury.dailylesson.ViewPageDLVip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.project.mine.inviteUser.InviteUserActivity;
import org.melvotro.geekTimeKtx.project.mine.vip.MineVipActivity;
import org.melvotro.geekTimeKtx.project.mine.vip.VipTab;

public class MainDLVipHelper {
    private Context mContext;
    private HeadView ivHead;
    private TextView tvName;
    private TextView tvVipDesc;
    private TextView tvOpenVip;
    private TextView tvDesc;
    private ImageView ivVip;
    /**
     * Set to true only for a status-1 result; the -1 and -2 branches set it to false, while other
     * statuses and the logged-out path leave it unchanged.
     */
    private boolean isVip;
    /**
     * Label sent with the banner click report; it is read when the click fires, so it reflects the
     * last initView call, and it stays empty until some branch sets it.
     */
    private String buryBtnName = "";
    private LinearLayout ll_vip;

    /**
     * Resolves all six child views from ll_vip, so that layout must contain these ids; every later
     * initView call reuses the same views.
     */
    public MainDLVipHelper(Context mContext, LinearLayout ll_vip) {
        this.mContext = mContext;
        this.ll_vip = ll_vip;
        ivHead = ll_vip.findViewById(R.id.ivHead);
        tvName = ll_vip.findViewById(R.id.tvName);
        tvVipDesc = ll_vip.findViewById(R.id.tvVipDesc);
        tvOpenVip = ll_vip.findViewById(R.id.tvOpenVip);
        tvDesc = ll_vip.findViewById(R.id.tvDesc);
        ivVip = ll_vip.findViewById(R.id.ivVip);
    }

    /**
     * Each call rewrites texts and visibility for its branch and registers the click handlers
     * again. With null data while logged in, only the user name and the avatar and open-button
     * clicks are set.
     */
    public void initView(DailyVipInfoResult data) {
        if (BaseFunction.isLogin(mContext)) {
            tvName.setText(AppFunction.getUserName(mContext));
            if (data != null) {
                int status = data.getStatus();
                // Status 1 is an active membership: the open button becomes a renew prompt whose
                // wording depends on how many days remain.
                if (status == 1) {
                    isVip = true;
                    tvVipDesc.setVisibility(View.GONE);
                    int localOffectDay = data.getLocalOffectDay();
                    // Only counts from 1 to 6 take this branch; for example, 3 days left puts 3
                    // into both the button text and the report label.
                    if (localOffectDay < 7 && localOffectDay > 0) {
                        tvOpenVip.setText("仅剩"+localOffectDay+"天，续费VIP");
                        buryBtnName = String.format("仅剩%d天(会员信息)", localOffectDay);
                        tvDesc.setVisibility(View.GONE);
                    } else if (localOffectDay == 0) {
                        tvOpenVip.setText("今日到期，立即续费");
                        buryBtnName = "今日到期(会员信息)";
                        tvDesc.setVisibility(View.GONE);
                    } else {
                        tvOpenVip.setText("立即续费");
                        buryBtnName = "立即续费(会员信息)";
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, data.getEtime()) + " 到期");
                    }
                    ivVip.setVisibility(View.VISIBLE);
                    // Active members get the grey description colour, while the other branches use
                    // orange.
                    tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_ff888888));
                    ImageLoadUtil.getInstance().loadImage(ivHead,
                            GlideImageLoadConfig.builder()
                                    .source(AppFunction.getUserHeadImg(mContext))
                                    .into(ivHead).transformationType(3)
                                    .placeholder(R.mipmap.img_avr_normal)
                                    .build());
                } else if (status == -2) { //已过期
                    // Expired members see the generic VIP title and icon instead of their own name
                    // and avatar, which replaces the name set above.
                    isVip = false;
                    ivHead.setImageResource(R.mipmap.ic_dl_isvip);
                    tvName.setText("每日一课VIP");
                    tvOpenVip.setText("立即续费");
                    buryBtnName = "立即续费(会员信息)";
                    tvVipDesc.setVisibility(View.VISIBLE);
                    tvVipDesc.setText("已过期");
                    ivVip.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.GONE);
                    // The description line is shown only when this config is present; when it is
                    // null, tvDesc stays hidden from the line above.
                    DailyLessonVipConfigBean bean = AppFunction.getDailyLessonVipConfig();
                    if (bean != null) {
                        tvDesc.setVisibility(View.VISIBLE);
                        // When is_vip7 is set, the text comes from shared preferences under
                        // dailylesson_reg_tip, falling back to the built-in default, and tapping
                        // it opens the invite page.
                        if (bean.isIs_vip7()) {
                            String str = (String) SPUtil.get(mContext, "dailylesson_reg_tip", "领 3 天VIP，全场免费看 >");
                            tvDesc.setText(str);
                            RxViewUtil.addOnClick(tvDesc, new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    InviteUserActivity.comeIn(mContext, 2);
                                }
                            });
                        } else {
                            tvDesc.setText("0.1 元 畅看 850+技术视频");
                            RxViewUtil.addOnClick(tvDesc, new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    MineVipActivity.comeIn(mContext, VipTab.DAILY);
                                    ViewPageDLVip.getInstance(mContext)
                                            .put("click_vip_subscription_source", "dl首页会员信息")
                                            .report();
                                }
                            });
                        }
                        tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                    }
                } else { //没开通
                    // Only status -1 is handled here; any other status leaves the views as the
                    // layout or an earlier call left them.
                    if (status == -1) {
                        isVip = false;
                        tvName.setText("每日一课VIP");
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText("0.1元 畅看850+技术视频");
                        tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                        ivHead.setImageResource(R.mipmap.ic_dl_isvip);
                        tvOpenVip.setText("立即开通");
                        buryBtnName = "立即开通(会员信息)";
                        tvVipDesc.setVisibility(View.GONE);
                        ivVip.setVisibility(View.GONE);
                        RxViewUtil.addOnClick(tvDesc, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                MineVipActivity.comeIn(mContext, VipTab.DAILY);
                                ViewPageDLVip.getInstance(mContext)
                                        .put("click_vip_subscription_source", "dl首页会员信息")
                                        .report();
                            }
                        });
                    }
                }
            }
            // These two handlers are registered on every logged-in call, whatever the status, and
            // both open the daily VIP tab.
            RxViewUtil.addOnClick(ivHead, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    MineVipActivity.comeIn(mContext, VipTab.DAILY);
                }
            });
            RxViewUtil.addOnClick(tvOpenVip, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    MineVipActivity.comeIn(mContext, VipTab.DAILY);
                    ViewPageDLVip.getInstance(mContext)
                            .put("click_vip_subscription_source", "dl首页会员信息")
                            .report();
                }
            });
        } else {
            // When logged out, the banner shows the generic VIP offer. The avatar and the open
            // button go to the login route, while the description still opens the VIP tab.
            ivVip.setVisibility(View.GONE);
            ivHead.setImageResource(R.mipmap.ic_dl_isvip);
            tvName.setText("每日一课VIP");
            tvVipDesc.setVisibility(View.GONE);
            tvOpenVip.setText("立即开通");
            buryBtnName = "立即开通(会员信息)";
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText("0.1元 畅看850+技术视频");
            tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
            RxViewUtil.addOnClick(tvOpenVip, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    RouterUtil.rootPresenterActivity(mContext, "time://login");
                }
            });
            RxViewUtil.addOnClick(ivHead, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    RouterUtil.rootPresenterActivity(mContext, "time://login");
                }
            });
            RxViewUtil.addOnClick(tvDesc, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    MineVipActivity.comeIn(mContext, VipTab.DAILY);
                    ViewPageDLVip.getInstance(mContext)
                            .put("click_vip_subscription_source", "dl首页会员信息")
                            .report();
                }
            });
        }
        // Login is checked again when the click happens, so a user who has signed in since this
        // call goes to the VIP tab instead of the login route. The report sends buryBtnName as it
        // stands at click time.
        RxViewUtil.addOnClick(ll_vip, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (BaseFunction.isLogin(mContext)) {
                    MineVipActivity.comeIn(mContext, VipTab.DAILY);
                } else {
                    RouterUtil.rootPresenterActivity(mContext, "time://login");
                }
                ClickDLButton.getInstance(mContext)
                        .put("dl_button_position", "会员信息")
                        .put("dl_button_name", buryBtnName)
                        .report();
            }
        });
    }

    /**
     * Skips null results, so a null response leaves the banner as it was; non-null data goes
     * straight to initView.
     */
    @SuppressLint("SetTextI18n")
    public void vipResult2View(DailyVipInfoResult data) {
        if (data != null) {
            initView(data);
        }
    }
}
