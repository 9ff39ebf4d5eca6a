/*
 * Builds the cover of an unsubscribed column intro for a host activity. The cover colour, blended
 * toward a white default, drives both a dark-or-light check and a two-stop vertical gradient. The
 * promotional line shown with the price is chosen by the buy type and the best gift ticket from
 * BaseRequestUtil, often with a countdown. For video titles, a marker is added once the TextView
 * has been laid out. The only shared state is the default colour, read once per instance, and the
 * activity, which is used to open the group-buy dialog.
 */
package org.melvotro.geekTime.project.columnIntro.helper.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.GradientUtil;
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.columndialog.ColumnGroupBuyDialog;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;

public abstract class ColumnUnSubBaseCoverHelper<T extends FragmentActivity> {
    /**
     * Blend fractions passed to GradientUtil.eval for the top and bottom gradient stops.
     */
    private final float colorStartPer = 0.8f;
    private final float colorEndPer = 0.7f;
    /**
     * Resolved from the application context when the helper is built. It is mixed with the cover
     * colour and is also the flat fallback when the cover colour can't be used.
     */
    private final int defaultBgColor = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FFFFFF);
    protected final T mAc;

    public ColumnUnSubBaseCoverHelper(T mAc) {
        this.mAc = mAc;
    }

    //判断封面背景色是否偏暗
    public boolean parseBgColorIsDark(ColumnIntroResult intro) {
        // Missing or erroneous data counts as a light cover.
        if (intro == null || intro.isDataError()) {
            return false;
        }
        try {
            // A malformed colour string or a missing cover throws here, and the catch below turns
            // that into false.
            int coverColor = Color.parseColor(intro.getCover().getColor());
            // Uses the same 0.8 fraction as the gradient's top stop, so the check matches the
            // colour the user sees at the top.
            int itemColor = GradientUtil.eval(0.8f, defaultBgColor, coverColor);
            // Only the RGB channels are read; alpha is masked off.
            int red = (itemColor & 0xff0000) >> 16;
            int green = (itemColor & 0x00ff00) >> 8;
            int blue = (itemColor & 0x0000ff);
            // The thresholds are 102 (0.4), 181 (0.71) and 381 (three times 127). A colour is dark
            // if one channel is at most 102 while another is below 181, or if the channels sum to
            // at most 381. For example, (60,60,60) is dark. (100,200,200) is not: its low red is
            // paired with two channels above 181, and its sum is 500.
            return (red <= (int) (255 * 0.4f)) && (green < (int) (255 * 0.71f) || blue < (int) (255 * 0.71f))
                    || ((green <= (int) (255 * 0.4f)) && (red < (int) (255 * 0.71f) || blue < (int) (255 * 0.71f)))
                    || ((blue <= (int) (255 * 0.4f)) && (red < (int) (255 * 0.71f) || green < (int) (255 * 0.71f)))
                    || (red + green + blue <= ((int) (255 * 0.5f) * 3));
        } catch (Exception e) {
            // Any failure in parsing or blending is treated as light.
            return false;
        }
    }

    public String getPriceBlockMsg(ColumnIntroResult intro, BaseRequestUtil baseRequestUtil) {
        if (intro == null || intro.isDataError()) {
            return "";
        }
        Context mContext = BaseApplication.getContext();
        // The branches below treat 1 as no message, 3 as group buy, 2 as a timed discount, 4 as a
        // student price and 5 as a member price; every other value falls to the coupon messages.
        int buyType = baseRequestUtil.getBuyType();
        boolean isLogin = BaseFunction.isLogin(BaseApplication.getContext());
        // Stays null when bestGiftList is empty, which leaves the coupon branch with an empty
        // message.
        GiftTicketBean bestScoreGiftTicket = null;
        if (buyType == 3 && baseRequestUtil.bestGiftList.size() > 1) {
            bestScoreGiftTicket = baseRequestUtil.bestGiftList.get(1);
        } else if (baseRequestUtil.bestGiftList.size() > 0) {
            bestScoreGiftTicket = baseRequestUtil.bestGiftList.get(0);
        }
        // In seconds, because it is compared directly with the promo and ticket timestamps below.
        long nowTime = System.currentTimeMillis() / 1000;
        if (buyType == 1) {
            return "";
        }
        String priceBlockMsg = "";
        // 团购策略
        if (buyType == 3) {
            // The group-buy text carries the count of successful group-buy users.
            priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_group_buy, intro.getExtra().getGroup_buy().getSuccess_ucount());
        }
        // 限时折扣策略
        else if (buyType == 2) {
            long promo_end_time = intro.getPrice().getPromo_end_time();
            // Clamped to 0 once the promotion has ended.
            long promo_interval = promo_end_time > nowTime ? promo_end_time - nowTime : 0;
            // Splits the remaining seconds into units. For example, 93784 s gives 1 day, 2 h, 3
            // min and 4 s.
            long promo_interval_day = (promo_interval / (60 * 60 * 24));
            long promo_interval_hour = (promo_interval % (60 * 60 * 24)) / (60 * 60);
            long promo_interval_min = (promo_interval % (60 * 60)) / 60;
            long promo_interval_second = promo_interval % 60;
            // More than five days left, or none at all, uses the fixed text. Otherwise the largest
            // non-zero unit picks the message, so 93784 s gives the one-day text with 1. Exactly 5
            // days still takes the day text.
            if (promo_interval_day > 5 || promo_interval == 0) {
                priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_limit_discount_5day);
            } else if (promo_interval_day > 0) {
                priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_limit_discount_1day, promo_interval_day);
            } else if (promo_interval_hour > 0) {
                priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_limit_discount_1hour, promo_interval_hour);
            } else if (promo_interval_min > 0) {
                priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_limit_discount_1minute, promo_interval_min);
            } else if (promo_interval_second > 0) {
                priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_limit_discount_second);
            }
        }
        // 学生优惠策略
        else if (buyType == 4) {
            // The benefit price comes from calcBenefitPrice and is formatted by priceCoverFun.
            priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_student_benefit, SubBaseFragment.priceCoverFun(baseRequestUtil.calcBenefitPrice()));
        }
        // P会员优惠策略
        else if (buyType == 5) {
            priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_p_vip_discount, SubBaseFragment.priceCoverFun(baseRequestUtil.calcBenefitPrice()));
        }
        // 券相关的策略
        else {
            // 如果未登录，且需要新用户才能领取的券，则显示需要领取
            if (bestScoreGiftTicket != null) {
                // Logged-out users see the new-user coupon amount; this check comes before the
                // ownership and picked states.
                if (!isLogin && bestScoreGiftTicket.coupon_type == 2) {
                    priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_new_user_ticket, SubBaseFragment.priceCoverFun((bestScoreGiftTicket).amount));
                } else if (bestScoreGiftTicket.coupon_type == 4 && !bestScoreGiftTicket.isTicketOwned()) {
                    //未拥有的此类券不显示文案
                } else if (bestScoreGiftTicket.isTicketPicked()) {
                    // A picked ticket counts down to its validity end. Beyond five days, or once
                    // expired, it shows the start and end dates in dateFormatYMDDot2 instead.
                    long vaildStartTime, vaildEndTime;
                    vaildStartTime = bestScoreGiftTicket.start_time;
                    vaildEndTime = bestScoreGiftTicket.end_time;
                    long interval = vaildEndTime > nowTime ? vaildEndTime - nowTime : 0;
                    long interval_day = (interval / (60 * 60 * 24));
                    long interval_hour = (interval % (60 * 60 * 24)) / (60 * 60);
                    long interval_min = (interval % (60 * 60)) / 60;
                    long interval_second = interval % 60;
                    if (interval_day > 5 || interval == 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_ticket_5day, TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot2, vaildStartTime), TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot2, vaildEndTime));
                    } else if (interval_day > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_ticket_1day, interval_day);
                    } else if (interval_hour > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_ticket_1hour, interval_hour);
                    } else if (interval_min > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_ticket_1minute, interval_min);
                    } else if (interval_second > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_ticket_second);
                    }

                } else {
                    // An unpicked ticket counts down to show_end_time, using the same unit cascade
                    // as the picked case.
                    long showExpiredTime = bestScoreGiftTicket.show_end_time;
                    long interval = showExpiredTime > nowTime ? showExpiredTime - nowTime : 0;
                    long interval_day = (interval / (60 * 60 * 24));
                    long interval_hour = (interval % (60 * 60 * 24)) / (60 * 60);
                    long interval_min = (interval % (60 * 60)) / 60;
                    long interval_second = interval % 60;
                    if (interval_day > 5 || interval == 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_pic_ticket_5day);
                    } else if (interval_day > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_pic_ticket_1day, interval_day);
                    } else if (interval_hour > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_pic_ticket_1hour, interval_hour);
                    } else if (interval_min > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_pic_ticket_1minute, interval_min);
                    } else if (interval_second > 0) {
                        priceBlockMsg = mContext.getString(R.string.column_intro_price_msg_pic_ticket_second);
                    }
                }
            }
        }
        // Empty when no branch produced text, for example with no ticket, or with an unowned
        // ticket whose coupon_type is 4.
        return priceBlockMsg;
    }

    /**
     * Top-to-bottom gradient between the two blended cover colours. Any exception yields a flat
     * gradient in the default colour.
     */
    public Drawable getCoverGradientBg(ColumnIntroResult mCIAIntroResult) {
        try {
            int coverColor = Color.parseColor(mCIAIntroResult.getCover().getColor());
            int[] colors = new int[]{
                    GradientUtil.eval(colorStartPer, defaultBgColor, coverColor),
                    GradientUtil.eval(colorEndPer, defaultBgColor, coverColor)
            };
            return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        } catch (Exception e) {
            int[] colors = new int[]{
                    defaultBgColor,
                    defaultBgColor
            };
            return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        }
    }

    /**
     * The text is set at once. For video titles the marker decision is posted, because line counts
     * and ellipsis need a finished layout.
     */
    public void setCoverTitle(TextView tv, String title, boolean isVideo) {
        tv.setText(title);
        if (isVideo) {
            //视频类标题，根据实际展示的行数判断是否追加视频标识
            tv.post(() -> {
                // Without a layout the marker is skipped and the check is not retried.
                Layout layout = tv.getLayout();
                if (layout == null) {
                    return;
                }
                int actualLines = tv.getLineCount();
                // About 17dp is reserved for the marker when judging whether it fits.
                int indicateMarginPxGap = DensityUtil.dp2px(tv.getContext(), 17);
                float paintTextPx = tv.getPaint().measureText(title);
                int originalLines = actualLines;
                // The offset where ellipsizing begins on the last line; 0 means nothing was cut.
                int ellipsisOffset = layout.getEllipsisStart(originalLines - 1);
                // Fewer lines than the maximum leaves room, so the marker is always appended.
                if (actualLines < tv.getMaxLines()) {
                    //不是满行的话，需要添加图标
                    new RichTextTool().setRichText(tv, title + " [灰色视频图标]");
                } else if (ellipsisOffset == 0) {
                    //满行且未省略时，按行平均后加上图标宽度仍小于控件宽度才添加图标
                    boolean couldBoil = (paintTextPx + indicateMarginPxGap) / actualLines < tv.getWidth();
                    // Example: 900px of text plus a 51px gap over 3 lines averages 317px, which is
                    // under a 320px width, so the marker is added. Ellipsized full titles never
                    // get it.
                    if (couldBoil) {
                        new RichTextTool().setRichText(tv, title + " [灰色视频图标]");
                    }
                }
            });
        }
    }

    public void showGroupDialogBottomBtn(ColumnIntroResult mCIAIntroResult) {
        ColumnGroupBuyDialog.show(mAc, mCIAIntroResult);
    }
}
