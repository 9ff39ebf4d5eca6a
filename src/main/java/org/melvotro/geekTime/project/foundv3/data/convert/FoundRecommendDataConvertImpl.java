/*
 * Turns one explore block of the recommendation feed into a flat list of display entities. convert
 * checks the block's scene and reads the "more" object to decide whether recommendations are shown
 * and whether a settings label appears. For a logged-in user it stores that choice in preferences,
 * then adds a title, a tips entry or one entity per product. Each product is dispatched on its
 * product type to a private builder, which re-parses the generic data into a concrete product
 * class and copies the block's fav, dislike and bury beans and tracking fields onto the entity.
 * Builders return null on missing data or any exception, and convert skips those items.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.SPUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendArticleEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLabelEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTipsEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeDiscussEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeOptionsEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB10;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB11;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB14;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;

public class FoundRecommendDataConvertImpl implements IFoundItemDataConverter {

    /**
     * Shared by every builder for parsing and by convert for logging the incoming block; being
     * static, one instance serves all converter objects.
     */
    private static final Gson gson = GsonFaultCreator.createFaultGsonObject().create();



    /**
     * open_class
     */
    private List<Object> createOpenClassEntity(ExploreProductB19 b19, int position) {
        // Builds one lesson entity tagged "b8" from the block data; on success the list holds
        // exactly one element, and null means nothing is shown for this product.
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            // The data is turned into a fastjson object and its JSON text is parsed again with
            // Gson into the product class; if the data does not convert to a JSONObject, the cast
            // throws and the catch makes the method return null.
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB8 data = gson.fromJson(jsonObject.toString(), ExploreProductB8.class);

            FoundRecommendLessonEntity entity = new FoundRecommendLessonEntity();
            entity.setData(data);
            entity.setProductType("b8");
            entity.setPosition(position);
            entity.setFavBean(b19.getFavBean());
            entity.setDislikeBean(b19.getDislikeBean());
            entity.setBuryBean(b19.getBuryBean());
            // The sku comes from the product's pid here, while the b14 builder uses its id and the
            // b13 builder uses its sku.
            entity.setGoodsSku(String.valueOf(data.getPid()));
            entity.setGoodsName(data.getTitle());

            entities.add(entity);

            return entities;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * lesson
     */
    private List<Object> createLessonEntity(ExploreProductB19 b19, int position) {
        // Same pattern as the open-class builder, but parses the data as the b14 product and tags
        // the entity "b14".
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB14 data = gson.fromJson(jsonObject.toString(), ExploreProductB14.class);

            FoundRecommendLessonEntity entity = new FoundRecommendLessonEntity();
            entity.setData(data);
            entity.setProductType("b14");
            entity.setPosition(position);
            entity.setFavBean(b19.getFavBean());
            entity.setDislikeBean(b19.getDislikeBean());
            entity.setBuryBean(b19.getBuryBean());
            entity.setGoodsSku(String.valueOf(data.getId()));
            entity.setGoodsName(data.getTitle());

            entities.add(entity);

            return entities;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * training
     */
    private List<Object> createTrainingEntity(ExploreProductB19 b19, int position) {
        // Parses the data as the b13 product and fills the same lesson entity fields as the other
        // lesson builders, with the sku taken from the product's own sku.
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB13 data = gson.fromJson(jsonObject.toString(), ExploreProductB13.class);

            FoundRecommendLessonEntity entity = new FoundRecommendLessonEntity();
            entity.setData(data);
            entity.setProductType("b13");
            entity.setPosition(position);
            entity.setGoodsSku(String.valueOf(data.getSku()));
            entity.setFavBean(b19.getFavBean());
            entity.setDislikeBean(b19.getDislikeBean());
            entity.setBuryBean(b19.getBuryBean());
            entity.setGoodsName(data.getTitle());

            entities.add(entity);

            return entities;
        } catch (Exception e) {
        }
        return null;

    }

    /**
     * b11
     */
    private List<Object> createFoundTopicEntity(ExploreProductB19 b19, int position){

        // Builds a topic entity from b11 data; unlike the topic converter, it sets showDivider to
        // true and also fills topic tracking fields.
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB11  b11  = gson.fromJson(jsonObject.toString(), ExploreProductB11.class);

            FoundTopicEntity foundTopicEntity = new FoundTopicEntity();
            foundTopicEntity.setExploreProductB11(b11);
            foundTopicEntity.setProductType("b11");
            foundTopicEntity.setPosition(position);
            foundTopicEntity.setFavBean(b19.getFavBean());
            foundTopicEntity.setDislikeBean(b19.getDislikeBean());
            foundTopicEntity.setBuryBean(b19.getBuryBean());

            foundTopicEntity.setTopicId(String.valueOf(b11.getTopicTypeId()));
            foundTopicEntity.setTopicId(String.valueOf(b11.getId()));
            foundTopicEntity.setTopicName(b11.getTitle());
            // The show type is the numeric type as text, so type 2 becomes "2".
            foundTopicEntity.setTopicShowType(String.valueOf(b11.getType()));


            // The ad flag is one of two fixed labels, chosen by whether the topic's banner list is
            // empty; an empty list selects the first label.
            foundTopicEntity.setTopicAdOrNot(CollectionUtil.isEmpty(b11.getBanners()) ? "否" : "是");
            foundTopicEntity.setShowDivider(true);

            entities.add(foundTopicEntity);
            return entities;
        }catch (Exception e){

        }

        return null;



    }

    /**
     * info_article
     */
    private List<Object> createInfoQArticleEntity(ExploreProductB19 b19, int position) {
        // Parses b10 data into an article entity and fills the InfoQ-specific id and name fields
        // rather than the plain article ones.
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB10 data = gson.fromJson(jsonObject.toString(), ExploreProductB10.class);

            FoundRecommendArticleEntity entity = new FoundRecommendArticleEntity();
            entity.setData(data);
            entity.setProductType("b10");
            entity.setPosition(position);
            entity.setFavBean(b19.getFavBean());
            entity.setDislikeBean(b19.getDislikeBean());
            entity.setBuryBean(b19.getBuryBean());

            entity.setInfoQArticleId(String.valueOf(data.getArticleId()));
            entity.setInfoQArticleName(data.getArticleTitle());

            entities.add(entity);
            return entities;
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * article
     */
    private List<Object> createArticleEntity(ExploreProductB19 b19, int position) {
        // Uses the same entity class as the b10 builder, but fills articleId and articleTitle from
        // the b18 product.
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB18 data = gson.fromJson(jsonObject.toString(), ExploreProductB18.class);

            FoundRecommendArticleEntity entity = new FoundRecommendArticleEntity();
            entity.setData(data);
            entity.setProductType("b18");
            entity.setPosition(position);
            entity.setFavBean(b19.getFavBean());
            entity.setDislikeBean(b19.getDislikeBean());
            entity.setBuryBean(b19.getBuryBean());
            entity.setArticleId(String.valueOf(data.getArticleId()));
            entity.setArticleTitle(data.getArticleTitle());

            entities.add(entity);
            return entities;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * tribe
     */
    private List<Object> createTribeEntity(ExploreProductB19 b19, int position) {
        // The parsed b20 type picks the entity class: type 1 and type 2 each give one entity, and
        // any other type falls through to return null, which drops the product from the feed.
        if (b19.getData() == null) {
            return null;
        }
        List<Object> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(b19.getData());
            ExploreProductB20 data = gson.fromJson(jsonObject.toString(), ExploreProductB20.class);

            if (data.getType() == 1) { // 讨论
                FoundRecommendTribeDiscussEntity entity = new FoundRecommendTribeDiscussEntity();
                entity.setExploreProductB20(data);
                entity.setFavBean(b19.getFavBean());
                entity.setProductType("b20");
                entity.setHordeTopicId(data.getTopicId());
                entity.setHordeTopicName(data.getTitle());
                entity.setPosition(position);
                entity.setDislikeBean(b19.getDislikeBean());
                entity.setBuryBean(b19.getBuryBean());

                entities.add(entity);

                return entities;
            }else if (data.getType() == 2) { // 投票
                FoundRecommendTribeOptionsEntity entity = new FoundRecommendTribeOptionsEntity();
                entity.setExploreProductB20(data);
                entity.setDislikeBean(b19.getDislikeBean());
                entity.setProductType("b20");
                entity.setHordeTopicId(data.getTopicId());
                entity.setHordeTopicName(data.getTitle());
                entity.setPosition(position);
                entity.setBuryBean(b19.getBuryBean());

                entities.add(entity);

                return entities;
            }
        } catch (Exception e) {
        }
        return null;
    }


    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        try {
            // Logging is wrapped so that a failure while serialising the block never stops the
            // conversion.
            PrintLog.i("FoundRecommendDataConvertImpl", gson.toJson(exploreBlockItem));
        } catch (Exception e) {
        }
        // The result starts empty, and a block whose scene is not the explore list path returns it
        // unchanged, so only that scene produces recommendation content.
        List<Object> entities = new ArrayList<>();
        // 不展示推荐区域
        if (!"serv/v3/explore/list".equals(exploreBlockItem.getScene())) {
            return entities;
        }

        // The block list is assumed to hold B19 items; the cast is unchecked, so a mismatch only
        // surfaces when an element is read.
        List<ExploreProductB19> blockList = (List<ExploreProductB19>) exploreBlockItem.getBlockList();
        JSONObject more = (JSONObject) JSON.toJSON(exploreBlockItem.getMore());

        // Both flags default to false, so a block with no "more" object, or one whose flags cannot
        // be read, is treated as recommendations switched off: the tips entry is shown and no
        // products are added.
        boolean showRecommendSettingLabel = false;
        boolean isShowRecommend = false;
        if (more != null) {
            try {
                boolean showTagBtn = more.getBooleanValue("show_tag_btn");
                isShowRecommend = !more.getBooleanValue("is_close_recommend");
                // The settings label needs all three conditions: the tag button flag, the first
                // page, and recommendations not closed.
                if (showTagBtn && exploreBlockItem.isFirstPage() && isShowRecommend) {
                    showRecommendSettingLabel = true;
                }
            } catch (Exception e) {
            }
        }

        // For a logged-in user, the current recommendation switch is saved under a fixed
        // preference key each time a block is converted; when no user is logged in, the stored
        // value is left untouched.
        if (BaseFunction.isLogin(BaseApplication.getContext())) {
            SPUtil.put(BaseApplication.getContext(), "setting_privacy_recommend", Boolean.valueOf(isShowRecommend));
        }
        // The title is added only on the first page, so later pages append products without a
        // header; its subtitle follows the recommendation switch.
        if (exploreBlockItem.isFirstPage()) {
            FoundRecommendTitleEntity foundRecommendTitleEntity = new FoundRecommendTitleEntity();
            foundRecommendTitleEntity.setShowLabel(showRecommendSettingLabel);
            foundRecommendTitleEntity.setShowSubTitle(isShowRecommend);
            entities.add(foundRecommendTitleEntity);
        }
        // With recommendations off, the list ends as the title (first page only) followed by the
        // tips entry.
        if (!isShowRecommend) {
            FoundRecommendTipsEntity recommendTipsEntity = new FoundRecommendTipsEntity();
            entities.add(recommendTipsEntity);
            return entities;
        }
        // An empty block list yields only the title, or nothing beyond the first page.
        if (CollectionUtil.isEmpty(blockList)) return entities;

        for (int i = 0; i < blockList.size(); i++) {
            ExploreProductB19 b19 = blockList.get(i);
            String productType = b19.getProductType();
            List<Object> objects = null;
            // Positions continue across pages at ten items per page: with page number 2, the first
            // item (i = 0) gets 2*10 + 0 + 1 = 21. Every item gets a position, including ones
            // whose builder returns null or whose type matches no case, so skipped items leave
            // gaps in the numbering.
            int position = i + 1 + exploreBlockItem.getPageNum() * 10;

            // A product type that matches no case leaves objects null and adds nothing for that
            // item.
            switch (productType) {
                case "b14": // 课程
                    objects = createLessonEntity(b19, position);
                    break;
                case "b13": // 训练营
                    objects = createTrainingEntity(b19, position);
                    break;
                case "b8"://公开课
                    objects = createOpenClassEntity(b19, position);
                    break;
                case "b18"://文章
                    objects = createArticleEntity(b19,position);
                    break;
                case "b10"://InfoQ 文章
                    objects = createInfoQArticleEntity(b19,position);
                    break;
                case "b20"://部落话题
                    objects = createTribeEntity(b19,position);
                    break;
                case "b11"://专题
                    objects = createFoundTopicEntity(b19,position);
                    break;
            }
            // A null result from a builder skips the product, and the loop moves on to the next
            // one.
            if (objects != null) {
                entities.addAll(objects);
            }
            // 在倒数第三项之后插入推荐设置标签
            if (i != blockList.size() - 3 || blockList.size() - 3 <= 0 || !showRecommendSettingLabel) continue;
            // Reached only when i equals size - 3, that value is positive and the label flag is
            // set, so lists need four or more items. With 10 items, the label follows the entities
            // of index 7 and two products come after it; with 3 items, size - 3 is 0 and no label
            // is added.
            FoundRecommendLabelEntity labelEntity = new FoundRecommendLabelEntity();
            entities.add(labelEntity);
        }

        return entities;
    }
}
