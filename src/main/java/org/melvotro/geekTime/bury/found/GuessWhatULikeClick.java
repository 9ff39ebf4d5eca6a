/*
 * Builds and reports one click event for an item in the discovery page's guess-you-like list.
 * logGuessClick is the only entry point callers need. It gets a fresh event from getInstance and
 * fills the fields every item shares from the entity and its bury bean. It then adds one group of
 * fields chosen by the bury bean's type and calls report. A missing bury bean is replaced on the
 * entity itself, so that change outlasts the call, and eventName gives the name the collected
 * params are reported under.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;

/**
 * 发现页-点击猜你喜欢
 */
public class GuessWhatULikeClick extends AbsEvent {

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
	// 当期更多提示文案
	public static final String PARAM_MORE_MSG = "more_msg";
	// 商城SKU
	public static final String PARAM_GOODS_SKU = "goods_sku";
	// 商城SPU
	public static final String PARAM_GOODS_SPU = "goods_spu";
	// 商城商品名称
	public static final String PARAM_GOODS_NAME = "goods_name";
	// 文章/动态id
	public static final String PARAM_ARTICLE_ID = "article_id";
	// 文章/动态标题
	public static final String PARAM_ARTICLE_TITLE = "article_title";
	// 话题/问答id
	public static final String PARAM_TOPIC_ID = "topic_id";
	// 话题/问答标题
	public static final String PARAM_TOPIC_NAME = "topic_name";
	// 话题/问答的类型
	public static final String PARAM_TOPIC_TYPE_ID = "topic_type_id";
	// 话题展示的样式
	public static final String PARAM_TOPIC_SHOW_TYPE = "topic_show_type";
	// 话题/问答是否是广告贴
	public static final String PARAM_TOPIC_AD_OR_NOT = "topic_ad_or_not";
	// 专栏话题内容数量
	public static final String PARAM_ALBUM_CONTENT_NUM = "album_content_num";
	// 行业资讯id
	public static final String PARAM_INFOQ_ARTICLE_ID = "infoq_article_id";
	// 行业资讯标题
	public static final String PARAM_INFOQ_ARTICLE_NAME = "infoq_article_name";
	// 千人千面策略：话题通用内容
	public static final String PARAM_HORDE_TOPIC_ID = "horde_topic_id";
	public static final String PARAM_HORDE_TOPIC_NAME = "horde_topic_name";

	/**
	 * Private, so instances come only from getInstance; each call builds a new event, so params
	 * put for one click never carry into the next.
	 */
	private GuessWhatULikeClick(Context context) {
		super(context);
	}

	public static GuessWhatULikeClick getInstance(Context context) {
		return new GuessWhatULikeClick(context);
	}

	// 公共方法
	public static void logGuessClick(Context context, BaseFoundRecommendEntity baseEntity, int position) {
		// Installs an empty bury bean on the entity when none exists, so the getBuryBean() calls
		// below never meet null; the entity keeps that new bean afterwards.
		if (baseEntity.getBuryBean() == null) {
			baseEntity.setBuryBean(new ExploreProductB19.BuryBean());
		}
		// cur_list_position comes from the entity's own position, not from the position argument,
		// which is used only for the topic album count in case 3.
		AbsEvent absEvent = getInstance(context).put(PARAM_CUR_LIST_POSITION, baseEntity.getPosition())
				.put(PARAM_CONTENT_TYPE, baseEntity.getProductType())
				.put(PARAM_RECOMMEND_STRATEGY, baseEntity.getBuryBean().getStrategy())
				.put(PARAM_RECOMMEND_LIST_TYPE, baseEntity.getBuryBean().getType())
				.put(PARAM_RECOMMEND_LIST_POSITION, baseEntity.getBuryBean().getPosition())
				.put(PARAM_MORE_MSG, baseEntity.getBuryBean().getMore_msg());
		// Type 1 adds article fields, 2 goods fields, 3 topic fields, 4 InfoQ article fields and 5
		// horde topic fields; any other type matches no case and reports only the shared params
		// above.
		switch (baseEntity.getBuryBean().getType()) {
			case 1:
				absEvent.put(PARAM_ARTICLE_ID, baseEntity.getArticleId())
						.put(PARAM_ARTICLE_TITLE, baseEntity.getArticleTitle());
				break;
			case 2:
				// The SPU is not read from the entity but derived from the SKU through
				// BuryDataFormatUtils.getSpu.
				absEvent.put(PARAM_GOODS_SKU, baseEntity.getGoodsSku())
						.put(PARAM_GOODS_SPU, BuryDataFormatUtils.getSpu(baseEntity.getGoodsSku()))
						.put(PARAM_GOODS_NAME, baseEntity.getGoodsName());
				break;
			case 3:
				// This is the only branch that uses the position argument, turning it into
				// album_content_num through BuryDataFormatUtils.getPositionNum.
				absEvent.put(PARAM_TOPIC_TYPE_ID, baseEntity.getTopicTypeId())
						.put(PARAM_TOPIC_ID, baseEntity.getTopicId())
						.put(PARAM_TOPIC_NAME, baseEntity.getTopicName())
						.put(PARAM_TOPIC_SHOW_TYPE, baseEntity.getTopicShowType())
						.put(PARAM_TOPIC_AD_OR_NOT, baseEntity.getTopicAdOrNot())
						.put(PARAM_ALBUM_CONTENT_NUM, BuryDataFormatUtils.getPositionNum(position));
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

	@Override
	public String eventName() {
		return "guess_what_u_like_click";
	}
}
