/*
 * Payment request data with public fields and no methods: app and order settings, flags for
 * virtual product, first order and invoice, an optional GroupBuy, a shareSaleCode and a list of
 * DailyPayDetailInfo items, each with a nested PriceInfo.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.util.List;

public class DailyPayForVipInfo {
    public String app_id;
    public String callbackUrl;
    public String detail_url;
    public String order_type;
    public String type;
    public String utm_term;
    public boolean isVirtualProduct;
    public boolean firstOrder;
    public boolean invoice;
    public GroupBuy groupBuy;
    public List<DailyPayDetailInfo> list;
    public String shareSaleCode;

    public static class DailyPayDetailInfo {
        public int count;
        public String desc;
        public String image;
        public String name;
        public PriceInfo price;
        public boolean sellout;
        public String sku;
        public String type;
        public String collection_id;

        /**
         * Three separate int prices per item; nothing here relates actual, market and sale to each
         * other.
         */
        public static class PriceInfo {
            public int actual;
            public int market;
            public int sale;
        }
    }

    /**
     * Code string plus an is_host flag; groupBuy stays null unless assigned.
     */
    public static class GroupBuy {
        public String code;
        public boolean is_host;
    }
}
