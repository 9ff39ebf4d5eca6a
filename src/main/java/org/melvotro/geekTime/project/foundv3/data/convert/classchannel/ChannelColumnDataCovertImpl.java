/*
 * Wraps one explore block into a single ChannelColumnEntity that carries the block title, an
 * optional page count and the raw block list as its columns, and returns it as a one-element list.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelColumnEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * 课程列表 相关item 专栏
 */
public class ChannelColumnDataCovertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        List columnLessons = (List) exploreBlockItem.getBlockList();
        ChannelColumnEntity tmp = new ChannelColumnEntity();
        // There is no emptiness check, so an entity is produced even when the block list is null
        // or empty. Without a page object the class count keeps the entity's default.
        if (exploreBlockItem.getPage() != null) {
            tmp.setClassCount(exploreBlockItem.getPage().getCount());
        }
        tmp.setTitle(exploreBlockItem.getBlockTitle());
        tmp.setColumns(columnLessons);
        dataList.add(tmp);
        return dataList;
    }

}
