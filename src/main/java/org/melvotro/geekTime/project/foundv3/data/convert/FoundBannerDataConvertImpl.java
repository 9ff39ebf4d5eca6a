/*
 * Wraps a whole banner block in one row, keeping every banner of the list.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

/**
 * B1
 */
public class FoundBannerDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB1> notifyBanners = (List<ExploreProductB1>) exploreBlockItem.getBlockList();
        // Returns null, not an empty list, when there are no banners, so callers must handle null.
        if (notifyBanners == null || notifyBanners.size() == 0) {
            return null;
        }
        FoundBannerEntity bannerEntity = new FoundBannerEntity();
        // All banners go into one entity, so a block of five banners gives a result list of
        // exactly one row.
        bannerEntity.setBanners(notifyBanners);
        mList.add(bannerEntity);
        return mList;
    }
}
