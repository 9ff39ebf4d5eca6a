/*
 * Converts the training recommend board JSON into list rows and tab entries.
 * trainingResultFromJson parses the board's "list" array into ExploreBlockItem objects, and
 * covertToExploreItem replaces each block's list with products typed by product_type through
 * TrainingProductMapper. covertTrainingResultToFoundItems then flattens the blocks into rows,
 * choosing a converter by block name through TrainingRecommendItemDataFactory.
 * convertTrainingTabFromExplore builds tabs from the same blocks: a fixed "recommend" tab first,
 * then one tab per navbar product.
 */
package org.melvotro.geekTime.project.training.convert;

import android.content.Context;
import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.CollectionUtil;
import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainingMainDataConverter {

    /**
     * One static Gson instance, built by GsonFaultCreator, is shared by every parse in this class.
     */
    private static final Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    /**
     * Returns an empty list instead of null when the block is null, has no name, has no registered
     * converter, or converts to null or empty. That lets callers use addAll without checks.
     */
    public static List<Object> convertTrainingItemToFoundItems(ExploreBlockItem exploreBlockItem, int tabPosition) {
        List<Object> foundItems = new ArrayList<>();
        if (exploreBlockItem == null || TextUtils.isEmpty(exploreBlockItem.getBlockName())) {
            return foundItems;
        }
        String productType = exploreBlockItem.getBlockName();
        ITrainingItemDataConverter dataConverter = TrainingRecommendItemDataFactory.getTrainingItemDataConverterImpl(productType);
        if (dataConverter == null) {
            return foundItems;
        }
        // tabPosition is passed on as the converters' tabSize argument; none of the converters
        // shown here reads it.
        List<Object> temp = dataConverter.convert(exploreBlockItem, tabPosition);
        if (!CollectionUtil.isEmpty(temp)) {
            foundItems.addAll(temp);
        }
        return foundItems;
    }

    /**
     * blockItems must not be null. A navbar block with 3 products gives 4 tabs: "recommend" at
     * index 0, then the three products in order. showType is 1 when a product has a color and 0
     * otherwise.
     */
    public static List<FoundTabEntity> convertTrainingTabFromExplore(List<ExploreBlockItem> blockItems) {
        Context context = BaseApplication.getContext();

        List<FoundTabEntity> tabEntities = new ArrayList<>();
        /* 默认添加“推荐” */
        FoundTabEntity recommend = new FoundTabEntity();
        recommend.setTitle(context.getString(R.string.found_recommend_tab_title));
        recommend.setShowType(0);
        tabEntities.add(recommend);
        /* 剩余的Tab */
        for (ExploreBlockItem blockItem : blockItems) {
            // Only navbar blocks add tabs; every other block is skipped. Several navbar blocks
            // would add their tabs one after another.
            if("training_camp_navbar".equals(blockItem.getBlockName())){
                List<ExploreProductB1> channelGroup = (List<ExploreProductB1>) blockItem.getBlockList();
                if (channelGroup != null && !channelGroup.isEmpty()) {
                    for (ExploreProductB1 item : channelGroup) {
                        FoundTabEntity tabEntity = new FoundTabEntity();
                        tabEntity.setExploreProductB1(item);
                        tabEntity.setTitle(item.getTitle());
                        tabEntity.setShowType(StrOperationUtil.isEmpty(item.getColor()) ? 0 : 1);
                        tabEntities.add(tabEntity);
                    }
                }
            }

        }
        return tabEntities;
    }

    /**
     * Returns null for an empty object and for any exception, which is swallowed, so the caller
     * simply drops that block.
     */
    public static ExploreBlockItem covertToExploreItem(String json) {
        JSONObject mComponent;
        try {
            mComponent = new JSONObject(json);
            if (JsonUtils.joEmpty(mComponent)) {
                return null;
            }
            String blockStr = mComponent.toString();
            ExploreBlockItem result = gson.fromJson(blockStr, ExploreBlockItem.class);
            String productType = mComponent.optString("product_type");
            // A missing or unmapped product_type gets no class, so the block keeps the list as
            // Gson parsed it.
            Class<?> clazz = TrainingProductMapper.getProductListClass(productType);
            if (clazz != null) {
                JSONArray mProducts = mComponent.optJSONArray("list");
                // A mapped type with no "list" array still gets an empty typed list set on the
                // block.
                if (mProducts == null) {
                    mProducts = new JSONArray();
                }
                List<Object> products = new ArrayList<>();
                for (int index = 0; index < mProducts.length(); index++) {
                    // Each entry must be a JSON object; any other entry ends in the exception
                    // caught below, and the whole block is discarded.
                    JSONObject mProduct = mProducts.optJSONObject(index);
                    products.add(gson.fromJson(mProduct.toString(), clazz));
                }
                result.setBlockList(products);
            }
            return result;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Keeps block order, and each block's rows stay together; blockItems must not be null.
     */
    public static List<Object> covertTrainingResultToFoundItems(List<ExploreBlockItem> blockItems, int tabPosition) {
        List<Object> foundItems = new ArrayList<>();
        for (ExploreBlockItem blockItem : blockItems) {
            /* 转换 */
            List<Object> items = convertTrainingItemToFoundItems(blockItem, tabPosition);
            /* 添加 */
            foundItems.addAll(items);
        }
        return foundItems;
    }

    /**
     * Returns an empty list for blank input, unparsable JSON, or a missing or empty "list" array.
     * Empty components and components that fail to convert are skipped, and the order is kept.
     */
    public static List<ExploreBlockItem> trainingResultFromJson(String mBoardJson) {
        List<ExploreBlockItem> exploreBlockItems = new ArrayList<>();

        if (TextUtils.isEmpty(mBoardJson) || StrOperationUtil.isEmpty(mBoardJson)) {
            return exploreBlockItems;
        }
        JSONArray blockList = null;
        try {
            JSONObject data = new JSONObject(mBoardJson);
            // If parsing fails, blockList stays null; that case and an empty array both end at the
            // jaEmpty check below.
            blockList = data.optJSONArray("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (JsonUtils.jaEmpty(blockList)) {
            return exploreBlockItems;
        }
        for (int index = 0; index < blockList.length(); index++) {
            JSONObject mComponent = blockList.optJSONObject(index);
            if (JsonUtils.joEmpty(mComponent)) {
                continue;
            }
            // Converted back to text because covertToExploreItem takes a JSON string and parses it
            // again.
            ExploreBlockItem blockItem = covertToExploreItem(mComponent.toString());
            if (blockItem != null) {
                exploreBlockItems.add(blockItem);
            }
        }
        return exploreBlockItems;
    }
}
