/*
 * Wraps the whole block list into a single selected-collection entity with hasMore set to false.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundSelectedCollectionEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public class FoundSelectedCollectionDataConvertImpl implements IFoundItemDataConverter {

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> list = new ArrayList<>();
        List b5s = (List) exploreBlockItem.getBlockList();

        // An empty block list returns null, not an empty list, while the success path always
        // returns exactly one entity.
        if(CollectionUtil.isEmpty(b5s)) return null;

        FoundSelectedCollectionEntity entity = new FoundSelectedCollectionEntity();
        entity.setHasMore(false);
        entity.setExploreProductB5s(b5s);
        list.add(entity);
        return list;
    }

}
