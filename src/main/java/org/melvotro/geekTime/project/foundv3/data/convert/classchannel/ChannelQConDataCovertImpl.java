/*
 * Turns one explore block into at most one ChannelQConEntity. The entity copies the block's title,
 * subtitle, more value and optional page count, and keeps the raw block list as its classes.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelQConEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public class ChannelQConDataCovertImpl implements IFoundItemDataConverter {

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        List qConClasses = (List) exploreBlockItem.getBlockList();
        // An empty or missing list returns an empty list, never null, and no entity is added.
        if (!CollectionUtil.isEmpty(qConClasses)) {
            ChannelQConEntity tmp = new ChannelQConEntity();
            // Without a page object the class count keeps the entity's default.
            if (exploreBlockItem.getPage() != null) {
                tmp.setClassCount(exploreBlockItem.getPage().getCount());
            }
            tmp.setTitle(exploreBlockItem.getBlockTitle());
            tmp.setSubTitle(exploreBlockItem.getBlockSubTitle());
            tmp.setMore(exploreBlockItem.getMore());
            tmp.setQConClasses(qConClasses);
            dataList.add(tmp);
        }
        return dataList;
    }
}
