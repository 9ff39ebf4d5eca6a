/*
 * Turns a banner-bar block into a single row holding only the first banner of its list.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

/**
 * B1
 */
public class FoundBannerBarDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        // Unchecked cast: the element type is not verified here, and a wrong element type only
        // fails where an element is read as ExploreProductB1.
        List<ExploreProductB1> notifyBanners = (List<ExploreProductB1>) exploreBlockItem.getBlockList();
        // A null or empty list returns null rather than an empty list, so callers must handle
        // null.
        if (notifyBanners == null || notifyBanners.size() == 0) {
            return null;
        }
        FoundBannerBarEntity bannerBarEntity = new FoundBannerBarEntity();
        // Any banners after the first are dropped; a list of three gives one row showing index 0.
        bannerBarEntity.setAdv(notifyBanners.get(0));
        mList.add(bannerBarEntity);
        return mList;
    }
}
