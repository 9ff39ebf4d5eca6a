/*
 * Turns the explore page's JSON response into typed block items, then into the flat list of
 * display objects and the tab list that the found page uses. exploreResultFromJson reads the
 * top-level "list" array and parses each object through covertToExploreItem. That method
 * deserializes the block with Gson and, when ExploreProductMapper knows the block's product_type,
 * also parses the nested "list" into that product class. covertFoundResultToFoundItems hands each
 * block to the converter that ExploreItemDataFactory picks by block name, and
 * convertFoundTabFromExplore builds tabs from navbar_1 blocks. Parse failures end in empty lists
 * or skipped blocks rather than exceptions.
 */
package org.melvotro.geekTime.project.foundv3;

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
import java.util.Objects;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.foundv3.data.convert.ExploreItemDataFactory;
import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductMapper;
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发现第三版页面数据转换
 */
public class FoundDataConverter {
    /**
     * Gson from GsonFaultCreator, used for the block itself and for product lists whose type
     * ExploreProductMapper does not mark as Kotlin data.
     */
    private static final Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Separate Gson instance, used only for product types that ExploreProductMapper.isKotlinData
     * reports as Kotlin data.
     */
    private static final Gson kGson = GeekTimeGsonCreator.INSTANCE.getGsonInstance();

    public static final String PAUNCH_TAB_IMG = "local_image_paunch";

    /**
     * 获取所有发现页所使用到的数据（ExploreItem为具体子模块的数据转换）
     */
    public static List<Object> covertFoundResultToFoundItems(List<ExploreBlockItem> blockItems) {
        // Each block's output is appended in input order, so the page order follows the order of
        // blocks in the response; blockItems must not be null.
        List<Object> foundItems = new ArrayList<>();
        for (ExploreBlockItem blockItem : blockItems) {
            foundItems.addAll(convertExploreItemToFoundItems(blockItem));
        }
        return foundItems;
    }

    /**
     * 每个子模块具体数据转为页面使用的展示类型
     *
     * @param blockItem 子模块数据
     * @return 页面使用对象列表
     */
    public static List<Object> convertExploreItemToFoundItems(ExploreBlockItem blockItem) {
        List<Object> dataList = new ArrayList<>();
        // A block without a name cannot be mapped to a converter, so it contributes nothing.
        if (blockItem == null || TextUtils.isEmpty(blockItem.getBlockName())) {
            return dataList;
        }
        // The factory chooses the converter by block name; an unknown name yields null and the
        // block is dropped, and so is a converter that returns an empty result.
        IFoundItemDataConverter exploreItemDataConverterImpl = ExploreItemDataFactory.getExploreItemDataConverterImpl(blockItem.getBlockName());
        if (exploreItemDataConverterImpl != null) {
            List<Object> data = exploreItemDataConverterImpl.convert(blockItem);
            if (!CollectionUtil.isEmpty(data)) {
                dataList.addAll(data);
            }
        }
        return dataList;
    }

    /**
     * 将发现接口返回的json，转化到底层的每个发现数据类
     *
     * @param blockItems 发现子模块数据json
     */
    public static List<ExploreBlockItem> exploreResultFromJson(String blockItems) {
        List<ExploreBlockItem> listData = new ArrayList<>();
        // Empty input returns an empty list without parsing.
        if (StrOperationUtil.isEmpty(blockItems)) {
            return listData;
        }
        JSONArray blockJsonAry = null;
        try {
            // Malformed JSON is only logged; blockJsonAry stays null and the check below returns
            // the empty list.
            JSONObject blockJso = new JSONObject(blockItems);
            blockJsonAry = blockJso.optJSONArray("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (JsonUtils.jaEmpty(blockJsonAry)) {
            return listData;
        }
        JSONObject itemJson;
        for (int i = 0; i < blockJsonAry.length(); i++) {
            itemJson = blockJsonAry.optJSONObject(i);
            // Null or empty array entries are skipped, and blocks whose parsing returns null are
            // left out, so the result can be shorter than the array.
            if (!JsonUtils.joEmpty(itemJson)) {
                ExploreBlockItem blockItem = covertToExploreItem(itemJson.toString());
                if (blockItem != null) {
                    listData.add(blockItem);
                }
            }
        }
        return listData;
    }

    /**
     * 转为页面单个item
     */
    public static ExploreBlockItem covertToExploreItem(String block) {
        ExploreBlockItem blockItem = null;
        try {
            JSONObject blockJo = new JSONObject(block);
            if (JsonUtils.joEmpty(blockJo)) {
                return blockItem;
            }
            // 解析完整后才返回，中途异常时返回null
            ExploreBlockItem parsedItem = gson.fromJson(blockJo.toString(), ExploreBlockItem.class);
            String product_type = blockJo.optString("product_type");
            // Maps product_type to the element class of the nested list; when this is null, no
            // typed block list is set.
            Class exploreProductListClass = ExploreProductMapper.getExploreProductListClass(product_type);
            if (exploreProductListClass != null) {
                JSONArray listJa = blockJo.optJSONArray("list");
                // A missing nested list is treated as empty, so the block still gets a non-null,
                // empty block list.
                if (listJa == null) {
                    listJa = new JSONArray();
                }
                List listDatas = new ArrayList();
                for (int i = 0; i < listJa.length(); i++) {
                    JSONObject item = listJa.optJSONObject(i);
                    if (JsonUtils.joEmpty(item)) {
                        continue;
                    }
                    // Gson is picked per element by product type; the raw List lets any mapped
                    // class share the same field type.
                    if (ExploreProductMapper.isKotlinData(product_type)) {
                        listDatas.add(kGson.fromJson(item.toString(), exploreProductListClass));
                    } else {
                        listDatas.add(gson.fromJson(item.toString(), exploreProductListClass));
                    }
                }
                parsedItem.setBlockList(listDatas);
            }
            blockItem = parsedItem;
        } catch (Exception e) {
        }
        return blockItem;
    }

    public static List<FoundTabEntity> convertFoundTabFromExplore(List<ExploreBlockItem> dataSource) {
        // Tab titles come from string resources read through the application context.
        Context application = BaseApplication.getContext();
        List<FoundTabEntity> tabData = new ArrayList<>();

        //添加班级tab
        if (AppFunction.isOpenTribeSwitch(application)) {
            // An extra first tab is added only when the tribe switch is on, so the recommend tab
            // sits at index 0 or 1.
            FoundTabEntity foundTabEntity = new FoundTabEntity();
            foundTabEntity.setTitle(application.getString(R.string.found_tribe_tab_title));
            foundTabEntity.setShowType(0);
            tabData.add(foundTabEntity);
        }

        // The recommend tab is always present, ahead of any navbar tabs.
        FoundTabEntity foundTabEntity = new FoundTabEntity();
        foundTabEntity.setTitle(application.getString(R.string.found_recommend_tab_title));
        foundTabEntity.setShowType(0);
        tabData.add(foundTabEntity);

        for (ExploreBlockItem blockItem : dataSource) {
            // Only navbar_1 blocks add tabs; their block list is cast to ExploreProductB1
            // elements, which assumes the mapper gave that block B1 items.
            if ("navbar_1".equals(blockItem.getBlockName())) {
                List<ExploreProductB1> blockList = (List<ExploreProductB1>) blockItem.getBlockList();
                if (blockList == null || blockList.isEmpty()) {
                    continue;
                }
                // reportIndex counts from 1 over emitted tabs only, so null entries take no
                // number: entries [a, null, b] get positions 1 and 2. It restarts at 1 for each
                // navbar_1 block.
                int reportIndex = 1;
                for (ExploreProductB1 exploreProductB1 : blockList) {
                    // 数据为空
                    if(exploreProductB1 == null) {
                        continue;
                    }
                    foundTabEntity = new FoundTabEntity();
                    String btnType = exploreProductB1.getBtnType();
                    // 签到tab
                    if(Objects.equals(btnType,"daka")) {
                        // A daka tab keeps no product data and always uses show type 1.
                        foundTabEntity.setExploreProductB1(null);
                        foundTabEntity.setTitle(exploreProductB1.getTitle());
                        foundTabEntity.setShowReportPosition(reportIndex);
                        foundTabEntity.setShowType(1);
                    } else {
                        foundTabEntity.setExploreProductB1(exploreProductB1);
                        foundTabEntity.setTitle(exploreProductB1.getTitle());
                        foundTabEntity.setShowReportPosition(reportIndex);
                        // Other tabs keep their product and use show type 1 only when a color is
                        // set, otherwise 0.
                        foundTabEntity.setShowType(StrOperationUtil.isEmpty(exploreProductB1.getColor()) ? 0 : 1);
                    }
                    tabData.add(foundTabEntity);
                    reportIndex++;
                }
            }
        }

        return tabData;
    }

}
