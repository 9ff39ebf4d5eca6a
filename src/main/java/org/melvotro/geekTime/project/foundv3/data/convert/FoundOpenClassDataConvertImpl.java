/*
 * Builds an open-course block as a title row of type 8, with a more label only when the page
 * reports more, followed by one row holding all courses.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundOpenClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;

/**
 * B8
 * 公开课程
 *
 * @see FoundOpenClassEntity
 */
public class FoundOpenClassDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB8> strings = (List<ExploreProductB8>) exploreBlockItem.getBlockList();
        // Returns null, not an empty list, when CollectionUtil reports no courses.
        if (CollectionUtil.isEmpty(strings)) {
            return null;
        }
        float paddingStart = 15f;
        int paddingTop = 40;
        CommonTitleEntity titleEntity = new CommonTitleEntity(paddingTop,(int) paddingStart);
        titleEntity.setTitle(exploreBlockItem.getBlockTitle());
        // The label depends only on the page flag; the course row below is given false either way.
        if (exploreBlockItem.getPage().isMore()) {
            titleEntity.setMenuText(BaseApplication.getContext().getString(R.string.found_title_more));
        }
        titleEntity.setType(8);
        mList.add(titleEntity);

        // All courses go into one entity, so a non-empty block yields exactly two rows.
        FoundOpenClassEntity newerBenefitsEntity = new FoundOpenClassEntity();
        newerBenefitsEntity.setExploreProductB8s(strings);
        newerBenefitsEntity.setHasMore(false); // 不显示换一换
        mList.add(newerBenefitsEntity);
        return mList;
    }
}
