/*
 * Wraps a sub-navbar block's ExploreProductB1 products as the labels of one
 * FoundNavigationAssistantEntity row. Returns null when there are no labels, and the caller then
 * adds nothing for the block.
 */
package org.melvotro.geekTime.project.training.convert;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationAssistantEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class TrainingNavigationAssistantDataConvertImpl implements ITrainingItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem, int tabSize) {
        List<Object> foundItems = new ArrayList<>();
        // The cast holds only when covertToExploreItem mapped the block's product type to
        // ExploreProductB1.
        List<ExploreProductB1> labels = (List<ExploreProductB1>) exploreBlockItem.getBlockList();
        if (CollectionUtil.isEmpty(labels)) {
            return null;
        }
        FoundNavigationAssistantEntity navigationAssistantEntity = new FoundNavigationAssistantEntity();
        // All labels go into the one row, so the full navigation strip is a single list row.
        navigationAssistantEntity.setLabels(labels);
        foundItems.add(navigationAssistantEntity);
        return foundItems;
    }
}
