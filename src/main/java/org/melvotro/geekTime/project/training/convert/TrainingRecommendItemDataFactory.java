/*
 * Looks up the row converter for a training recommend block by its block name. Five fixed names
 * are registered in a static map, filled once when the class loads.
 */
package org.melvotro.geekTime.project.training.convert;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;

public class TrainingRecommendItemDataFactory {

    /**
     * Keys are block names, not product types; each value is one shared converter instance that is
     * reused for every block with that name.
     */
    private static final Map<String, ITrainingItemDataConverter> map = new HashMap<>();

    /**
     * 练习训练营分类首页----推荐栏目---Block名称
     */
    static {
        map.put("training_camp_banner", new TrainingBannerDataConvertImpl());//轮播
        map.put("training_camp_sub_navbar", new TrainingNavigationAssistantDataConvertImpl());//导航小助手
        map.put("training_camp_banner_bar", new TrainingBannerBarDataConvertImpl());//顶部广告条
        map.put("training_camp_rec_column", new TrainingExperienceDataConvertImpl());// 练习营推荐专栏
        map.put("training_camp_categories", new TrainingListDataConvertImpl());// 练习营分类
    }

    /**
     * Callers pass the block name. Returns null for any unregistered name, and
     * convertTrainingItemToFoundItems then adds no rows for that block.
     */
    public static ITrainingItemDataConverter getTrainingItemDataConverterImpl(String productType) {
        return map.get(productType);
    }
}
