/*
 * Turns a category block into a title row followed by one row holding all of the block's
 * ExploreProductB24 products. Returns null for a missing or empty product list.
 */
package org.melvotro.geekTime.project.training.convert;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;
import org.melvotro.geekTime.project.training.entity.TrainingListDataEntity;

public class TrainingListDataConvertImpl implements ITrainingItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem, int tabSize) {
        List<Object> foundItems = new ArrayList<>();
        List<ExploreProductB24> list = (List<ExploreProductB24>) exploreBlockItem.getBlockList();
        if (list == null || list.size() == 0) {
            return null;
        }

        // Unlike the experience converter, this title row gets no menu text or extra, so it has no
        // "more" entry.
        CommonTitleEntity commonTitleEntity = new CommonTitleEntity(30, 5);
        commonTitleEntity.setTitle(exploreBlockItem.getBlockSubTitle());
        // Adds a 30 top margin to the title row, separating the category section from the rows
        // above it.
        commonTitleEntity.setTopMargin(30);
        foundItems.add(commonTitleEntity);

        TrainingListDataEntity listDataEntity = new TrainingListDataEntity();
        // The row keeps the whole product list, and TrainingListDataItemBinders (created with the
        // fragment's child FragmentManager) renders all of it.
        listDataEntity.setExploreProductB24s(list);
        foundItems.add(listDataEntity);
        return foundItems;
    }
}
