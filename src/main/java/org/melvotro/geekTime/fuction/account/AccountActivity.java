/*
 * Runs the account screen, which shows the balance, lets the user top it up, and shows ads. The
 * balance is split into main, recharge and gift amounts. Top-up uses a grid of preset prices or a
 * custom amount from 1 to 200. On the channel flagged by isMiChannel, a recommendation list
 * replaces the recharge area. A recharge goes through these steps: confirmPayPrice resolves a
 * PriceBean, a bottom dialog picks the pay channel, getChareInfo requests a charge, and Pingpp
 * starts payment. onActivityResult then reads the outcome, and tryStatus polls the order until
 * paid or out of tries. isCharging, order_no and statusCount describe one charge at a time and are
 * cleared together by resetCharge.
 */
package org.melvotro.geekTime.fuction.account;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.viewholder.BaseViewHolder;
import com.pingplusplus.android.Pingpp;
import com.smallelement.banner.ConvenientBanner;
import com.smallelement.banner.adapter.CBPageAdapter;
import com.smallelement.banner.holder.CBViewHolderCreator;
import com.smallelement.banner.holder.Holder;
import com.smallelement.banner.listener.OnItemClickListener;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.title.AbsTitleBar;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.account.ChargeInfoBean;
import org.melvotro.geekTime.bean.function.account.ChargeStatusBean;
import org.melvotro.geekTime.bean.function.account.MyBlanceBean;
import org.melvotro.geekTime.bean.function.account.PriceBean;
import org.melvotro.geekTime.bean.function.account.PriceSKUBean;
import org.melvotro.geekTime.bean.function.account.giftCoin.GiftCoinUseless;
import org.melvotro.geekTime.bean.function.account.giftCoin.GiftCoinUselessData;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.AdConfigBean;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.account.mvp.AccountContact;
import org.melvotro.geekTime.fuction.account.mvp.AccountModel;
import org.melvotro.geekTime.fuction.account.mvp.AccountPresenter;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup.CustomPopupWindow;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.mvp.config.ConfigHandleInterceptor;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListContact;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListPresenter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChanelListAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.melvotro.geekTime.project.lecture.channel.util.ProductRvClickListener;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelModel;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelPresenter;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Acts as the view for three presenters: the account presenter (balance, prices, charging,
 * banners, gift coins), a config presenter for two config keys, and a column channel presenter for
 * recommendations. Most presenter callbacks return early when isFinishing() is true, so late
 * responses do not touch views.
 */
public class AccountActivity extends AbsNetBaseActivity<AccountPresenter, AccountModel> implements AccountContact.V, ConfigListContact.V, ColumnChannelContact.V {


    /**
     * Read in doBeforeSetContentView. Later, initByChannel and extraInit use it to choose between
     * the recharge area and the recommendation list.
     */
    private boolean isMiChannel;
    /**
     * Created in initPresenter with an interceptor that handles the app_charge_ad and
     * app_charge_tips entries. extraInit requests both keys.
     */
    private ConfigListPresenter configListP;
    /**
     * Gets its model and this view in initPresenter. It is only asked for data in extraInit when
     * isMiChannel is true.
     */
    private ColumnChannelContact.P columnChannelP;
    private ColumnChannelContact.M columnChannelM;
    private List<ProductInfo> datas;


    /************************************************ 方法 start**********************************************************/

    private void clearPrice() {
        // Empties the custom amount field, puts the cursor at 0 and drops focus. It runs when a
        // preset price is tapped (registered in initEdit) and after a confirmed payment.
        customPrice.setText(null);
        customPrice.setSelection(0);
        customPrice.clearFocus();
        // Sets the unfocused background directly, so the look is reset even when the field had no
        // focus to lose and the focus listener therefore did not fire.
        rl_Price.setBackground(getDrawable(R.drawable.edittext_custom_background));
    }

    /**
     * Shows a full-width dialog anchored to the bottom. Each of its two rows passes the same
     * priceBean to getChareInfo, with PAY_CHANEL_WX or PAY_CHANEL_ALIPAY as the channel. tv_cancel
     * is registered as the view that cancels the dialog.
     */
    private void showRechargeDialog(PriceBean priceBean) {

        new BasePowfullDialog.Builder(R.layout.dialog_account_recharge, mContext, getSupportFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.CustomPopWindowStyle)
                .builder()
                .setViewClickCancel(R.id.tv_cancel)
                .setViewOnClickListener(R.id.rl_wx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the tracker before starting the charge request, as
                        // the other click and focus listeners in this activity do.
                        Tracker.onClick(v);
                        getChareInfo(priceBean, PAY_CHANEL_WX);
                    }
                })
                .setViewOnClickListener(R.id.rl_zfb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        getChareInfo(priceBean, PAY_CHANEL_ALIPAY);
                    }
                })
                .showDialog();
    }


    /**
     * 获取充值对象
     */
    private void getChareInfo(PriceBean priceBean, String channel) {
        // Returns with no request and no loading dialog when there is no bean or the channel
        // string is empty.
        if (priceBean == null || StrOperationUtil.isEmpty(channel)) {
            return;
        }
        // Sends the bean id as a string. For a custom amount this id is the SKU copied in
        // chargeAccountPriceSkuSuccess.
        String priceId = String.valueOf(priceBean.getId());
        switch (channel){
            case PAY_CHANEL_WX:
                break;
            case PAY_CHANEL_ALIPAY:
                break;
        }
        // Only one charge runs at a time: isCharging stays true until resetCharge clears it after
        // failure, cancel, timeout or success, so further taps do nothing.
        if (!isCharging) {
            isCharging = true;
            // Cancelling the loading dialog calls the presenter's onDestroy and then resetCharge,
            // which clears the charge state so the user can start again.
            showLoadingDialog(new AbsBaseHelperUtil.OnLoadingDialogCanceledListener() {
                @Override
                public void onLoadingDialogCanceled() {
                    mPresenter.onDestroy();
                    resetCharge();
                }
            });
            // A successful reply lands in getChargeInfoSuccess. A failure of the initpay API is
            // handled in childInterceptException, which resets the charge state.
            mPresenter.getChargeInfo(priceId, false, channel, "");
        }

    }

    /**
     * webview填充数据
     *
     * @param tipsHtml
     */
    private void webFill(String tipsHtml) {
        // Returns without loading anything when the tips are empty or the web view is not bound.
        // web_safe is filled below only after this check passes.
        if (StrOperationUtil.isEmpty(tipsHtml) || web_des == null) {
            return;
        }
        // Puts a fixed style block in front of the tips HTML from the server, so headings,
        // paragraphs, lists, code and links share one look.
        String html = "<style>" +
                "h1, h2, h3, h4,h5 {" +
                "color: #494949;" +
                " font-weight: bold;" +
                "}" +
                "h1 {" +
                "font-size: 18px;" +
                "}" +
                "h2 {" +
                "font-size: 18px;" +
                "}" +
                "h3 {" +
                "font-size: 18px;" +
                "}" +
                "h4 {" +
                "font-size: 18px;" +
                "}" +
                "h5 {" +
                "font-size: 18px;" +
                "}" +
                "p {" +
                "  font-size: 15px;" +
                "  color: #4c4c4c;" +
                "  font-weight: 400;" +
                "  white-space: normal;" +
                "  word-break: break-all;" +
                "  line-height: 1.7rem;" +
                "}" +
                "ol,ul {" +
                "  margin: 0;" +
                "  padding: 0;" +
                "  margin-left: 0.5em;  display:block;" +
                "}" +
                "li {" +
                "  margin: 0;" +
                "  padding: 0;" +
                "  margin-bottom: 0.3em;" +
                "  font-size: 13px;" +
                "  color: #888888;" +
                "  white-space: normal;" +
                "  word-break: break-all;" +
                "}" +
                "hr {" +
                "  border: none;" +
                "  margin-top: 24px;" +
                "  margin-bottom: 24px;" +
                "  border-top: 1px solid #f5f5f5;" +
                "  height: 1px;" +
                "  background: none;" +
                "}" +
                "pre {" +
                "  background-color: #F8F8F8;" +
                "  border: 1px solid #CCCCCC;" +
                "  border-radius: 3px;" +
                "  overflow: auto;" +
                "  padding: 5px;" +
                "}" +
                "pre code {" +
                "  background-color: #F8F8F8;" +
                "  border: none;" +
                "  padding: 5px;" +
                "  font-size: 14px;" +
                "  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;" +
                "}" +
                "code {" +
                "  font-family: Consolas, Monaco, Andale Mono, monospace;" +
                "  background-color:#F8F8F8;" +
                "  border: 1px solid #CCCCCC;" +
                "  border-radius: 3px;" +
                "  padding: 0 3px;" +
                "  line-height: 1;" +
                "}" +
                "a { color: #0645ad; text-decoration: none; outline: 0; }" +
                "a:visited { color: #0b0080; }" +
                "a:hover { color: #06e; }" +
                "a:active { color:#faa700; }" +
                "a:focus { outline: thin dotted; }" +
                "span.orange { color: #ff5a05!important;}" +
                "span.reference { color: #888!important;}" +
                "img { max-width: 100%; }" +
                "video { max-width: 100%; }" +
                "b {" +
                "   color: #353535;" +
                "}" +
                "</style>" + tipsHtml;
        // Loads through the tracker wrapper with no base URL and no history URL. The content is
        // HTML in UTF-8.
        Tracker.loadDataWithBaseURL(web_des, null, html, "text/html", "utf-8", null);

        // The fixed notes in web_safe load only as part of filling the tips. If the
        // app_charge_tips config has no content, web_safe stays empty.
        webSafeLoad();
    }


    /**
     * Fills web_safe with the same style block plus a fixed ordered list of notes. It takes no
     * input, and webFill is its only caller.
     */
    private void webSafeLoad() {
        String html = "<style>" +
                "h1, h2, h3, h4,h5 {" +
                "color: #494949;" +
                " font-weight: bold;" +
                "}" +
                "h1 {" +
                "font-size: 18px;" +
                "}" +
                "h2 {" +
                "font-size: 18px;" +
                "}" +
                "h3 {" +
                "font-size: 18px;" +
                "}" +
                "h4 {" +
                "font-size: 18px;" +
                "}" +
                "h5 {" +
                "font-size: 18px;" +
                "}" +
                "p {" +
                "  font-size: 15px;" +
                "  color: #4c4c4c;" +
                "  font-weight: 400;" +
                "  white-space: normal;" +
                "  word-break: break-all;" +
                "  line-height: 1.7rem;" +
                "}" +
                "ol,ul {" +
                "  margin: 0;" +
                "  padding: 0;" +
                "  margin-left: 0.5em;  display:block;" +
                "}" +
                "li {" +
                "  margin: 0;" +
                "  padding: 0;" +
                "  margin-bottom: 0.3em;" +
                "  font-size: 13px;" +
                "  color: #888888;" +
                "  white-space: normal;" +
                "  word-break: break-all;" +
                "}" +
                "hr {" +
                "  border: none;" +
                "  margin-top: 24px;" +
                "  margin-bottom: 24px;" +
                "  border-top: 1px solid #f5f5f5;" +
                "  height: 1px;" +
                "  background: none;" +
                "}" +
                "pre {" +
                "  background-color: #F8F8F8;" +
                "  border: 1px solid #CCCCCC;" +
                "  border-radius: 3px;" +
                "  overflow: auto;" +
                "  padding: 5px;" +
                "}" +
                "pre code {" +
                "  background-color: #F8F8F8;" +
                "  border: none;" +
                "  padding: 5px;" +
                "  font-size: 14px;" +
                "  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;" +
                "}" +
                "code {" +
                "  font-family: Consolas, Monaco, Andale Mono, monospace;" +
                "  background-color:#F8F8F8;" +
                "  border: 1px solid #CCCCCC;" +
                "  border-radius: 3px;" +
                "  padding: 0 3px;" +
                "  line-height: 1;" +
                "}" +
                "a { color: #0645ad; text-decoration: none; outline: 0; }" +
                "a:visited { color: #0b0080; }" +
                "a:hover { color: #06e; }" +
                "a:active { color:#faa700; }" +
                "a:focus { outline: thin dotted; }" +
                "span.orange { color: #ff5a05!important;}" +
                "span.reference { color: #888!important;}" +
                "img { max-width: 100%; }" +
                "video { max-width: 100%; }" +
                "b {" +
                "   color: #353535;" +
                "}" +
                "</style>";

        // Adds three fixed list items. The third has its list marker removed and a negative left
        // margin, so it reads as a footnote beneath the first two.
        html = html + "<ol><li>当发现部分平台商家显示【只支持 iOS 充值】，安卓手机不支持，请谨慎充值；</li><li>当发现 VIP 价格或充值币价格，异常低于示例学堂官网价格，请谨慎；</li><li style=\"margin-top: 10px;margin-left: -13px;list-style-type:none;\">* 示例学堂授权代理商的价格，基本与示例学堂官方价保持一致。若示例学堂官方风控系统一经发现，会立刻冻结账号，如有疑问，请关注微信公众号 示例学堂，回复「客服」处理。</li></ol>";
        // Loads the result into web_safe. Unlike web_des, this view never has JavaScript turned on
        // in initWeb.
        Tracker.loadDataWithBaseURL(web_safe, null, html, "text/html", "utf-8", null);
    }

    /**
     * 金额填充
     *
     * @param main
     * @param recharge
     * @param gift
     */
    private void amountFill(String main, String recharge, String gift) {
        // Each text view is checked for null before use. An empty or null amount shows "0.00",
        // which is why initView calls this with empty strings before the balance arrives.
        if (tv_account_amount != null) {
            if (!StrOperationUtil.isEmpty(main)) {
                tv_account_amount.setText(main);
            } else {
                tv_account_amount.setText("0.00");
            }
        }

        // The recharge line gets a fixed prefix. The number after it is the formatted amount, or
        // "0.00" when the amount is empty.
        if (tv_split_recharge != null) {
            if (!StrOperationUtil.isEmpty(recharge)) {
                tv_split_recharge.setText("充值币 " + recharge);
            } else {
                tv_split_recharge.setText("充值币 " + "0.00");
            }
        }
        // With no gift amount, the row is disabled and its label made INVISIBLE, which keeps its
        // space. The click that asks for gift coin expiry then cannot fire. myBalanaceSuccess
        // passes an empty gift when gift_standard is 0 or less.
        if (tv_split_gift != null && ll_free_geek_coin != null) {
            if (!StrOperationUtil.isEmpty(gift)) {
                ll_free_geek_coin.setEnabled(true);
                tv_free_geek_coin.setVisibility(View.VISIBLE);
                tv_split_gift.setText("赠币 " + gift);
            } else {
                ll_free_geek_coin.setEnabled(false);
                tv_free_geek_coin.setVisibility(View.INVISIBLE);
                tv_split_gift.setText("赠币 " + "0.00");
            }
        }
    }

    /**
     * Shows the text slot on the right of the title bar only when both title and cover are
     * non-empty. The cover is used only as a condition and is never drawn. A null adConfigBean
     * shows the text without any click action.
     */
    private void advCardTvFill(String title, String cover, AdConfigBean adConfigBean) {
        if (!StrOperationUtil.isEmpty(cover) && !StrOperationUtil.isEmpty(title)) {
            tv_title_right.setText(title);
            rl_title_tv_right.setVisibility(View.VISIBLE);
            tv_title_right.setVisibility(View.VISIBLE);
            if (adConfigBean != null) {
                RxViewUtil.addOnClick(mRxManager, rl_title_tv_right, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Turns the ad config into a BannerBlockBean, so a click on this title-bar
                        // text uses the same AdJumpHelper path as a banner click.
                        AdJumpHelper.adJump(mContext, B1_BannerBlockBean.BannerBlockBean.coverAdConfigBean2BannerBlockBean(adConfigBean));
                    }
                });
            }

        } else {
            // Any other case hides both the container and the text, which is the state initView
            // sets up.
            rl_title_tv_right.setVisibility(View.GONE);
            tv_title_right.setVisibility(View.GONE);
        }
    }

    /**
     * rv数据填充
     *
     * @param list
     */
    private void rvFill(List<PriceBean> list) {
        // An empty or null list leaves the current price grid as it is.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // Sorts the caller's list in place from the lowest price to the highest by comparing
        // getPrice values. For example, prices 30, 6, 68 become 6, 30, 68. Equal prices return 0,
        // so their order follows the sort's stability.
        Collections.sort(list, new Comparator<PriceBean>() {
            @Override
            public int compare(PriceBean o1, PriceBean o2) {
                if (o1.getPrice() > o2.getPrice()) {
                    return 1;
                } else if ((o1.getPrice() < o2.getPrice())) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // mPriceDatas is the same list object the PriceAdapter got in initRv. It is cleared and
        // refilled rather than replaced, so the adapter keeps seeing it, and then reset is called
        // on the adapter.
        mPriceDatas.clear();
        mPriceDatas.addAll(list);
        mPriceAdapter.reset();
    }

    /**
     * 跳转界面
     *
     * @param context
     */
    public static void comeIn(Context context) {
        // Entry point for other screens. It builds an explicit intent for this activity and hands
        // it to ModuleStartActivityUtil instead of calling startActivity directly.
        Intent intent = new Intent(context, AccountActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * 充值
     *
     * @param pay
     */
    private void confirmPayPrice(PayPrice pay) {
        // A selected preset wins over the custom text. A preset counts as selected when the
        // adapter exists, the list is not empty and getSelectPosition is 0 or more. Focusing the
        // custom field clears the preset selection, and tapping a preset clears the field, so
        // usually only one of the two is set.
        String price = customPrice.getText().toString();
        if (mPriceAdapter != null
                && !CollectionUtil.isEmpty(mPriceDatas)
                && mPriceAdapter.getSelectPosition() >= 0) {
            pay.pay(mPriceDatas.get(mPriceAdapter.getSelectPosition()));
        } else {
            if (price != null && price.length() > 0) {
                // The custom path is asynchronous. The callback is stored, and it runs only when
                // the SKU request answers in chargeAccountPriceSkuSuccess.
                getCustomPriceWithNetwork(bean -> {
                    if (bean == null) {
                        return;
                    }
                    pay.pay(bean);

                });
            } else {
                // Shown when there is no preset selection and the custom field is empty.
                ToastShow.showLong(BaseApplication.getContext(), "请选择金额或自定义金额");
            }
        }
    }


    /**
     * 自定义充值sku  网络请求
     *
     * @param pay
     */
    private void getCustomPriceWithNetwork(PayPrice pay) {
        // Only whole digit strings go on. Text such as "12a" or an empty field returns with no
        // request and no message.
        String price2Et = customPrice.getText().toString();
        boolean number = Boolean.valueOf(price2Et.matches("\\d+"));
        if (!number) {
            return;
        }

        // The text watcher in initEdit already rewrites values above 200 to "200", so this parse
        // sees short strings. The check below repeats the same 1 to 200 bound before any request.
        int cPrice = Integer.parseInt(price2Et);
        // 当用户输入小于等于0或大于200的金额的时候不请求

        if (cPrice <= 0 || cPrice > 200) {
            return;
        }
        // Only the latest callback is kept. If two SKU requests overlap, both replies call the
        // callback that was stored last.
        this.pay = pay;
        // Asks the server for a SKU for this whole amount. The reply arrives in
        // chargeAccountPriceSkuSuccess.
        mPresenter.chargeAccountPriceSku(cPrice);
    }


    /**
     * Receives the resolved PriceBean. For a preset it is the list item itself. For a custom
     * amount it is a new bean whose id is the server SKU.
     */
    public interface PayPrice {
        void pay(PriceBean priceBean);
    }


    /*****************************************************  Adapter  start*************************************************/

    public class LocalImageHolderView implements Holder<B1_BannerBlockBean.BannerBlockBean> {
        /**
         * Set in createView and used again by UpdateUI for the same page holder.
         */
        private ImageView imageView;

        /**
         * Each banner page is a plain ImageView. Its size and rounded corners come from the image
         * load options in UpdateUI.
         */
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final B1_BannerBlockBean.BannerBlockBean bean) {
            // Width is the screen width minus two dp_15 margins, and height is dp_80. For example,
            // a 1080 px screen with dp_15 at 45 px gives W = 1080 - 90 = 990.
            int W = DisplayUtil.getScreenWidth(AccountActivity.this.mContext) - 2 * ResUtil.getResDimensionPixelOffset(AccountActivity.this.mContext, R.dimen.dp_15);
            int H = ResUtil.getResDimensionPixelOffset(AccountActivity.this.mContext, R.dimen.dp_80);

            // Loads the banner cover resized to W by H with dp_5 rounded corners, and shows the
            // default ad image while it loads.
            ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                    .source(bean.getBanner_cover())
                    .transformationType(1)
                    .into(imageView)
                    .override(W, H)
                    .placeholder(R.mipmap.ic_mine_adv_normal)
                    .roundRadius(ResUtil.getResDimen(AccountActivity.this.mContext, R.dimen.dp_5))
                    .build());

            // Registers the page with the exposure manager. The lambda reports the
            // resource-position show event with a 1-based position, so page 0 is reported through
            // getPositionNum(1). It returns null because the Kotlin Unit result is not used.
            exposureManager.regView(imageView, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ResourcePositionShow.getInstance(AccountActivity.this.mContext)
                            .put("module_name", "账户充值页面banner")
                            .put("banner_name", bean.getBanner_title())
                            .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                            .put("usergroup", bean.getBanner_sc_group_id())
                            .report();
                    return null;
                }
            });
        }
    }

    /**
     * 初始化recommendRv
     */
    private void initRecommendRv() {
        // The recommendation list uses a vertical linear layout and only shows when isMiChannel is
        // true. Its adapter is later filled by getChannelInfosSuccess through replaceAllItem.
        rv_recommend.setLayoutManager(new GkLinerLayoutManager(mContext));
        columnChanelListAdapter = new ColumnChanelListAdapter(mContext, datas);
        rv_recommend.setAdapter(columnChanelListAdapter);
        // Calls the helper on the list before adding one GirdItemDecoration. The decoration has
        // one column, column_item_distance between items, and dp_30 for the last item.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv_recommend);
        int distance = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.column_item_distance);
        GirdItemDecoration girdItemDecoration = new GirdItemDecoration(1, 0, distance);
        girdItemDecoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30));
        rv_recommend.addItemDecoration(girdItemDecoration);
        // Item taps are handled by ProductRvClickListener, not by the adapter.
        rv_recommend.addOnItemTouchListener(new ProductRvClickListener());
    }

    /**
     * Caps status polling: tryStatus posts at most this many delayed status requests for one order
     * before it gives up.
     */
    private final static int MAX_STATUS_COUNT = 5;
    /**
     * Channel values sent to getChargeInfo. They also serve as the switch labels in getChareInfo.
     */
    public final static String PAY_CHANEL_WX = "wx";
    public final static String PAY_CHANEL_ALIPAY = "alipay";

    /**
     * 按下时选中价格条目
     */
    private RecyclerView.OnItemTouchListener NULLOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        // Selects the price item under the finger on ACTION_DOWN. Every path returns false, so the
        // touch still reaches the child views and scrolling works.
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e == null || e.getAction() != MotionEvent.ACTION_DOWN || rv == null) {
                return false;
            }
            View view = rv.findChildViewUnder(e.getX(), e.getY());

            if (view != null) {
                // The child's holder gives the layout position, and that position is passed with
                // the view to changeSelection.
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) rv.getChildViewHolder(view);
                if (viewHolder != null && mPriceAdapter != null) {
                    int position = viewHolder.getLayoutPosition();
                    mPriceAdapter.changeSelection(position, view);
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    /**
     * 初始化rv
     */
    private void initRv() {
        // Three-column vertical grid. The spacing decoration also gets 3, so its column count
        // matches the layout's.
        rv_money.setLayoutManager(new GkGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rv_money.addItemDecoration(new GridSpacingItemDecoration(3, 30, 45, false));
        // The touch listener is what drives preset selection. The adapter created next reads the
        // selection, and confirmPayPrice later uses it.
        rv_money.addOnItemTouchListener(NULLOnItemTouchListener);
        // The adapter holds the same mPriceDatas instance that rvFill clears and refills.
        mPriceAdapter = new PriceAdapter(mContext, mPriceDatas);
        rv_money.setAdapter(mPriceAdapter);

    }


    /**
     * 初始化充值tv
     */
    private void initTvRecharge() {

        // RxViewUtil binds the click to mRxManager. A tap first resolves a price, then opens the
        // pay channel dialog for it.
        RxViewUtil.addOnClick(mRxManager, tv_recharge, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                confirmPayPrice(bean -> showRechargeDialog(bean));
            }
        });

        // Requests the gift coins that will expire. The answer builds a popup in
        // getGiftCoinsSuccess. This row is only enabled when there is a gift amount.
        RxViewUtil.addOnClick(mRxManager, ll_free_geek_coin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPresenter.getGiftCoins(false);
            }
        });


    }


    /**
     * 发送充值状态请求的网络错误：status_request_error
     * 发送轮训获取状态的网络请求超过5次：status_time_out
     * 能成功发送网络请求，支付成功：success
     * 能成功发送网络请求，发送支付失败：pay_fail
     *
     * @param result
     * @param des
     */
    private void rechargeResult2H5(String result, String des) {
        // Builds an object with name "rechargeResult" and a msg holding result and des, then posts
        // it to H5EventBus. putOpt skips null values, so a null des just leaves that key out.
        try {
            JSONObject publish = new JSONObject();
            publish.put("name", "rechargeResult");
            JSONObject msg = new JSONObject();
            msg.putOpt("result", result);
            msg.putOpt("des", des);
            publish.put("msg", msg);
            // Any JSON or posting exception is caught and dropped, so a failed report does not
            // break the payment flow that called it.
            H5EventBus.getInstance().post(publish);
        } catch (Exception e) {

        }
    }


    private SoftKeyBoardState softKeyBoardState;

    /**
     * Needs mPriceAdapter, so initView calls it after initRv. SoftKeyBoardState watches ns_scroll,
     * and when the keyboard shows or hides, the whole scroll view slides.
     */
    private void initEdit() {
        softKeyBoardState = new SoftKeyBoardState();
        softKeyBoardState.setRootInfo(ns_scroll);
        softKeyBoardState.setOnSoftKeyBoardStateChangeListener(new SoftKeyBoardState.OnSoftKeyBoardStateChangeListener() {
            @Override
            public void onChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    int[] location = new int[2];
                    //获取控件在屏幕的左上角坐标
                    rl_Price.getLocationOnScreen(location);
                    int y = location[1];
                    // The offset is the scroll view height minus the field's screen y, minus the
                    // keyboard height, minus three field heights. For example, 2000 - 1500 - 800 -
                    // 3*120 gives -660, so the content slides up 660 px.
                    float moveY = ns_scroll.getHeight() - y - keyboardHeight - rl_Price.getHeight() * 3;
                    animotionKeybord(moveY);
                } else {
                    // When the keyboard hides, the view goes back to translation 0.
                    animotionKeybord(0);
                }
            }
        });
        // Tapping a preset clears the custom amount, so the two inputs never both hold a value.
        mPriceAdapter.priceSelectionOnClick(() -> clearPrice());
        customPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tracker.onFocusChange(v, hasFocus);
                // Focusing the custom field clears the preset selection, so confirmPayPrice falls
                // through to the custom amount. Each focus state also gets its own background.
                if (hasFocus) {
                    mPriceAdapter.clear();
                    rl_Price.setBackground(getDrawable(R.drawable.edittext_background));
                } else {
                    rl_Price.setBackground(getDrawable(R.drawable.edittext_custom_background));
                }
            }
        });
        customPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is allowed as it is, so the user can delete all digits.
                String editable = s.toString();
                if (editable.length() == 0) {
                    return;
                }
                boolean number = Boolean.valueOf(editable.matches("\\d+"));
                //判断第一位不为０　符合数字
                if (!number || editable.equals("0")) {
                    // Removes this watcher before setText and adds it again afterwards. Without
                    // that, the programmatic edit would run afterTextChanged again.
                    customPrice.removeTextChangedListener(this);
                    customPrice.setText(null);
                    customPrice.setSelection(0);
                    customPrice.addTextChangedListener(this);
                    return;
                }
                // Strings longer than 9 digits are treated as Integer.MAX_VALUE, because parseInt
                // would overflow an int. For example, "1234567890" becomes MAX_VALUE and lands in
                // the 200 branch.
                int price = editable.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(editable);
                // Out-of-range values are replaced with "200", and a toast states the limit. For
                // example, typing 250 leaves 200 in the field.
                if (price <= 0 || price > 200) {
                    String temp = editable.substring(0, editable.length() - 1);
                    customPrice.removeTextChangedListener(this);
                    customPrice.setText("200");
                    // Puts the cursor after the three characters of "200".
                    customPrice.setSelection(3);
                    customPrice.addTextChangedListener(this);
                    ToastShow.showLong(BaseApplication.getContext(), "最高充值额度200");
                } else {
                    // In-range text is written back unchanged, and the cursor moves to the end.
                    customPrice.removeTextChangedListener(this);
                    customPrice.setText(editable);
                    customPrice.setSelection(editable.length());
                    customPrice.addTextChangedListener(this);
                }
            }
        });

    }


    /**********************************************************************************************************************/
    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Read before the layout is set, so initByChannel and extraInit see it later.
        isMiChannel = AppFunction.isMiChannel(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initModel() {
        super.initModel();
        // The channel presenter gets this model in initPresenter through setMV.
        columnChannelM = new ColumnChannelModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the account presenter to its model and to this activity as its view.
        mPresenter.setMV(mModel, this);

        configListP = new ConfigListPresenter(this, new ConfigHandleInterceptor() {
            @Override
            public void afterCommonHandleAllConfigs(List<ChargeConfigBean> configResult, ApiException apiException) {
                // Common handling runs first. The lines below only act when the activity is still
                // alive.
                super.afterCommonHandleAllConfigs(configResult, apiException);
                if (isFinishing()) {
                    return;
                }
                if (!CollectionUtil.isEmpty(configResult)) {
                    for (ChargeConfigBean beansR : configResult) {
                        String key = beansR.getKey();
                        // Only the two keys requested in extraInit are handled. Any other key is
                        // ignored.
                        switch (key) {
                            case "app_charge_ad":
                                try {

                                    // Parses the config content as an AdConfigBean with the
                                    // fault-tolerant Gson builder. If parsing fails, the stack
                                    // trace is printed and the title-bar ad stays hidden.
                                    AdConfigBean bean = GsonFaultCreator.createFaultGsonObject().create().fromJson(beansR.getContent(), AdConfigBean.class);
                                    if (bean != null) {
                                        advCardTvFill(bean.getTitle(), bean.getCover(), bean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "app_charge_tips":
                                // The tips content goes to webFill, which also loads the fixed
                                // notes into web_safe.
                                webFill(beansR.getContent());
                                break;
                        }
                    }
                }
            }
        });

        // The context is assigned on the presenter field before setMV gives it the model and this
        // view.
        ColumnChannelPresenter presenter = new ColumnChannelPresenter();
        columnChannelP = presenter;
        presenter.mContext = mContext;
        presenter.setMV(columnChannelM, this);
    }


    private PriceAdapter mPriceAdapter;

    /**
     * Hidden on the isMiChannel channel, where rv_recommend shows instead.
     */
    @BindView(R.id.ll_recharge)
    LinearLayout ll_recharge;

    /**
     * Shows the server tips from the app_charge_tips config. initWeb enables JavaScript on it.
     */
    @BindView(R.id.web_des)
    DWebView web_des;

    /**
     * Shows the fixed notes built in webSafeLoad.
     */
    @BindView(R.id.web_safe)
    DWebView web_safe;

    @BindView(R.id.tv_recharge)
    TextView tv_recharge;

    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;

    // 赠币填充
    @BindView(R.id.ll_free_geek_coin)
    LinearLayout ll_free_geek_coin;

    @BindView(R.id.tv_free_geek_coin)
    TextView tv_free_geek_coin;

    /**
     * Not bound by annotation. initView takes it from the title bar.
     */
    RelativeLayout rl_title_tv_right;

    TextView tv_title_right;

    private ColumnChanelListAdapter columnChanelListAdapter;

    /**
     * Holds the sorted preset prices. The same instance is shared with PriceAdapter and is read by
     * index in confirmPayPrice.
     */
    private List<PriceBean> mPriceDatas = new ArrayList<>();
    /**
     * Counts status requests sent for the current order. resetCharge sets it back to 0.
     */
    private int statusCount = 0;
    /**
     * Created with the activity and uses the thread that built it. It schedules the one-second
     * status polls, and onDestroy removes all of them.
     */
    private Handler tryStatusHandler = new Handler();
    private boolean isCharging = false;
    // 订单号返回全局
    private String order_no = "";
    /**
     * Created in initView. Each banner page registers its ImageView with it.
     */
    private ExposureManager exposureManager;
    /**
     * The stored callback for the custom amount SKU request. chargeAccountPriceSkuSuccess calls
     * it.
     */
    private PayPrice pay;



    /**********************************************************************************************************************/

    // 充值状态设置为初始值
    private void resetCharge() {
        // Acts only while a charge is running. Calling it a second time does nothing, and the
        // loading dialog is dismissed only once.
        if (isCharging) {
            isCharging = false;
            order_no = "";
            statusCount = 0;
            missLoadingDialog();
        }
    }

    /**
     * 动态调节Edittext位置
     *
     * @param moveY
     */
    private void animotionKeybord(float moveY) {
        // Animates translationY of the whole scroll view to an absolute target over 300 ms.
        // Repeated keyboard events therefore do not add their offsets together.
        ObjectAnimator keyboardAnimator = ObjectAnimator.ofFloat(ns_scroll, "translationY", moveY);
        keyboardAnimator.setDuration(300);
        keyboardAnimator.start();
    }


    /**
     * 根据渠道初始化中间区域
     */
    private void initByChannel() {
        // Chooses between the recharge area and the recommendation list, and sets the section
        // title and description to match.
        if (isMiChannel) {
            ll_recharge.setVisibility(View.GONE);
            rv_recommend.setVisibility(View.VISIBLE);
            tv_title.setText("上新推荐");
            tv_des.setVisibility(View.GONE);
        } else {
            ll_recharge.setVisibility(View.VISIBLE);
            rv_recommend.setVisibility(View.GONE);
            tv_title.setText("充值");
            tv_des.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        AbsTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("账户")
                .setRightTextColor(R.color.color_888888)
                .builder();


        //设置标题加粗
        TextView tv_title_title = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);
        // Draws the title bar text in fake bold through its Paint.
        tv_title_title.getPaint().setFakeBoldText(true);


        exposureManager = new ExposureManager(this);
        // These title-bar views must be assigned before advCardTvFill runs below. The config
        // callback that fills them later also relies on them.
        rl_title_tv_right = (RelativeLayout) defaultTitleBar.getInsideView(R.id.rl_title_tv_right);
        tv_title_right = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_right);
        //查看账单明细
        RxViewUtil.addOnClick(mRxManager, tv_look_detail, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the account detail screen.
                startAty(AccountDetailActivity.class);
            }
        });
        //金额置为默认
        amountFill("", "", "");

        //设置 广告数据
        advCardTvFill("", "", null);

        // Order matters: initRv creates mPriceAdapter, which initEdit uses, and initRecommendRv
        // creates the adapter that getChannelInfosSuccess fills.
        initRv();
        initWeb();
        initTvRecharge();
        initRecommendRv();
        initByChannel();
        initEdit();
    }


    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Turns off the base class initCanShowFloat flag for this screen.
        initCanShowFloat = false;
    }

    @BindView(R.id.tv_account_amount)
    TextView tv_account_amount;

    @BindView(R.id.tv_split_gift)
    TextView tv_split_gift;

    @BindView(R.id.tv_split_recharge)
    TextView tv_split_recharge;


    @BindView(R.id.cb_adv)
    ConvenientBanner<B1_BannerBlockBean.BannerBlockBean> cbAdv;

    @BindView(R.id.rv_money)
    RecyclerView rv_money;

    @BindView(R.id.tv_look_detail)
    TextView tv_look_detail;

    @BindView(R.id.ns_scroll)
    NestedScrollView ns_scroll;

    @BindView(R.id.rl_Price)
    RelativeLayout rl_Price;

    @BindView(R.id.customPrice)
    EditText customPrice;


    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the requests in parallel: the two config keys, balance, price list and banners.
        // Each result comes back through its own callback.
        configListP.getConfigList(new String[]{"app_charge_ad", "app_charge_tips"});
        /*请求数据*/
        mPresenter.myBalanace();
        /*请求rv*/
        mPresenter.chargeAccountList();
        /*请求广告活动*/
        mPresenter.getTopAdvs();

        if (isMiChannel) {
            // On the isMiChannel channel only, this also requests channel infos with the fixed
            // arguments shown. The result fills rv_recommend.
            columnChannelP.getChanneInfos(0, 0, 0, new ArrayList<>(), 0, 0, 0, 3, 1, false, false, true);
        }
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException apiException) {
        // A failed initpay request ends the charge. A failed verify request also ends it and
        // reports status_request_error, with the exception message or a fallback text. The base
        // handling still runs in both cases.
        if (apiName.equals("tag_serv/v1/charge/initpay")) {
            resetCharge();
        } else if (apiName.equals("tag_serv/v1/order/verify")) {
            resetCharge();
            rechargeResult2H5("status_request_error", "请求充值状态失败" + (apiException != null ? apiException.getMessage() : "未知"));
        }
        return super.childInterceptException(apiName, apiException);
    }

    @Override
    public void chargeAccountListSuccess(List<PriceBean> result) {
        if (isFinishing()) {
            return;
        }
        // An empty result keeps the grid as it is. rvFill sorts and shows a non-empty one.
        if (!CollectionUtil.isEmpty(result)) {
            rvFill(result);
        }
    }

    @Override
    public void myBalanaceSuccess(MyBlanceBean myBlanceBean) {
        if (isFinishing()) {
            return;
        }
        if (myBlanceBean != null) {
            // Amounts are long values formatted by price2Point. The recharge amount is standard
            // minus gift_standard, so 1500 and 500 give 1000 before formatting. A gift of 0 stays
            // an empty string, which disables the expiry row.
            long standard = myBlanceBean.getStandard();
            String mainAmount = NumberFormatUtil.price2Point(standard);
            long giftStandard = myBlanceBean.getGift_standard();
            String giftAmount = "";
            if (giftStandard > 0) {
                giftAmount = NumberFormatUtil.price2Point(giftStandard);
            }

            String rechargeAmount = NumberFormatUtil.price2Point(standard - giftStandard);
            amountFill(mainAmount, rechargeAmount, giftAmount);
        }
    }

    @Override
    public void chargeAccountPriceSkuSuccess(PriceSKUBean PriceBean) {
        // The SKU reply becomes a new PriceBean that only has its id set. That bean then reaches
        // showRechargeDialog and getChareInfo like a preset would.
        if (pay != null) {
            PriceBean bean = new PriceBean();
            bean.setId(PriceBean.getSku());
            pay.pay(bean);
        }
    }

    @Override
    public void getChargeInfoSuccess(ChargeInfoBean chargeInfoBean) {
        if (isFinishing()) {
            return;
        }
        if (chargeInfoBean != null) {
            String ident = chargeInfoBean.getIdent();
            if (!StrOperationUtil.isEmpty(ident)) {
                // A non-empty ident starts Pingpp payment with this activity. The outcome comes
                // back in onActivityResult under REQUEST_CODE_PAYMENT.
                Pingpp.createPayment(this, ident);
            } else {
                resetCharge();
            }
            // 把订单号返回赋给全局
            order_no = chargeInfoBean.getOrder_no();
        } else {
            resetCharge();
        }
    }


    /**
     * 轮询去查询充值的状态
     */
    private void tryStatus() {
        // Each call posts one status request after 1 s, and the count goes up when the request
        // runs. With MAX_STATUS_COUNT 5, the fifth unpaid reply finds statusCount 5 and ends as a
        // timeout.
        if (!StrOperationUtil.isEmpty(order_no) && statusCount < MAX_STATUS_COUNT) {
            tryStatusHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    statusCount++;
                    mPresenter.getChargeStatus(order_no);
                }
            }, 1000L);
        } else {
            // A timeout resets the state, shows the failure dialog and reports status_time_out. An
            // empty order number only resets, with no dialog.
            boolean timeOut = statusCount >= MAX_STATUS_COUNT ? true : false;
            resetCharge();
            if (timeOut) {
                showMsgDialg("支付失败");
                rechargeResult2H5("status_time_out", "轮训请求充值状态超过" + MAX_STATUS_COUNT + "次");
            }
        }
    }

    @Override
    public void getChargeStatusSuccess(ChargeStatusBean chargeStatusBean) {
        if (isFinishing()) {
            return;
        }
        if (chargeStatusBean != null) {
            // 未到帐继续轮询，已到帐则更新余额
            if (!chargeStatusBean.isPaid()) {
                // An unpaid status triggers the next delayed request until the limit is reached.
                tryStatus();
            } else {
                // Once paid, the charge is reset, success is shown, the custom amount is cleared,
                // the balance is fetched again and success is reported.
                resetCharge();
                showMsgDialg("支付成功");
                clearPrice();
                mPresenter.myBalanace();
                rechargeResult2H5("success", "充值成功");
            }
        } else {
            //清空全局order_no的值，重置
            resetCharge();
        }
    }

    @Override
    public void getTopAdvsSuccess(B1_BannerBlockBean bannerBlockBean) {
        if (isFinishing()) {
            return;
        }
        if (bannerBlockBean != null) {
            // With no banner list, or an empty one, the carousel is hidden.
            final List<B1_BannerBlockBean.BannerBlockBean> blockBeanList = bannerBlockBean.getList();

            if (!CollectionUtil.isEmpty(blockBeanList)) {
                cbAdv.setVisibility(View.VISIBLE);
                // Each page gets a new LocalImageHolderView, which loads the image and registers
                // exposure.
                cbAdv.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, blockBeanList);
                cbAdv.setOnItemClickListener(new OnItemClickListener<B1_BannerBlockBean.BannerBlockBean>() {
                    @Override
                    public void onItemClick(CBPageAdapter<B1_BannerBlockBean.BannerBlockBean> cbPageAdapter, final B1_BannerBlockBean.BannerBlockBean bannerBean, final int position) {
                        if (bannerBean != null) {
                            // Reports the banner click with a 1-based position before jumping with
                            // AdJumpHelper.
                            ClickResourcePosition.getInstance(mContext)
                                    .put("position_name", "我的账户页广告条")
                                    .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                                    .report();
                            AdJumpHelper.adJump(mContext, bannerBean);
                        }
                    }
                });
                // Looping and auto-turning every 3000 ms only apply when there is more than one
                // page. A single banner is stopped and left still.
                if (blockBeanList.size() > 1) {
                    cbAdv.setCanLoop(true);
                    cbAdv.startTurning(3000L);
                } else {
                    cbAdv.stopTurning();
                    cbAdv.setCanLoop(false);
                }
            } else {
                cbAdv.setVisibility(View.GONE);
            }

        } else {
            cbAdv.setVisibility(View.GONE);
        }

    }


    /**
     * 获取赠币过期提醒的文案
     *
     * @param resultList
     * @return
     */
    private String getCoinUselessMsg(final List<GiftCoinUseless> resultList) {
        // Returns an empty string when the activity is finishing or the list is empty. Otherwise
        // it returns a grey header plus one line per list entry.
        if (isFinishing() || resultList == null || resultList.isEmpty()) return "";
        String desStr = "<font color='#B2B2B2'>过期提醒 (最多显示两条)</font>";
        for (int i = 0; i < resultList.size(); i++) {
            GiftCoinUseless giftCoinUseless = resultList.get(i);
            // The entry time is multiplied by 1000L to turn seconds into milliseconds. The
            // formatted date then goes through geekCoinDateStr2DescTime.
            String dateFormatStr = TimeFromatUtil.getStringByFormat(giftCoinUseless.getTime() * 1000L, TimeFromatUtil.dateFormatYMDHMS);
            dateFormatStr = TimeFromatUtil.geekCoinDateStr2DescTime(dateFormatStr, TimeFromatUtil.dateFormatYMDHMS);
            // Each line shows the gift amount, converted from its integer value by
            // usualPriceCoverFun, and the expiry text.
            desStr += "<br><font color='#4C4C4C'>" + usualPriceCoverFun(giftCoinUseless.getAmount()) + " 赠币将于" + dateFormatStr + "过期</font></br>";
        }
        return desStr;
    }

    // 价格转换
    private String usualPriceCoverFun(int price) {
        // 单位为分
        int x = price % 10;
        int y = price % 100;
        // Whenever price % 10 is above 0, price % 100 is too, so y alone decides the result. For
        // example, 1250 gives "12.5" by float division, and 1200 gives "12" by integer division.
        if (x > 0 || y > 0) {
            return price / 100f + "";
        } else {
            return price / 100 + "";
        }
    }

    /**
     * 查询赠币过期记录
     *
     * @param result
     */
    @Override
    public void getGiftCoinsSuccess(GiftCoinUselessData result) {
        // Does nothing when the activity is finishing or there is no expiry record.
        if (isFinishing() || result == null || result.getList() == null || result.getList().isEmpty())
            return;
        int[] distance = new int[2];
        tv_free_geek_coin.getLocationInWindow(distance);
        //x坐标轴的位置
        distance[0] += tv_free_geek_coin.getWidth() / 2;  //距离左边  居中
        distance[1] += ll_free_geek_coin.getHeight(); //距离底部
        // Builds the arrow popup at that point. It uses the HTML text from getCoinUselessMsg, a
        // dark status bar and 13 for top and bottom padding.
        new CustomPopupWindow
                .Builder(mContext)
                .setShowLocation(distance)
                .setContent(getCoinUselessMsg(result.getList()))
                .isDarkStatusBar(true)
                .isArrowCenter(false)
                .setPaddingTB(13)
                .build();

    }

    @Override
    public void getChannelInfosSuccess(ColumnChannelInfosResult columnChannelInfosResult) {
        // A null result leaves the recommendation list unchanged. Otherwise every item is replaced
        // with the new list.
        if (columnChannelInfosResult == null) return;
        columnChanelListAdapter.replaceAllItem(columnChannelInfosResult.getList());
    }

    @Override
    public void getChannelRecommendSuccess(ColumnChannelRecommendBean columnChannelRecommendBean) {

    }

    /*************************************************** CYC start *******************************************************************/

    @Override
    public void onPause() {
        // Stops the banner turning while the screen is paused.
        if (null != cbAdv && cbAdv.isTurning()) {
            cbAdv.stopTurning();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts turning again only when there is at least one page, looping is enabled and the
        // banner is not already turning. A single banner has looping off, so it stays still.
        if (cbAdv != null && cbAdv.getViewPager() != null && cbAdv.getViewPager().getAdapter() != null && cbAdv.getViewPager().getAdapter().getCount() >= 1 && cbAdv.isCanLoop() && !cbAdv.isTurning()) {
            cbAdv.startTurning(3000L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK, the pay_result extra decides what happens. The error and extra
                // messages are only logged.
                String result = data.getExtras().getString("pay_result");

                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                PrintLog.d("支付结果:" + result + "    errorMsg：" + errorMsg, "    extraMsg:" + extraMsg);
                if (!StrOperationUtil.isEmpty(result)) {
                    // A success from the payment SDK starts the status poll. The balance refreshes
                    // only after the server reports the order as paid.
                    if ("success".equals(result)) {
                        /*轮训5次*/
                        tryStatus();
                    } else {
                        // Every other result ends the charge and shows the failure dialog. cancel
                        // and invalid get their own text in the H5 report, and any other value is
                        // reported as unknown.
                        resetCharge();
                        showMsgDialg("支付失败");
                        if ("cancel".equals(result)) {
                            rechargeResult2H5("pay_fail", "付款失败:取消支付");
                        } else if ("invalid".equals(result)) {
                            rechargeResult2H5("pay_fail", "付款失败:未安装支付插件");
                        } else {
                            rechargeResult2H5("pay_fail", "付款失败:未知");
                        }
                    }
                } else {
                    // A missing result is treated as an unknown failure.
                    resetCharge();
                    showMsgDialg("支付失败");
                    rechargeResult2H5("pay_fail", "付款失败:未知");
                }
            } else {
                // A result code other than RESULT_OK ends the charge and reports an unknown
                // failure, without the failure dialog.
                resetCharge();

                rechargeResult2H5("pay_fail", "付款失败:未知");
            }
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        // Only the tips view runs JavaScript. The fixed notes view keeps the default settings.
        web_des.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onDestroy() {
        if (tryStatusHandler != null) {
            // Removes every pending status poll, so none of them runs or calls the presenter after
            // the activity is destroyed.
            tryStatusHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    /*************************************************** CYC end *******************************************************************/


}
