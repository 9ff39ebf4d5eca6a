/*
 * Defines the click_explore_album event, with keys for category, display position, album, topic
 * and goods. The constructor is private, so getInstance, which makes a new event on each call, is
 * the only way in from outside. Both position values belong under album_show_position. The
 * channel-page value is declared apart from the discovery-page one, after the goods keys, and has
 * the same text as the channel-page show position in ClickExploreResource.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickExploreAlbum extends AbsEvent {
    /** 产品分类ID */
    public static final String PARAM_CLASSIFICATION_ID = "classification_id";
    /** 产品分类 */
    public static final String PARAM_POSITION_CLASSIFICATION = "position_classification";
    /** 内容位置 */
    public static final String PARAM_ALBUM_SHOW_POSITION = "album_show_position";
    /** 发现页 */
    public static final String VALUE_ALBUM_SHOW_POSITION_FOUND = "发现页";
    /** 专辑唯一标识 */
    public static final String PARAM_ALBUM_NUM = "album_num";
    /** 专辑作品内容列表数量 */
    public static final String PARAM_ALBUM_CONTENT_NUM = "album_content_num";
    /** 话题名字 */
    public static final String PARAM_TOPIC_NAME = "topic_name";
    /** 话题唯一标识 */
    public static final String PARAM_TOPIC_ID = "topic_id";
    /** 话题类型ID */
    public static final String PARAM_TOPIC_TYPE_ID = "topic_type_id";
    /** 商品名字 */
    public static final String PARAM_GOODS_NAME = "goods_name";
    /** 商品类型 */
    public static final String PARAM_GOODS_SPU = "goods_spu";
    /** 商品id */
    public static final String PARAM_GOODS_SKU = "goods_sku";

    /** 课程方向频道页 */
    public static final String VALUE_ALBUM_SHOW_POSITION_CLASSIFICATION = "课程方向频道页";
    private ClickExploreAlbum(Context context) {
        super(context);
    }

    public static ClickExploreAlbum getInstance(Context context) {
        return new ClickExploreAlbum(context);
    }

    @Override
    public String eventName() {
        return "click_explore_album";
    }
}
