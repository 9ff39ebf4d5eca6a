/*
 * Wraps every product of a carousel block into one FoundBannerEntity row, so the whole carousel is
 * a single list row. Returns null when the block has no products.
 */
package org.melvotro.geekTime.project.training.convert;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public class TrainingBannerDataConvertImpl implements ITrainingItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem, int tabSize) {
        List<Object> foundItems = new ArrayList<>();
        // A raw List is used, so whatever product objects the block holds are passed on unchecked.
        List bannerEntities = (List) exploreBlockItem.getBlockList();
        if (bannerEntities == null || bannerEntities.size()==0) {
            return null;
        }
        FoundBannerEntity foundBannerEntity = new FoundBannerEntity();
        // The full list goes into the one entity, and TrainingBannerItemBinders renders the
        // carousel from it.
        foundBannerEntity.setBanners(bannerEntities);
        foundItems.add(foundBannerEntity);
        return foundItems;
    }
}
