/*
 * Shows the details of one order. The order number comes from the launching intent, the presenter
 * is asked for the order detail, and getOrderDetailSuccess fills the cover, amount, discount,
 * payment, status, time, invoice and agio rows. Type 2 orders get rich-text amounts plus active,
 * discount and gift rows, while other types show plain "¥ " amounts and a charge-type label. For
 * type 4 orders, the first product's type picks the invoice and agio rows. A fixed invoice help
 * text with two clickable links is built at init; once data arrives, long presses copy the order
 * number or finish time, and a tap on the content row opens a page chosen from the first product's
 * flags.
 */
package org.melvotro.geekTime.project.mine.order;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.order.bean.OrderDetailResult;
import org.melvotro.geekTime.project.mine.order.bean.OrderItemBean;
import org.melvotro.geekTime.project.mine.order.mvp.OrderDetailContact;
import org.melvotro.geekTime.project.mine.order.mvp.OrderDetailModel;
import org.melvotro.geekTime.project.mine.order.mvp.OrderDetailPresenter;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;

/**
 * Implements the V contract so the presenter can call getOrderDetailSuccess on this activity.
 * mPresenter and mModel are typed by the generic parameters and are linked in initPresenter.
 */
public class OrderDetailActivity extends AbsNetBaseActivity<OrderDetailPresenter, OrderDetailModel> implements OrderDetailContact.V {
    /**
     * Holds the finish time exactly as shown in tvFinishTime, which the finish-time long press
     * copies. It is only assigned when the order has a positive finish time, otherwise it keeps
     * its previous value, null at first.
     */
    String orderTime;
    /**
     * Order number taken from the result in filterInfo. setLongClickCopy registers the copy
     * listeners only after this is non-null.
     */
    String orderNumber;
    /**
     * Intent extra key, written by comeIn and read back in doBeforeOnCreate.
     */
    public static final String ORDER_NO = "order_no";

    /**
     * ButterKnife binds the views below from activity_order_detail. filterInfo shows or hides the
     * rl/ll containers as whole rows and writes values into the TextViews inside them.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_single_money)
    TextView tvSingleMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;

    @BindView(R.id.rl_active)
    RelativeLayout rlActive;
    @BindView(R.id.tv_active_money)
    TextView tvActiveMoney;

    @BindView(R.id.rl_discounts)
    RelativeLayout rlDiscounts;
    @BindView(R.id.tv_discounts_money)
    TextView tvDiscountsMoney;

    @BindView(R.id.tv_discounts_money_dot)
    TextView tvDiscountsMoneyDot;

    @BindView(R.id.rl_give)
    RelativeLayout rlGive;
    @BindView(R.id.tv_give_money)
    TextView tvGiveMoney;

    @BindView(R.id.tv_give_money_dot)
    TextView tvGiveMoneyDot;

    @BindView(R.id.rl_real)
    RelativeLayout rlReal;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;

    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.tv_mode)
    TextView tvMode;

    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.ll_order_finish_time)
    LinearLayout llOrderFinishTime;

    @BindView(R.id.llInvoice)
    LinearLayout llInvoice;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;


    @BindView(R.id.llAgio)
    LinearLayout llAgio;
    @BindView(R.id.tvAgio)
    TextView tvAgio;
    @BindView(R.id.tv_discount_type)
    TextView tvDiscountType;

    /**
     * The empty default only lasts until doBeforeOnCreate, which overwrites it with the intent
     * extra; getStringExtra yields null when the extra is missing.
     */
    protected String orderNo = "";

    /**
     * 按控件可用宽度手动拆分文本换行
     */
    private String autoSplitText(final TextView textView, final String text) {
        final String rawText = text; //原始文本
        final Paint tvPaint = textView.getPaint(); //paint，包含字体等信息
        // The available width comes from the full display width, not the view's measured width, so
        // only the view's own padding is subtracted. Example: a 1080 px display with 24 px padding
        // on each side gives 1032.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final float tvWidth = (float) metrics.widthPixels - textView.getPaddingLeft() - textView.getPaddingRight(); //控件可用宽度
        // With no positive width, no character could ever fit, and the retry step in the inner
        // loop would never advance, so the text is returned as is.
        if (tvWidth <= 0) {
            return rawText;
        }

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // A line that fits is copied unchanged; the newline after the if closes it either way.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Character widths are summed one by one. When a character overflows, a newline
                // goes in, the sum resets, and cnt steps back so that same character is measured
                // again as the first of the next line. Example: width 100 and 30 px characters, so
                // three fit (90), the fourth would reach 120 and starts a new line at 30.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Every source line, including the last, gets a trailing newline here; the step below
            // trims the extra one.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /**
     * Puts the order number under ORDER_NO and starts this activity through
     * ModuleStartActivityUtil rather than calling context.startActivity directly.
     */
    public static void comeIn(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * Reads the order number put in by comeIn; extraInit later sends this value to the presenter.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();

        orderNo = getIntent().getStringExtra(ORDER_NO);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Requests the order detail, then fills the invoice help text. ClickableSpans only get taps
     * when the TextView uses LinkMovementMethod, and the transparent highlight stops a pressed
     * link from drawing a colored background.
     */
    @Override
    public void extraInit() {
        super.extraInit();

        mPresenter.getOrderDetail(orderNo);
        tvInvoice.setText(getUserPrivacySpannable());
        tvInvoice.setMovementMethod(LinkMovementMethod.getInstance());
        tvInvoice.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        //是否要在该activity的底部显示音频悬浮窗标示
        initCanShowFloat = false;
    }

    /**
     * Gives the presenter its model and this activity as the view that receives
     * getOrderDetailSuccess.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    /**
     * Builds the default title bar with a fixed title; nothing else in the view is set up here.
     */
    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("订单详情")
                .builder();
    }



    /**
     * 标题样式
     */
    private void setSpanTitle(SpannableStringBuilder ssfBuilder, String title, String content) {
        // 设置部分文字颜色
        ssfBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4C4C4C")), title.indexOf(content), title.indexOf(content) + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字粗体
        ssfBuilder.setSpan(new TypefaceSpan("sans-serif-medium"), title.indexOf(content), title.indexOf(content) + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字大小
        ssfBuilder.setSpan(new AbsoluteSizeSpan(13, true), title.indexOf(content), title.indexOf(content) + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Body-text counterpart of setSpanTitle: gray, regular typeface, 12dp, because the true flag
     * of AbsoluteSizeSpan means device-independent pixels. The parameter named title is the whole
     * text, and the range is the first occurrence of content in it, so content must appear there.
     */
    private void setSpanContent(SpannableStringBuilder ssfBuilder, String title, String content) {
        // 设置部分文字颜色
        ssfBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4C4C4C")), title.indexOf(content), title.indexOf(content) + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字字体
        ssfBuilder.setSpan(new TypefaceSpan("normal"), title.indexOf(content), title.indexOf(content) + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字大小
        ssfBuilder.setSpan(new AbsoluteSizeSpan(12, true), title.indexOf(content), title.indexOf(content) + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the help text by concatenation, then styles each heading and paragraph by looking up
     * its first occurrence, so each styled string has to be present and unique enough that its
     * first match is the intended one.
     */
    private Spannable getUserPrivacySpannable() {

        autoSplitText(tvInvoice,"如需开具发票，请点击示例学堂官方开票链接：https://forms.example/share/form/invoice");
        // Sections are separated by blank lines; the extra newline before the support heading
        // leaves a larger gap above it.
        String content = "如何开票？";
        content += "\n\n2026 年 5 月 1 日前的订单";
        content += "\n\n暂不支持自动开票。如需开票，请填写「示例学堂发票信息收集表》http://a.example/a/001，发票将在 3 个工作日内 发送至您的邮箱。";

        content += "\n\n2026 年 5 月 1 日后的订单";
        content += "\n\n支持线上自动开票。请前往微信公众号「示例学堂」→「更多服务」→「发票开具」提交信息，发票将在 3 个工作日内 发送至您的邮箱。";

        content += "\n\n\n客服支持";
        content += "\n\n如开票过程中遇到问题，可联系示例学堂官方客服：";
        content += "\n\n- 官方客服添加链接：http://a.example/a/002";
        content += "\n\n- 客服电话：100-0000-0000";
        content += "\n\n- 服务时间：周一至周五 9:30–12:00，13:30–18:30";
        // The builder is created from the same content string the lookups search, so indexOf
        // positions line up with the builder's characters.
        SpannableStringBuilder ssfBuilder = new SpannableStringBuilder(content);
        // Headings and paragraphs do not overlap, so these calls can run in any order.
        setSpanTitle(ssfBuilder, content, "如何开票？");
        setSpanTitle(ssfBuilder, content, "2026 年 5 月 1 日前的订单");
        setSpanContent(ssfBuilder, content, "暂不支持自动开票。如需开票，请填写「示例学堂发票信息收集表》http://a.example/a/001，发票将在 3 个工作日内 发送至您的邮箱。");
        setSpanTitle(ssfBuilder, content, "2026 年 5 月 1 日后的订单");
        setSpanContent(ssfBuilder, content, "支持线上自动开票。请前往微信公众号「示例学堂」→「更多服务」→「发票开具」提交信息，发票将在 3 个工作日内 发送至您的邮箱。");
        setSpanTitle(ssfBuilder, content, "客服支持");
        setSpanContent(ssfBuilder, content, "如开票过程中遇到问题，可联系示例学堂官方客服：");
        setSpanContent(ssfBuilder, content, "- 官方客服添加链接：http://a.example/a/002");
        setSpanContent(ssfBuilder, content, "- 客服电话：100-0000-0000");
        setSpanContent(ssfBuilder, content, "- 服务时间：周一至周五 9:30–12:00，13:30–18:30");
        // Link spans are added on top of the paragraph styling that already covers the same
        // sentences; their updateDrawState recolors the link text and removes the underline.
        setUserPrivacySpan(ssfBuilder, content);
        setUserPrivacyWXSpan(ssfBuilder, content);
        return ssfBuilder;
    }



    /**
     * Makes the first link in the help text clickable; a tap opens that address in the web view
     * activity, using the application context.
     */
    private void setUserPrivacySpan(Spannable sp, String content) {
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BaseParentDWebViewTitleActivity.comeIn(BaseApplication.getContext(), "http://a.example/a/001", "", false, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The color comes from a resource, and underline is turned off so the link looks
                // like plain colored text.
                ds.setColor(ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the first occurrence of the link text; the link must appear in content
        // or start would be -1.
        int start = content.indexOf("http://a.example/a/001");
        sp.setSpan(clickableSpan, start, start + "http://a.example/a/001".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Same as setUserPrivacySpan, but for the second link, found by its own first occurrence.
     */
    private void setUserPrivacyWXSpan(Spannable sp, String content) {
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BaseParentDWebViewTitleActivity.comeIn(BaseApplication.getContext(), "http://a.example/a/002", "", false, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919));
                ds.setUnderlineText(false);
            }
        };
        int start = content.indexOf("http://a.example/a/002");
        sp.setSpan(clickableSpan, start, start + "http://a.example/a/002".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Binds the order into the views. Every branch reads the order type from info and, for type 4,
     * the first product from data.
     */
    @SuppressLint("SetTextI18n")
    private void filterInfo(OrderDetailResult data) {

        OrderItemBean info = data.getInfo();

        // Without info nothing is bound, and all views keep their inflated state.
        if (info == null) {
            return;
        }
        int type = info.getType();//订单类型
        List<OrderItemBean.PayBean> pay = info.getPay();
        // The channel comes from the first pay record only and stays 0 when there is none. Since 0
        // is neither 1 nor 2, a type 2 order without pay records later takes the coin-tag branch
        // for the paid amount.
        int channel = 0;
        if (!CollectionUtil.isEmpty(pay)) {
            channel = pay.get(0).getChannel();
        }

        List<OrderItemBean.GoodsBean> goods = info.getGoods();
        // Only the first goods item is shown, even when the order has several.
        if (!CollectionUtil.isEmpty(goods)) {
            OrderItemBean.GoodsBean goodsBean = goods.get(0);

            String image = goodsBean.getCover();
            if (StrOperationUtil.isEmpty(image)) {
                image = goodsBean.getCover();
            }


            // The cover is requested at an 82dp square with 4dp rounded corners and a default
            // study icon as placeholder.
            int scaleWidth = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_82);
            int scaleHeight = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_82);
            ImageLoadUtil.getInstance().loadImage(ivCover, GlideImageLoadConfig.builder().source(image).into(ivCover).transformationType(1).placeholder(R.mipmap.icon_study_default).imgCover(new BaseImageLoadConfig.ImgCover(0, scaleWidth,scaleHeight)).roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_4)).build());
            ivVideo.setVisibility(goodsBean.isIs_video() ? View.VISIBLE : View.GONE);
            tvName.setText(goodsBean.getName());
            // Only type 2 shows the unit price, as a yen sign followed by price2Point of the goods
            // amount.
            if (type == 2) {
                tvSingleMoney.setVisibility(View.VISIBLE);
                new RichTextTool().setRichText(tvSingleMoney,"\u00a5" + NumberFormatUtil.price2Point(goodsBean.getAmount()));
            } else {
                tvSingleMoney.setVisibility(View.GONE);
            }


            // The count label is only made visible and filled when positive; otherwise it keeps
            // its layout state.
            if (goodsBean.getCount() > 0) {
                tvNumber.setVisibility(View.VISIBLE);
                tvNumber.setText("x" + goodsBean.getCount());
            }

        }

        // With no fee object, every amount row below keeps its layout state.
        OrderItemBean.FeeBean fee = info.getFee();
        if (fee != null) {
            if (type == 2) {
                new RichTextTool().setRichText(tvRealMoney, "\u00a5" + NumberFormatUtil.price2Point(fee.getTotal()));
            } else {
                tvRealMoney.setText("¥ " + NumberFormatUtil.price2Point(fee.getTotal()));
            }

            if (type == 2) {
                // The promotional discount comes from info itself, not from the fee object.
                int promo_discount = info.getPromo_discount();
                if (promo_discount > 0) {
                    rlActive.setVisibility(View.VISIBLE);
                    new RichTextTool().setRichText(tvActiveMoney,"\u00a5" +  NumberFormatUtil.price2Point(info.getPromo_discount()));
                } else {
                    rlActive.setVisibility(View.GONE);
                }

                if (fee.getDiscount() > 0) {
                    rlDiscounts.setVisibility(View.VISIBLE);
                    new RichTextTool().setRichText(tvDiscountsMoney,"\u00a5"+  NumberFormatUtil.price2Point(fee.getDiscount()));
                    // The discount label shows the type text of the first discount entry and keeps
                    // the layout text when that text is blank or the list is empty.
                    List<OrderItemBean.DiscountBean> discount = info.getDiscount();
                    if (!CollectionUtil.isEmpty(discount)) {
                        String type_cn = discount.get(0).getType_cn();
                        if (!StrOperationUtil.isEmpty(type_cn)) {
                            tvDiscountType.setText(type_cn);
                        }
                    }
                } else {
                    rlDiscounts.setVisibility(View.GONE);
                }

                if (fee.getGift() > 0) {
                    rlGive.setVisibility(View.VISIBLE);
                    new RichTextTool().setRichText(tvGiveMoney, "[灰色极客币]" + NumberFormatUtil.price2Point(fee.getGift()));
                } else {
                    rlGive.setVisibility(View.GONE);
                }

                // Mode 4 shows a fixed label in tvMode; any other mode hides it.
                int mode = info.getMode();
                if (mode==4){
                    tvMode.setVisibility(View.VISIBLE);
                    tvMode.setText("课程赠送");
                }else {
                    tvMode.setVisibility(View.GONE);
                }

            } else {
                // For non-type-2 orders, the discount and gift rows are hidden and tvMode shows
                // the charge-type text when there is one.
                rlDiscounts.setVisibility(View.GONE);
                rlGive.setVisibility(View.GONE);
                String charge_type_cn = info.getCharge_type_cn();
                if (!StrOperationUtil.isEmpty(charge_type_cn)) {
                    tvMode.setVisibility(View.VISIBLE);
                    tvMode.setText(charge_type_cn);
                } else {
                    tvMode.setVisibility(View.GONE);
                }
            }

            // Type 2 with channel 1 or 2 shows the paid amount after a yen sign in an orange font
            // tag; any other channel, including the default 0, uses the coin tag. Other order
            // types show plain "¥ " text.
            if (type == 2) {
                if (channel == 1 || channel == 2) {
                    new RichTextTool().setRichText(tvMoney, "\u00a5<font color='#FA8919'>" + NumberFormatUtil.price2Point(fee.getPaid()));
                } else {

                    new RichTextTool().setRichText(tvMoney, "[橙色极客币]" + NumberFormatUtil.price2Point(fee.getPaid()));
                }

            } else {
                tvMoney.setText("¥ " + NumberFormatUtil.price2Point(fee.getPaid()));
            }

        }

        // Status and number are set whenever info exists, even without fee or goods; the number is
        // stored for copying.
        tvOrderStatus.setText(info.getStatus_cn());
        tvOrderNumber.setText(info.getNo());
        orderNumber = info.getNo();

        // The pay list is read again here to show the first record's channel text.
        List<OrderItemBean.PayBean> payBeans = info.getPay();
        if (!CollectionUtil.isEmpty(payBeans)) {
            tvPayType.setText(payBeans.get(0).getChannel_cn());
        }

        // A positive finish time is formatted and shown, and the displayed text is saved for
        // copying; zero or less hides the whole row.
        if (info.getFinish_time() > 0) {
            llOrderFinishTime.setVisibility(View.VISIBLE);
            tvFinishTime.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMofChinese2, info.getFinish_time()));
            orderTime = tvFinishTime.getText().toString();
        } else {
            llOrderFinishTime.setVisibility(View.GONE);
        }

        if (type == 4) {

            List<ProductInfo> products = data.getProducts();

            // For order type 4 the first product's type decides the rows below; with no products
            // the type stays null and the default rows are shown.
            String productType = CollectionUtil.isEmpty(products) ? null : products.get(0).getType();


            // These three product types hide the invoice row and help text; any other type,
            // including null, shows both along with the invoice status when an invoice object
            // exists.
            if (TextUtils.equals("u21", productType) || TextUtils.equals("u23", productType)||TextUtils.equals("u27", productType)) {
                llInvoice.setVisibility(View.GONE);
                tvInvoice.setVisibility(View.GONE);
            } else {
                llInvoice.setVisibility(View.VISIBLE);
                tvInvoice.setVisibility(View.VISIBLE);
                OrderItemBean.InvoiceBean invoice = info.getInvoice();
                if (invoice != null) {
                    tvInvoiceStatus.setText(invoice.getStatus_cn());
                }


            }

            if (TextUtils.equals("u21", productType) || TextUtils.equals("u23", productType)||TextUtils.equals("u27", productType)) {
                // For these product types the refund object's total, when present and above zero,
                // is shown in the agio row.
                int refundDiscount = info.getRefund() != null ? info.getRefund().getTotal() : 0;
                if (refundDiscount > 0) {
                    llAgio.setVisibility(View.VISIBLE);
                    tvAgio.setText("¥ " + NumberFormatUtil.price2Point(refundDiscount));
                } else {
                    llAgio.setVisibility(View.GONE);
                }
            } else {
                llAgio.setVisibility(View.GONE);
            }

        } else {
            OrderItemBean.InvoiceBean invoice = info.getInvoice();
            if (invoice != null) {
                tvInvoiceStatus.setText(invoice.getStatus_cn());
            }
            llAgio.setVisibility(View.GONE);
        }
        // Runs last so the listeners see orderNumber and orderTime already assigned.
        setLongClickCopy();
    }

    /**
     * Both listeners are registered only when the order-number view and the order number exist.
     * Each returns true so the long press counts as handled.
     */
    private void setLongClickCopy() {
        if (tvOrderNumber != null && orderNumber != null) {
            tvOrderNumber.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    copyToClipboard(orderNumber);
                    Toast.makeText(mContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
            // orderTime is read at press time, so the listener copies whatever value the field
            // holds then.
            tvFinishTime.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    copyToClipboard(orderTime);
                    Toast.makeText(mContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "copy_text", replacing
     * the current primary clip.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copy_text", text);
        clipboardManager.setPrimaryClip(clipData);
    }


    /**
     * Results without info are ignored. filterInfo runs before the products and goods check, so
     * the page is filled even when the click handler below cannot be set up.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailResult data) {
        if (data == null || data.getInfo() == null) {
            return;
        }

        OrderItemBean info = data.getInfo();
        filterInfo(data);
        if (CollectionUtil.isEmpty(data.getProducts()) || CollectionUtil.isEmpty(info.getGoods())) {
            return;
        }

        // Click routing uses only the first product and the first goods item.
        ProductInfo productBean = data.getProducts().get(0);

        OrderItemBean.GoodsBean goodsBean = info.getGoods().get(0);

        if (productBean != null) {
            // The click is registered through RxViewUtil with mRxManager, and the handler reads
            // productBean and goodsBean captured from this result.
            RxViewUtil.addOnClick(mRxManager, rlContent, new Consumer() {
                private BasePowfullDialog basePowfullDialog;

                @Override
                public void accept(Object o) throws Exception {
                    // The audio, core, video and daily-lesson flags lead to daily-lesson detail by
                    // goods sku when the daily-lesson flag is set, otherwise to column intro,
                    // passing the subscription's had_done value or false when there is none. Types
                    // u21 and u27 open the university intro; any other product does nothing on
                    // click.
                    if (productBean.isIs_audio() || productBean.isIs_core() || productBean.isIs_video() || productBean.isIs_dailylesson()) {
                        if (productBean.isIs_dailylesson() && goodsBean != null) {
                            DailyLessonVideoDetailActivity.comeIn(mContext, goodsBean.getSku(), false);
                        } else {
                            if (productBean.getExtra() != null && productBean.getExtra().getSub() != null)
                                ColumnIntroActivity.comeIn(mContext, productBean.getId(), productBean.getExtra().getSub().isHad_done(), false);
                            else
                                ColumnIntroActivity.comeIn(mContext, productBean.getId(), false, false);

                        }
                    } else if (TextUtils.equals("u21", productBean.getType()) ||
                            TextUtils.equals("u27", productBean.getType())) {
                        // The activity itself serves as the context here, while the other branches
                        // use mContext.
                        UniversityIntroActivity.comeIn(OrderDetailActivity.this, productBean.getId(), productBean.getUniversityStatus(), false);
                    }
                }
            });

        }


    }
}
