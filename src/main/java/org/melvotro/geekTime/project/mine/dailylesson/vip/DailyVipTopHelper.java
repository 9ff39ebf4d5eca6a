/*
 * Fills a membership header view from a membership result. The constructor looks up the child
 * views inside the given RelativeLayout once. vipResult2View then takes a non-null result, runs
 * initView to set the avatar, the name and the click routes from login state, and finally sets the
 * badge, the button text and the status text from the result's status. The isVip field is written
 * by vipResult2View and read later by the open-button click handler. Whether the layout contains
 * tv_go decides where status text appears: tv_vip_time when tv_go is present, otherwise the end
 * date or tv_open_des.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.util.SPUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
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

public class DailyVipTopHelper {
    /**
     * Activity used as the Context for preferences, login checks and user lookups, and as the
     * start point for every navigation.
     */
    private Activity mContext;
    private RelativeLayout rl_vip;
    private TextView tv_user_name;
    private HeadView iv_head;
    /**
     * May be null when the layout has no tv_go view; every use checks for null, and its presence
     * picks how status text is shown.
     */
    private TextView tv_go;
    private TextView tv_open_des;

    /**
     * Sets the avatar and name from locally stored user data and wires click routes by login state
     * and fromType. vipResult2View calls this before applying status, so the iv_vip visibility it
     * sets afterwards overrides the GONE set here for logged-out users.
     */
    public void initView() {

        //加载头像
        ImageLoadUtil.getInstance().loadImage(iv_head, GlideImageLoadConfig.builder()
                .source(AppFunction.getUserHeadImg(mContext))
                .into(iv_head)
                .transformationType(3)
                .placeholder(R.mipmap.img_avr_normal)
                .build());

        //判断是否登录
        boolean isLogin = BaseFunction.isLogin(mContext);

        // When logged out, the badge is hidden until vipResult2View shows it again.
        if (isLogin) {
            tv_user_name.setText(AppFunction.getUserName(mContext));
        } else {
            tv_user_name.setText("未登录");
            iv_vip.setVisibility(View.GONE);
        }

        // Only fromType 0 gets these click routes; for any other value the avatar, header and
        // tv_go get no listeners here.
        if (fromType == 0) {
            if (isLogin) {
                RxViewUtil.addOnClick(iv_head, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MineVipActivity.comeIn(mContext, VipTab.DAILY);
                    }
                });
                RxViewUtil.addOnClick(rl_vip, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MineVipActivity.comeIn(mContext, VipTab.DAILY);
                    }
                });

                if (tv_go != null){
                    // The tip text comes from shared preferences under "dailylesson_reg_tip",
                    // falling back to the built-in string when nothing is stored.
                    String regTip = (String) SPUtil.get(mContext, "dailylesson_reg_tip", "领VIP，全场免费试听 >");
                    tv_go.setText(regTip);
                    //去邀请好友
                    RxViewUtil.addOnClick(tv_go, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            InviteUserActivity.comeIn(mContext, 2);
                        }
                    });
                }
            } else {
                // Logged out: both the avatar and tv_go route to the login page, and the avatar
                // listener is attached only when tv_go exists.
                if (tv_go != null){
                    tv_go.setText("点击头像登录 >");
                    //去登录
                    RxViewUtil.addOnClick(iv_head, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RouterUtil.rootPresenterActivity(mContext, "time://login");
                        }
                    });
                    if (tv_go != null){
                        tv_go.setText("点击头像登录 >");
                        RxViewUtil.addOnClick(tv_go, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                RouterUtil.rootPresenterActivity(mContext, "time://login");
                            }
                        });
                    }
                }


            }
        }


        // The open/renew button appears only for logged-in users; tv_vip_time is hidden here, but
        // vipResult2View may make it visible again right after.
        if (!isLogin) {
            tv_open_vip.setVisibility(View.GONE);
            tv_vip_time.setVisibility(View.GONE);
        } else {
            tv_open_vip.setVisibility(View.VISIBLE);
            // Besides opening the membership page on its daily tab, each click reports a
            // ViewPageDLVip event tagged with its click source.
            RxViewUtil.addOnClick(tv_open_vip, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (isVip) {
                        MineVipActivity.comeIn(mContext, VipTab.DAILY);
                    } else {
                        MineVipActivity.comeIn(mContext, VipTab.DAILY);
                    }

                    ViewPageDLVip.getInstance(mContext)
                            .put("click_vip_subscription_source", "我的每日一课")
                            .report();

                }
            });
        }
    }


    private TextView tv_vip_time;
    private TextView tv_open_vip;

    private ImageView iv_vip;
    /**
     * Set by vipResult2View: true only for status 1.
     */
    private boolean isVip;
    /**
     * Caller-supplied mode; only 0 enables the click routing in initView.
     */
    private int fromType;

    /**
     * Resolves all child views from rl_vip once, so rl_vip must already hold the inflated header;
     * tv_go, ll_un_open and tv_open_des are the lookups the code treats as optional.
     */
    public DailyVipTopHelper(Activity activity, RelativeLayout rl_vip, int fromType) {
        mContext = activity;
        this.rl_vip = rl_vip;
        tv_user_name = rl_vip.findViewById(R.id.tv_user_name);
        ll_un_open = rl_vip.findViewById(R.id.ll_un_open);
        tv_vip_time = rl_vip.findViewById(R.id.tv_vip_time);
        iv_head = rl_vip.findViewById(R.id.iv_head);
        tv_open_vip = rl_vip.findViewById(R.id.tv_open_vip);
        iv_vip = rl_vip.findViewById(R.id.iv_vip);
        tv_go = rl_vip.findViewById(R.id.tv_go);
        tv_open_des = rl_vip.findViewById(R.id.tv_open_des);
        this.fromType = fromType;
    }


    /**
     * Hidden for statuses 1 and -2 when present; left untouched otherwise.
     */
    private LinearLayout ll_un_open;


    @SuppressLint("SetTextI18n")
    public void vipResult2View(DailyVipInfoResult result) {
        if (result != null) {
            initView();
            //状态：1=已开通，-1=未开通，-2=已到期
            iv_vip.setVisibility(View.VISIBLE);
            int status = result.getStatus();
            // Statuses 1 and -2 both label the button "续费"; any other value, including -1 and
            // unknown codes, gets "开通" and the grey badge.
            if (status == 1) {
                isVip = true;

                tv_open_vip.setText("续费");
                iv_vip.setImageResource(R.mipmap.ic_vip);
                // With tv_go present the date is hidden; without it the end time from getEtime is
                // formatted with dateFormatYMD.
                if (tv_go != null) {
                    tv_vip_time.setVisibility(View.GONE);
                } else {
                    tv_vip_time.setVisibility(View.VISIBLE);
                    tv_vip_time.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, result.getEtime()) + " 到期");
                }
                if (ll_un_open != null) {
                    ll_un_open.setVisibility(View.GONE);
                }
            } else if (status == -2) {//过期
                isVip = false;
                tv_open_vip.setText("续费");
                iv_vip.setImageResource(R.mipmap.ic_vip_no);
                if (tv_go != null) {
                    tv_vip_time.setVisibility(View.VISIBLE);
                    tv_vip_time.setText("已到期");
                }
                if (ll_un_open != null) {
                    ll_un_open.setVisibility(View.GONE);
                }
            } else {
                // For status -1 the label reads "未开通"; an unrecognized status leaves whatever text
                // the view already had.
                isVip = false;
                tv_open_vip.setText("开通");
                iv_vip.setImageResource(R.mipmap.ic_vip_no);
                if (tv_go != null) {
                    tv_vip_time.setVisibility(View.VISIBLE);
                    if (status == -1) {
                        tv_vip_time.setText("未开通");
                    } else if (status == -2) {
                        tv_vip_time.setText("已到期");
                    }
                } else {
                    tv_vip_time.setVisibility(View.GONE);
                    if (tv_open_des != null) {
                        if (status == -1) {
                            tv_open_des.setText("未开通");
                        } else if (status == -2) {
                            tv_open_des.setText("已到期");
                        }
                    }
                }
            }
        }
    }
}
