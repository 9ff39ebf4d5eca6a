/*
 * Turns a banner-bar block into a single banner-bar row holding only the block's first product.
 * Returns null for a missing or empty product list, and the caller treats that as nothing to add.
 */
package org.melvotro.geekTime.project.training.convert;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class TrainingBannerBarDataConvertImpl implements ITrainingItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem, int tabSize) {
        List<Object> foundItems = new ArrayList<>();
        // The block list holds ExploreProductB1 objects only when covertToExploreItem mapped the
        // block's product type to that class.
        List<ExploreProductB1> list = (List<ExploreProductB1>) exploreBlockItem.getBlockList();
        if (list == null || list.size() == 0) {
            return null;
        }
        FoundBannerBarEntity foundBannerEntity = new FoundBannerBarEntity();
        // Only the first product is shown; any further products in the block are dropped.
        foundBannerEntity.setAdv(list.get(0));
        foundItems.add(foundBannerEntity);
        return foundItems;
    }
}
