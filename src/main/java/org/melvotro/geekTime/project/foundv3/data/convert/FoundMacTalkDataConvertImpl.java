/*
 * Builds a column block as a title row with an arrow, followed by one row carrying author, avatar
 * and all items. The author and avatar come from the block's subtitle and icon, not from the
 * items.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundMacTalkEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB6;

/**
 * B6
 * @see FoundMacTalkEntity
 */
public class FoundMacTalkDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB6> exploreProductB6List = (List<ExploreProductB6>) exploreBlockItem.getBlockList();
        if(exploreProductB6List == null || exploreProductB6List.size() == 0){
            return null;
        }
        // Start padding is 7, and the int cast keeps it 7.
        float paddingStart = 7f;
        int paddingTop = 40;
        CommonTitleEntity titleEntity = new CommonTitleEntity(paddingTop,(int) paddingStart);
        titleEntity.setTitle(exploreBlockItem.getBlockTitle());
        titleEntity.setShowArrow(true);
        titleEntity.setType(6);
        // The extra is the sku of the first item only; the list is non-empty here, so get(0) is in
        // range.
        titleEntity.setExtra(exploreProductB6List.get(0).getSku());
        mList.add(titleEntity);

        FoundMacTalkEntity macTalkEntity = new FoundMacTalkEntity();
        macTalkEntity.setAuthor(exploreBlockItem.getBlockSubTitle());
        macTalkEntity.setAvatar(exploreBlockItem.getBlockIcon());
        macTalkEntity.setItems(exploreProductB6List);
        mList.add(macTalkEntity);
        return mList;
    }
}
