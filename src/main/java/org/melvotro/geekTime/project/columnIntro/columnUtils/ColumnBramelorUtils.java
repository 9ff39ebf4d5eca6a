/*
 * Collects a column or open-course intro's id, title, type, share flag, purchase state, page name
 * and promotion pricing into one property map, then sends it with a single trackEvent call. Open
 * courses get a page name from their type code and a promotion only for sale_type 7 or 6. Other
 * products pick prices by a fixed promotion priority. Raw integer prices are converted by
 * priceCoverFun.
 */
package org.melvotro.geekTime.project.columnIntro.columnUtils;

import android.content.Context;
import android.text.TextUtils;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import java.util.HashMap;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductFirstPromo;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;

/**
 * Builds the properties of the "view_page_course_detail" Bramelor event from a column or open-course
 * intro. Exactly one page_name is always set.
 */
public class ColumnBramelorUtils {
    /**
     * 神策数据埋点上传
     */
    public static void ColumnOrOcIntroUpload(Context context, ColumnIntroResult intro,boolean byShare) {
        ColumnIntroResult.PriceBean price = intro.getPrice();
        ProductFirstPromo first_promo = intro.getExtra().getFirst_promo();
        ProductGroupBuy group_buy = intro.getExtra().getGroup_buy();
        // intro, its extra and the extra's sub must all be non-null, or these chained calls throw
        // and no event is sent.
        boolean bought = intro.getExtra().getSub().isHad_done();
        String type = intro.getType();

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("goods_sku", intro.getId());
        properties.put("goods_name", intro.getTitle());
        // Stored as the literal strings 是 or 否, not as a boolean.
        properties.put("by_share",byShare?"是":"否");
        properties.put("product_type", intro.getType());

        if (bought) {
            properties.put("buy_or_not", "已购买");
        } else {
            properties.put("buy_or_not", "未购买");
        }

        //公开课
        if (intro.isIs_opencourse()) {
            if (!StrOperationUtil.isEmpty(type) && "p30".equals(type)) {
                properties.put("page_name", "单个视频公开课详情页");
            } else if (!StrOperationUtil.isEmpty(type) && "p35".equals(type)) {
                properties.put("page_name", "视频公开课详情页");
            } else {
                properties.put("page_name", "专栏公开课详情页");
            }
            //公开课处理
            if (price.getSale_type() == 7) {   /* 赠一得一*/
                // Open courses with any sale_type other than 7 or 6 send no sales_promotion and no
                // price properties at all.
                properties.put("sales_promotion", "赠一得一");
            } else if (price.getSale_type() == 6) {  /*免费公开*/
                properties.put("sales_promotion", "免费公开");
            }

        } else {
            if (TextUtils.equals("c1", type)) {
                properties.put("page_name", "专栏详情页");
            } else {
                properties.put("page_name", intro.isIs_video()?"视频课详情页":"专栏详情页");
            }
            // Prices are always put in these promotion branches, but sales_promotion is only added
            // for users who have not bought, so bought users still report the discount prices.
            if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {   /*新人首单*/
                properties.put("goods_original_price", priceCoverFun(price.getMarket()));
                properties.put("goods_promo_price", priceCoverFun(first_promo.getPrice()));
                if (!bought) {
                    properties.put("sales_promotion", "新人首单");
                }

            } else if (price.getSale_type() == 2) {   /*限时特价*/
                properties.put("goods_original_price", priceCoverFun(price.getMarket()));
                properties.put("goods_promo_price", priceCoverFun(price.getSale()));
                if (!bought) {
                    properties.put("sales_promotion", "限时特价");
                }

            } else if ((group_buy != null) && (group_buy.isCould_groupbuy() || !CollectionUtil.isEmpty(group_buy.getList()))) {   /*拼团*/
                // This branch is chosen when a group buy can be started or its list has entries,
                // even if could_groupbuy is false. A null group_buy falls through to the
                // plain-price branch.
                properties.put("goods_original_price", priceCoverFun(price.getMarket()));
                properties.put("goods_promo_price", priceCoverFun(group_buy.getPrice()));
                if (!bought) {
                    properties.put("sales_promotion", "拼团");
                }
                //优先级新人-限时特价-拼团 这三者(1、新人首单、2、限时特价、3、拼团)都没有，显示原价
            } else {
                // With no promotion, the sale price, not the market price, is reported as
                // goods_original_price, and no goods_promo_price is set.
                properties.put("goods_original_price", priceCoverFun(price.getSale()));
                if (!bought) {
                    properties.put("sales_promotion", "原价");
                }
            }
        }
        BramelorAnaly.trackEvent(context, "view_page_course_detail", properties);
    }

    /**
     * 神策数据专栏或课程价格转换,除以100，小数可带两位，末尾为零时可去掉
     *
     * @param price 接口获取到的price
     * @return object
     */
    private static Object priceCoverFun(int price) {
        int a = price % 10;
        int b = price % 100;
        Object object;
        // Returns a Float when the price has a nonzero cents part and an Integer otherwise, so
        // 1990 gives 19.9, 1999 gives 19.99 and 2000 gives 20 rather than 20.0.
        if (a > 0 || b > 0) {
            object = price / 100F;
        } else {
            object = price / 100;
        }
        return object;
    }
}
