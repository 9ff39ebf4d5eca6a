/*
 * Wraps the labels of an icon navigation block into one row, with a style number read from the
 * block's more data.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationMainEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * B0 图标导航
 * @see FoundNavigationMainEntity
 */
public class FoundNavigationMainDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List b0List = (List) exploreBlockItem.getBlockList();
        if (CollectionUtil.isEmpty(b0List)) {
            return null;
        }
        FoundNavigationMainEntity mainClassSortEntity = new FoundNavigationMainEntity();
        mainClassSortEntity.setLabels(b0List);
        // Any failure reading the style, such as more being null or not convertible to a JSON
        // object, is swallowed and the setter is skipped; a missing style key gives 0 from
        // getIntValue.
        try {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(exploreBlockItem.getMore());
            mainClassSortEntity.setStyle(jsonObject.getIntValue("style"));
        }catch (Exception e){
        }
        mList.add(mainClassSortEntity);
        return mList;
    }
}
