/*
 * Reports an exposure event for an item in the discovery page's guess-you-like list, together with
 * how long the item was on screen. logGuessShow measures the time since the entity's
 * attach-to-window timestamp, clears that timestamp, and reports only exposures longer than 500
 * ms. The params have the same shape as the click event: shared recommendation fields from the
 * bury bean, then a group picked by its type. It adds show_time and leaves out the topic album
 * count.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.core.util.strformat.NumberFormatUtil;
import com.bramelor.AbsEvent;

import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;

/**
 * 发现页-猜你喜欢曝光
 */
public class GuessWhatULikeShow extends AbsEvent {

	// 曝光时长
	public static final String PARAM_SHOW_TIME = "show_time";
	// 当前商品在推荐列表中的位置
	public static final String PARAM_CUR_LIST_POSITION = "cur_list_position";
	// 内容产品类型
	public static final String PARAM_CONTENT_TYPE = "content_type";
	// 推荐算法
	public static final String PARAM_RECOMMEND_STRATEGY = "recommend_strategy";
	// 推荐列表页名称
	public static final String PARAM_RECOMMEND_LIST_TYPE = "recommend_list_type";
	// 推荐期
	public static final String PARAM_RECOMMEND_LIST_POSITION = "recommend_list_position";
	// 更多提示信息
	public static final String PARAM_MORE_MSG = "more_msg";
	// 商城SKU
	public static final String PARAM_GOODS_SKU = "goods_sku";
	// 商城SPU
	public static final String PARAM_GOODS_SPU = "goods_spu";
	// 商城商品名称
	public static final String PARAM_GOODS_NAME = "goods_name";
	// 文章id
	public static final String PARAM_ARTICLE_ID = "article_id";
	// 文章标题
	public static final String PARAM_ARTICLE_TITLE = "article_title";
	// 话题id
	public static final String PARAM_TOPIC_ID = "topic_id";
	// 话题标题
	public static final String PARAM_TOPIC_NAME = "topic_name";
	// 话题的类型
	public static final String PARAM_TOPIC_TYPE_ID = "topic_type_id";
	// 话题展示的样式
	public static final String PARAM_TOPIC_SHOW_TYPE = "topic_show_type";
	// 话题是否是广告贴
	public static final String PARAM_TOPIC_AD_OR_NOT = "topic_ad_or_not";
	// infoQ文章id
	public static final String PARAM_INFOQ_ARTICLE_ID = "infoq_article_id";
	// infoQ标题
	public static final String PARAM_INFOQ_ARTICLE_NAME = "infoq_article_name";
	// 千人千面策略：话题通用内容
	public static final String PARAM_HORDE_TOPIC_ID = "horde_topic_id";
	public static final String PARAM_HORDE_TOPIC_NAME = "horde_topic_name";

	private GuessWhatULikeShow(Context context) {
		super(context);
	}

	public static GuessWhatULikeShow getInstance(Context context) {
		return new GuessWhatULikeShow(context);
	}


	// 公共方法
	public static void logGuessShow(Context context, BaseFoundRecommendEntity baseEntity){
		// Entities without a fav bean are skipped entirely: nothing is reported and the attach
		// time stays as it was.
		if (baseEntity.getFavBean() == null){
			return;
		}
		long duration = System.currentTimeMillis() - baseEntity.getAttachToWindowTime();
		// The attach time is cleared before the threshold test, so it is reset whether or not this
		// exposure gets reported.
		baseEntity.setAttachToWindowTime(0L);
		// The test is strictly greater than: an exposure of exactly 500 ms is dropped, while one
		// of 501 ms is reported.
		if (duration > 500) {
			// Same fallback as the click event: an empty bury bean is stored on the entity so the
			// reads below always find a non-null bean.
			if (baseEntity.getBuryBean() == null) {
				baseEntity.setBuryBean(new ExploreProductB19.BuryBean());
			}
			// show_time is the duration converted to seconds as a float and passed to
			// NumberFormatUtil.NF1Point; for example, 1234 ms becomes 1.234F before formatting.
			AbsEvent absEvent = GuessWhatULikeShow.getInstance(context)
					.put(PARAM_SHOW_TIME, NumberFormatUtil.NF1Point(duration / 1000.0F))
					.put(PARAM_CUR_LIST_POSITION, baseEntity.getPosition())
					.put(PARAM_CONTENT_TYPE, baseEntity.getProductType())
					.put(PARAM_RECOMMEND_STRATEGY, baseEntity.getBuryBean().getStrategy())
					.put(PARAM_RECOMMEND_LIST_TYPE, baseEntity.getBuryBean().getType())
					.put(PARAM_RECOMMEND_LIST_POSITION, baseEntity.getBuryBean().getPosition())
					.put(PARAM_MORE_MSG, baseEntity.getBuryBean().getMore_msg());
			// Types 1 to 5 select the article, goods, topic, InfoQ and horde topic groups; any
			// other type reports only the shared params.
			switch (baseEntity.getBuryBean().getType()) {
				case 1:
					absEvent.put(PARAM_ARTICLE_ID, baseEntity.getArticleId())
							.put(PARAM_ARTICLE_TITLE, baseEntity.getArticleTitle());
					break;
				case 2:
					absEvent.put(PARAM_GOODS_SKU, baseEntity.getGoodsSku())
							.put(PARAM_GOODS_SPU, BuryDataFormatUtils.getSpu(baseEntity.getGoodsSku()))
							.put(PARAM_GOODS_NAME, baseEntity.getGoodsName());
					break;
				case 3:
					// Unlike the click event, no album_content_num is added here, because this
					// method takes no position argument.
					absEvent.put(PARAM_TOPIC_TYPE_ID, baseEntity.getTopicTypeId())
							.put(PARAM_TOPIC_ID, baseEntity.getTopicId())
							.put(PARAM_TOPIC_NAME, baseEntity.getTopicName())
							.put(PARAM_TOPIC_SHOW_TYPE, baseEntity.getTopicShowType())
							.put(PARAM_TOPIC_AD_OR_NOT, baseEntity.getTopicAdOrNot());
					break;
				case 4:
					absEvent.put(PARAM_INFOQ_ARTICLE_ID, baseEntity.getInfoQArticleId())
							.put(PARAM_INFOQ_ARTICLE_NAME, baseEntity.getInfoQArticleName());
					break;
				case 5:
					absEvent.put(PARAM_HORDE_TOPIC_ID, baseEntity.getHordeTopicId());
					absEvent.put(PARAM_HORDE_TOPIC_NAME, baseEntity.getHordeTopicName());
					break;
			}
			absEvent.report();
		}
	}

	@Override
	public String eventName() {
		return "guess_what_u_like_show";
	}
}
