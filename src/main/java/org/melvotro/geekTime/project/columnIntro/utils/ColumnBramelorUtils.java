/*
 * Reports one course detail page view to the BramelorAnaly tracker. ColumnOrOcIntroUpload reads a
 * BuryBean and fills an attribute map with the product id, title and type, the share and purchase
 * flags, and a page name. It also adds pricing and promotion fields that depend on whether the
 * course is an open course and on the request util's buy type. priceCoverFun converts integer
 * prices for those fields by dividing them by 100. Nothing is sent when the intro is missing or
 * flagged as a data error.
 */
package org.melvotro.geekTime.project.columnIntro.utils;

import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import java.util.HashMap;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;

public class ColumnBramelorUtils {
    public static void ColumnOrOcIntroUpload(BuryBean buryBean) {
        ColumnIntroResult intro = buryBean.intro;
        if (intro == null || intro.isDataError()) {
            return;
        }
        boolean isFromShare = buryBean.isFromShare;
        ColumnIntroResult.PriceBean price = intro.getPrice();
        boolean simpleIsSingleSub = intro.simpleIsSingleSub();
        boolean had_done = intro.getExtra().getSub().isHad_done();
        BaseRequestUtil pubRequestUtil = buryBean.pubRequestUtil;
        String type = intro.getType();
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("goods_sku", intro.getId());
        datas.put("goods_name", intro.getTitle());
        datas.put("by_share", isFromShare ? "是" : "否");
        datas.put("product_type", intro.getType());
        if (had_done) {
            datas.put("buy_or_not", "已购买");
        } else {
            datas.put("buy_or_not", "未购买");
        }

        // For an open course, the page name comes from the type (p30, p35, or anything else). A
        // promotion label is added only for sale types 7 and 6. No price attributes are added on
        // this path and pubRequestUtil is not used, but price must be non-null.
        if (intro.isIs_opencourse()) {
            // 公开课 分为 视频公开课和 文章公开课
            if (!StrOperationUtil.isEmpty(type) && "p30".equals(type)) {
                datas.put("page_name", "单个视频公开课详情页");
            } else if (!StrOperationUtil.isEmpty(type) && "p35".equals(type)) {
                datas.put("page_name", "视频公开课详情页");
            } else {
                datas.put("page_name", "专栏公开课详情页");
            }

            if (price.getSale_type() == 7) {
                datas.put("sales_promotion", "赠一得一");
            } else if (price.getSale_type() == 6) {
                datas.put("sales_promotion", "免费公开");
            }
        } else {
            // Type c1 always gets the column page name; other types get the video page name when
            // is_video is set.
            datas.put("page_name", TextUtils.equals("c1", type) ? "专栏详情页" : (intro.isIs_video() ? "视频课详情页" : "专栏详情页"));
            // At most one original price is recorded. If group buying applies with buy type 1, it
            // is the group-buy price; otherwise, for sale type 2 with buy type 1, it is the sale
            // price; otherwise, for any nonzero buy type, it is the market price. Buy type 0
            // records none, and none is recorded when simpleIsSingleSub is true.
            if (intro.isGroupBuy() && pubRequestUtil.getBuyType() == 1) {
                //拼团
                if (!simpleIsSingleSub) {
                    datas.put("goods_original_price", priceCoverFun(intro.getExtra().getGroup_buy().getPrice()));
                }
            } else if (price.getSale_type() == 2 && pubRequestUtil.getBuyType() == 1) {
                //优惠价
                if (!simpleIsSingleSub) {
                    datas.put("goods_original_price", priceCoverFun(price.getSale()));
                }
            } else if (pubRequestUtil.getBuyType() != 0 &&
                    !simpleIsSingleSub) {
                datas.put("goods_original_price", priceCoverFun(price.getMarket()));
            }

            // Each of buy types 5, 4, 1, 3 and 2 adds a promo price from calcSingleBuyPrice plus
            // its own promotion label. Any other value, 0 included, gets the original-price label.
            // This path always calls getBuyType, so pubRequestUtil must be non-null for courses
            // that are not open courses.
            if (pubRequestUtil.getBuyType() == 5) {
                if (!simpleIsSingleSub) {
                    datas.put("goods_promo_price", priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
                }
                //vip
                if (!simpleIsSingleSub) {
                    datas.put("sales_promotion", "会员折扣");
                }
            } else if (pubRequestUtil.getBuyType() == 4) {
                //学生
                if (!simpleIsSingleSub) {
                    datas.put("goods_promo_price", priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
                }
                if (!simpleIsSingleSub) {
                    datas.put("sales_promotion", "学生优惠");
                }
            } else if (pubRequestUtil.getBuyType() == 1) {
                //新人
                if (!simpleIsSingleSub) {
                    datas.put("goods_promo_price", priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
                }
                if (!simpleIsSingleSub) {
                    datas.put("sales_promotion", "新人首单");
                }
            } else if (pubRequestUtil.getBuyType() == 3) {
                if (!simpleIsSingleSub) {
                    datas.put("goods_promo_price", priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
                }
                if (!simpleIsSingleSub) {
                    datas.put("sales_promotion", "拼团");
                }
            } else if (pubRequestUtil.getBuyType() == 2) {
                if (!simpleIsSingleSub) {
                    datas.put("goods_promo_price", priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
                }
                if (!simpleIsSingleSub) {
                    datas.put("sales_promotion", "限时特价");
                }
            } else {
                if (!simpleIsSingleSub) {
                    datas.put("sales_promotion", "原价");
                }
            }

        }
        // 已购买时上报是否永久
        if (had_done) {
            // is_permanent is sent only for purchased courses and carries the subscription's
            // isSingleSub flag.
            datas.put("is_permanent", intro.getExtra().getSub().isSingleSub());
        }
        // is_pvip is true only when getIn_pvip() is exactly 1.
        datas.put("is_pvip", intro.getIn_pvip() == 1);

        String tab_name = buryBean.tab_name;
        // tab_name is optional because the BuryBean constructor never sets it; a caller assigns it
        // after construction.
        if (tab_name != null) {
            datas.put("tab_name", tab_name);
        }
        BramelorAnaly.trackEvent(BaseApplication.getContext(), "view_page_course_detail", datas);
    }

    /**
     * Converts a price in hundredths to whole units. It returns a boxed Float when the last two
     * digits are nonzero and a boxed Integer otherwise, so whole amounts are reported without a
     * fraction. Example: 1990 gives 19.9f, and 2000 gives 20.
     */
    private static Object priceCoverFun(int price) {
        int lastDigit = price % 10;
        int lastTwoDigits = price % 100;
        if (lastDigit > 0 || lastTwoDigits > 0) {//个或者十分钱
            return price / 100f;
        }
        return price / 100;
    }

    /**
     * Carries the inputs for one upload. The three constructor fields are required by
     * ColumnOrOcIntroUpload, while tab_name is left null unless it is set afterwards.
     */
    public static class BuryBean {
        public ColumnIntroResult intro;
        public BaseRequestUtil pubRequestUtil;
        public boolean isFromShare;
        public String tab_name;

        public BuryBean(ColumnIntroResult intro, BaseRequestUtil pubRequestUtil, boolean isFromShare) {
            this.intro = intro;
            this.pubRequestUtil = pubRequestUtil;
            this.isFromShare = isFromShare;
        }
    }

}
