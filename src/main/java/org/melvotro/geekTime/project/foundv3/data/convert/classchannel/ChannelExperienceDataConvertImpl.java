/*
 * Builds a single ChannelExperienceClassEntity from an explore block. It keeps at most the first
 * two ExploreProductB7 items, together with the block title and its more value.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelExperienceClassEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

/**
 * 课程列表 相关item 体验课
 */
public class ChannelExperienceDataConvertImpl implements IFoundItemDataConverter {

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        List<ExploreProductB7> experienceClasses = (List<ExploreProductB7>) exploreBlockItem.getBlockList();
        // Unlike the other converters here, a null or empty block list returns null instead of an
        // empty list.
        if (experienceClasses == null || experienceClasses.size() == 0) return null;

        //最多只显示前两个
        List<ExploreProductB7> subExperienceClasses;
        // With five items, subList(0, 2) keeps indexes 0 and 1 as a view backed by the original
        // list. With two or fewer, a new ArrayList copy is taken instead.
        if (experienceClasses.size() > 2) {
            subExperienceClasses = experienceClasses.subList(0, 2);
        } else {
            subExperienceClasses = new ArrayList(experienceClasses);
        }

        ChannelExperienceClassEntity tmp = new ChannelExperienceClassEntity();
        tmp.setTitle(exploreBlockItem.getBlockTitle());
        tmp.setHasMore(false);
        tmp.setExploreProductB7s(subExperienceClasses);
        tmp.setMore(exploreBlockItem.getMore());
        dataList.add(tmp);
        return dataList;
    }

}
