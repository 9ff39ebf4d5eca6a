/*
 * Maps block type strings from the explore feed to the converter that turns such a block into list
 * rows. The table is filled once in a static initializer when the class loads and is only read
 * afterwards, so every lookup for a key returns the same shared converter instance. Some keys
 * share a converter class but get separate instances: the banner, topic and recommend converters
 * are each registered under two keys.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.ChannelColumnDataCovertImpl;
import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.ChannelDailyDataCovertImpl;
import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.ChannelExperienceDataConvertImpl;
import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.ChannelOcDataCoverImpl;
import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.ChannelQConDataCovertImpl;
import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.ChannelUniversityDataCovertImpl;
import org.melvotro.geekTime.project.foundv3.data.convert.classchannel.LearnPathDataCovertImpl;

public class ExploreItemDataFactory {
    /**
     * Keys are matched exactly, so "banner_1" and "banner_bar_1" reach different converters even
     * though both handle banners.
     */
    private static final Map<String,IFoundItemDataConverter> map = new HashMap<>();
    static {
        map.put("banner_1",new FoundBannerDataConvertImpl());
        map.put("label_1",new FoundNavigationMainDataConvertImpl());
        map.put("sub_navbar_1",new FoundNavigationAssistantDataConvertImpl());
        map.put("ai_pioneer_1",new FoundRecommendAiBlockDataConvertImpl());
        map.put("promo_1",new FoundNewerBenefitsDataConvertImpl());
        map.put("promo_2",new FoundFirstPromoDataConvertImpl());
        map.put("hot_live_1",new FoundLiveDataConvertImpl());
        map.put("rank_1",new FoundSelectedCollectionDataConvertImpl());
        map.put("mactalk_1",new FoundMacTalkDataConvertImpl());
        map.put("uexp_1",new FoundExperienceDataConvertImpl());
        map.put("opencourse_1", new FoundOpenClassDataConvertImpl());
        map.put("mall_1",new FoundGeekMallIDataConvertImpl());
        map.put("infoq_article_1",new FoundDeepReadingDataConvertImpl());
        map.put("topic_1",new FoundTopicDataConvertImpl());
        map.put("recommend_1",new FoundRecommendDataConvertImpl());

        // Keys from here on are a second set of names; label_banner and label_topic produce rows
        // the same way as banner_1 and topic_1.
        map.put("label_banner",new FoundBannerDataConvertImpl());//banner
        map.put("label_topic",new FoundTopicDataConvertImpl());
        map.put("label_path",new LearnPathDataCovertImpl());//学习路径
        map.put("label_university",new ChannelUniversityDataCovertImpl());
        map.put("label_daily_lesson",new ChannelDailyDataCovertImpl());
        map.put("label_qcon", new ChannelQConDataCovertImpl());
        map.put("label_rec_column", new ChannelColumnDataCovertImpl());
        map.put("label_opencourse", new ChannelOcDataCoverImpl());
        map.put("banner_bar_1", new FoundBannerBarDataConvertImpl());
        map.put("label_uexp_1", new ChannelExperienceDataConvertImpl());
        map.put("explore_horde_topic_1", new FoundHordeTopicDataConvertImpl());
        // Same converter class as recommend_1, so this block is converted the same way.
        map.put("pvip_good_recommend", new FoundRecommendDataConvertImpl());
        map.put("recently_publish_1", new FoundRecentlyPublish1DataCovertImpl());
        map.put("recently_hot_learn_1", new FoundRecentlyHotLearn1DataCoverImpl());
        map.put("recommend_course_block_ai",new FoundRecommendPreciseCoverImpl());
    }
    /**
     * Returns null for any type not registered above, including a null type, so callers must check
     * the result before calling convert.
     */
    public static IFoundItemDataConverter getExploreItemDataConverterImpl(String type){
        return map.get(type);
    }
}
