/*
 * Turns a recommended-column block into two consecutive rows: a title row followed by a row
 * holding all the block's ExploreProductB23 products. The title row takes the block's subtitle,
 * shows the "more" menu text only when the block's page reports more, and carries the block's more
 * data as its extra. Returns null when the block has no products, so nothing is added for it.
 */
package org.melvotro.geekTime.project.training.convert;

import com.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.convert.ITrainingItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB23;
import org.melvotro.geekTime.project.training.entity.TrainingExperienceClassEntity;

public class TrainingExperienceDataConvertImpl implements ITrainingItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem, int tabSize) {
        List<Object> foundItems = new ArrayList<>();
        List<ExploreProductB23> list = (List<ExploreProductB23>) exploreBlockItem.getBlockList();
        if (list == null || list.size() == 0) {
            return null;
        }
        CommonTitleEntity commonTitleEntity = new CommonTitleEntity(23, 15);
        commonTitleEntity.setTitle(exploreBlockItem.getBlockSubTitle());
        // When the page does not report more, the menu text stays unset and the title row shows no
        // "more" entry.
        if (exploreBlockItem.getPage().isMore()) {
            commonTitleEntity.setMenuText(BaseApplication.getContext().getString(R.string.found_title_more));
        }
        // Set even without menu text, so a title click can pass along the block's more data
        // through FoundEventDispatchHelper.
        commonTitleEntity.setExtra(exploreBlockItem.getMore());
        commonTitleEntity.setType(7);
        foundItems.add(commonTitleEntity);

        TrainingExperienceClassEntity experienceClassEntity = new TrainingExperienceClassEntity();
        // The product row never shows its own "more", because the title row above it carries that
        // entry.
        experienceClassEntity.setHasMore(false);
        experienceClassEntity.setExploreProductB23s(list);
        foundItems.add(experienceClassEntity);
        return foundItems;
    }
}
