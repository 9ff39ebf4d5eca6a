/*
 * Defines the explore_peer_click event, with goods name, goods ID and position number keys and no
 * preset values. Instances come only from getInstance, which returns a new event each time because
 * the constructor is private.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ExplorePeerClick extends AbsEvent {
    /**
     * 商品名字
     */
    public static final String PARAM_GOODS_NAME = "goods_name";
    /**
     * 商品Id
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";
    /**
     * 位置序号
     */
    public static final String PARAM_POSITION_NUM = "position_num";

    private ExplorePeerClick(Context context) {
        super(context);
    }

    public static ExplorePeerClick getInstance(Context context) {
        return new ExplorePeerClick(context);
    }


    @Override
    public String eventName() {
        return "explore_peer_click";
    }

}
