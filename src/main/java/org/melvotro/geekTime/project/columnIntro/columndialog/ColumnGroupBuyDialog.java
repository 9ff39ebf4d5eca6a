/*
 * Shows a bottom-of-page group-buy dialog for a course, built from the group-buy data in
 * `intro.getExtra()`. It lets the user either open a new group, which logs an analytics event and
 * starts payment, or join one of the listed groups, which routes to that group's page after a
 * login check. All wiring of buttons, the group list and its scroll shadows happens in the
 * dialog's `onViewCreated` callback. The callbacks capture `mAc`, `intro`, `list` and `dialog`
 * from `show`.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.bramelor.BramelorAnaly;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.MaxHeightRecyclerView;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.adapter.groupBuy.ClassInfoGroupBuyAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.GroupbuyListBean;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class ColumnGroupBuyDialog {
    public static void show(FragmentActivity mAc, ColumnIntroResult intro) {
        // Nothing is shown for a missing or finishing activity, a null result or a result flagged
        // as a data error.
        if (mAc == null || mAc.isFinishing() || intro == null || intro.isDataError()) {
            return;
        }
        ProductGroupBuy group_buy = intro.getExtra().getGroup_buy();
        if (group_buy == null) {
            return;
        }
        // Captured here and handed to the list adapter once the dialog view exists.
        ArrayList<GroupbuyListBean> list = group_buy.getList();
        // The dialog is 0.92 of the screen width, so on a 1080 px wide screen it is about 994 px.
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_class_info_group_buy, mAc, mAc.getSupportFragmentManager())
                .setDialogWidthForScreen(0.92F)//占比
                .setCanceledOnTouchOutside(true)
                .builder();
        // When opening a new group is not allowed, the whole open-group row is hidden, so its
        // click handler below can never fire.
        if (!group_buy.isCould_groupbuy()) {
            dialog.getInsideView(R.id.rl_group_buy).setVisibility(View.GONE);
        } else {
            ((TextView) dialog.getInsideView(R.id.tv_open_group)).setText(mAc.getString(R.string.column_intro_subscribe_group_open));
        }
        dialog
                .setViewClickCancel(R.id.iv_close)
                .setViewClickCancel(R.id.ll_content)
                .setViewOnClickListener(R.id.ll_warpper,false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setViewOnClickListener(R.id.ll_check_group_rule, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the group-buy rules page in the in-app web view with a fixed
                        // title.
                        BaseParentDWebViewTitleActivity.comeIn(mAc, "https://app.example/rules/groupon", "拼团规则", false, 0);
                    }

                })
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        RxViewUtil.addOnClick(view.findViewById(R.id.rl_group_buy), new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {

                                // The event map carries the course id, title, market price, group
                                // price and purchase state under the keys the analytics call
                                // expects.
                                HashMap<String, Object> map = new HashMap<>();
                                ColumnIntroResult.PriceBean price = intro.getPrice();
                                // Read again from `intro` instead of the outer `group_buy`, which
                                // this local shadows.
                                ProductGroupBuy group_buy = intro.getExtra().getGroup_buy();
                                boolean had_done = intro.getExtra().getSub().isHad_done();
                                map.put("goods_sku", intro.getId());
                                map.put("goods_name", intro.getTitle());
                                map.put("goods_original_price", SubBaseFragment.priceCoverFun(price.getMarket()));
                                map.put("goods_promo_price", SubBaseFragment.priceCoverFun(group_buy.getPrice()));
                                map.put("sales_promotion", "拼团");
                                if (had_done) {
                                    map.put("buy_or_not", "已购买");
                                } else {
                                    map.put("buy_or_not", "未购买");
                                }
                                map.put("show_position", "拼团弹窗");
                                // Stored as a boolean that is true only when `getIn_pvip()`
                                // returns exactly 1.
                                map.put("is_pvip",intro.getIn_pvip()==1);
                                BramelorAnaly.trackEvent(mAc, "click_button_buy_course", map);

                                //支付
                                intro.setBuyType(3.1f);
                                PayUtils.INSTANCE.pay(mAc, intro);
                                // The dialog is dismissed only after the payment call has been
                                // started.
                                dialog.miss();
                            }
                        });
                        MaxHeightRecyclerView groupList = view.findViewById(R.id.rv_group);
                        groupList.setLayoutManager(new LinearLayoutManager(view.getContext()));
                        groupList.setAdapter(new ClassInfoGroupBuyAdapter(view.getContext(), list));
                        groupList.addOnItemTouchListener(new RvClickListenerIml() {
                            @Override
                            public void onItemChildClick(BaseAdapter childAdapter, View view, int position) {
                                super.onItemChildClick(childAdapter, view, position);
                                if (view.getId() == R.id.tv_enjoy_group_buy) {
                                    GroupbuyListBean data = (GroupbuyListBean) childAdapter.getData(position);
                                    if (data != null) {
                                        // The dialog closes before the login check, so a
                                        // logged-out user lands on the login screen with the
                                        // dialog already gone.
                                        dialog.miss();
                                        //拼团
                                        String groupCodeJump = null;
                                        try {
                                            if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                                                new LoginJumpHelper().openLogin();
                                                return;
                                            }
                                            // The group code is URL-encoded, so a code `ab c`
                                            // becomes `groupbuyCode=ab+c`; `&code=` plus the sale
                                            // code is appended as is, and only when the sale code
                                            // is non-empty.
                                            groupCodeJump = "time://groupbuyInfo?groupbuyCode=" + URLEncoder.encode(data.getCode(), "UTF-8") + (StrOperationUtil.isEmpty(intro.getSaleCode())?"":"&code="+intro.getSaleCode());
                                            RouterUtil.rootPresenterActivity(mAc, groupCodeJump);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }
                        });
                        groupList.setShadowListener(new MaxHeightRecyclerView.CustomShadowListener() {

                            @Override
                            public void footerShadow(boolean isShow) {
                                dialog.getInsideView(R.id.rv_footer).setVisibility(isShow ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void headerShadow(boolean isShow) {
                                dialog.getInsideView(R.id.rv_header).setVisibility(isShow ? View.VISIBLE : View.GONE);
                            }

                        });
                    }
                })
                .showDialog();
    }
}
