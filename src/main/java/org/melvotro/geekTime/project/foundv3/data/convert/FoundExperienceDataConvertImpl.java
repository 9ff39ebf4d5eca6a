/*
 * Turns a trial-course block into two rows: a title row and a single row holding the whole course
 * list. The title gets type 7 and the block's extra data, and it gets a more label only when the
 * page reports more.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundExperienceClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

/**
 * B7
 * 体验课程
 */
public class FoundExperienceDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB7> exploreProductB7List = (List<ExploreProductB7>) exploreBlockItem.getBlockList();
        if(exploreProductB7List == null || exploreProductB7List.size() == 0){
            return null;
        }
        float paddingStart = 15f;
        int paddingTop = 40;
        CommonTitleEntity titleEntity = new CommonTitleEntity(paddingTop,(int) paddingStart);
        titleEntity.setTitle(exploreBlockItem.getBlockTitle());
        if (exploreBlockItem.getPage().isMore()) {
            titleEntity.setMenuText(BaseApplication.getContext().getString(R.string.found_title_more));

        }
        // The extra is the block's more value passed unchanged, and it is set whether or not the
        // more label was shown.
        titleEntity.setExtra(exploreBlockItem.getMore());
        titleEntity.setType(7);
        mList.add(titleEntity);

        FoundExperienceClassEntity experienceClassEntity = new FoundExperienceClassEntity();
        // Always false here, so the course row is told there is no further content regardless of
        // the page flag.
        experienceClassEntity.setHasMore(false);
        // The full list goes into one entity; with four courses the result has exactly two rows.
        experienceClassEntity.setExploreProductB7s(exploreProductB7List);
        mList.add(experienceClassEntity);
        return mList;
    }
}
