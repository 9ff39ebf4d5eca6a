/*
 * Turns one explore block into at most one UniversityEntity that holds the raw block list with the
 * block title and subtitle. No page count or more value is copied.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.UniversityEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * 课程列表 相关item 极客时间大学
 */
public class ChannelUniversityDataCovertImpl implements IFoundItemDataConverter {

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        List universityClasses = (List) exploreBlockItem.getBlockList();
        // A null or empty block list gives back an empty list rather than null, leaving the caller
        // nothing to add.
        if (!CollectionUtil.isEmpty(universityClasses)) {
            UniversityEntity tmp = new UniversityEntity();
            tmp.setUniversityClasses(universityClasses);
            tmp.setTitle(exploreBlockItem.getBlockTitle());
            tmp.setSubTitle(exploreBlockItem.getBlockSubTitle());
            dataList.add(tmp);
        }
        return dataList;
    }

}
