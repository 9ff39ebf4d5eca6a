/*
 * Wraps the labels of a sub-navigation block into one row and returns null when there are none.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationAssistantEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * B0 辅导导航
 * @see FoundNavigationAssistantEntity
 */
public class FoundNavigationAssistantDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        // Raw List: the elements are passed on untyped and unchecked.
        List b0List = (List) exploreBlockItem.getBlockList();
        if (CollectionUtil.isEmpty(b0List)) {
            return null;
        }
        FoundNavigationAssistantEntity assistantEntity = new FoundNavigationAssistantEntity();
        // All labels go into a single entity, so a non-empty block yields exactly one row.
        assistantEntity.setLabels(b0List);
        mList.add(assistantEntity);
        return mList;
    }
}
