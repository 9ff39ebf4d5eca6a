/*
 * Builds a mall block as a title row with an open-mall label, followed by one row holding all
 * products. The title's extra is the url read from the block's more data, which fastjson first
 * turns into a JSON object.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundGeekMallEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB9;

/**
 * B9
 * 极客商城
 */
public class FoundGeekMallIDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB9> exploreProductB9List = (List<ExploreProductB9>) exploreBlockItem.getBlockList();
        if(exploreProductB9List == null || exploreProductB9List.size() == 0){
            return null;
        }
        float paddingStart = 15f;
        int paddingTop = 40;
        CommonTitleEntity titleEntity = new CommonTitleEntity(paddingTop,(int) paddingStart);
        titleEntity.setTitle(exploreBlockItem.getBlockTitle());
        // Unlike the other title rows here, the menu label is set unconditionally and is not tied
        // to the page's more flag.
        titleEntity.setMenuText(BaseApplication.getContext().getString(R.string.found_title_open_mall));
        titleEntity.setType(9);
        // A null more value makes toJSON return null, and the extra then stays unset.
        JSONObject jsonObject = (JSONObject) JSON.toJSON(exploreBlockItem.getMore());
        if(jsonObject != null){
            // getString yields null when the object has no url key, so the extra can still end up
            // null.
            titleEntity.setExtra(jsonObject.getString("url"));
        }
        mList.add(titleEntity);

        FoundGeekMallEntity geekMallEntity = new FoundGeekMallEntity();
        geekMallEntity.setExploreProductB9s(exploreProductB9List);
        mList.add(geekMallEntity);
        return mList;
    }
}
