/*
 * Builds the rows for a reading block: a title row followed by one row per article. The title
 * carries the block title, an icon and type 10, plus a more label when the page reports more. Each
 * article row records its index and whether a divider follows it.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundDeepReadingEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB10;

/**
 * B10
 * 深度阅读
 */
public class FoundDeepReadingDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB10> exploreProductB10List = (List<ExploreProductB10>) exploreBlockItem.getBlockList();
        if(exploreProductB10List == null || exploreProductB10List.size() == 0){
            return null;
        }
        // Start padding is cast to int before use, so 15f becomes 15; the title row is built with
        // top 40 and start 15.
        float paddingStart = 15f;
        int paddingTop = 40;
        CommonTitleEntity titleEntity = new CommonTitleEntity(paddingTop,(int) paddingStart);
        titleEntity.setTitle(exploreBlockItem.getBlockTitle());
        if (exploreBlockItem.getPage().isMore()) {
            titleEntity.setMenuText(BaseApplication.getContext().getString(R.string.found_title_more));

        }
        titleEntity.setIconId(R.mipmap.ic_infoq_logo);
        titleEntity.setType(10);
        mList.add(titleEntity);
        for (int i = 0; i < exploreProductB10List.size();i ++){
            ExploreProductB10 exploreProductB10 = exploreProductB10List.get(i);
            FoundDeepReadingEntity deepReadingEntity = new FoundDeepReadingEntity();
            deepReadingEntity.setExploreProductB10(exploreProductB10);
            // Every row but the last gets a divider: with three articles, indices 0 and 1 show one
            // and index 2 does not.
            deepReadingEntity.setShowDivider(i != exploreProductB10List.size() - 1);
            // Position is the index within this block, starting at 0, not within the whole result
            // list, which has the title row first.
            deepReadingEntity.setPosition(i);
            mList.add(deepReadingEntity);
        }
        return mList;
    }
}
