/*
 * Wraps a promotion block into one row carrying the block title and all of its items.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundFirstPromoEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB2;

/**
 * B2
 *
 * @see FoundFirstPromoEntity
 *
 */
public class FoundFirstPromoDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB2> b2List = (List<ExploreProductB2>) exploreBlockItem.getBlockList();
        // When CollectionUtil.isEmpty reports the list empty, null is returned rather than an
        // empty list.
        if (CollectionUtil.isEmpty(b2List)) {
            return null;
        }
        FoundFirstPromoEntity firstPromotionEntity = new FoundFirstPromoEntity();
        firstPromotionEntity.setTitle(exploreBlockItem.getBlockTitle());
        // The raw List cast drops the element type so the list can be passed on; no element is
        // converted.
        firstPromotionEntity.setItems((List) b2List);
        mList.add(firstPromotionEntity);
        return mList;
    }
}
