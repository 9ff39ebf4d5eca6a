/*
 * Turns one explore block into at most one ChannelDailyLessonEntity. The entity copies the block's
 * title, subtitle, more value and optional page count, and keeps the raw block list as its daily
 * lessons.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelDailyLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * 课程列表 相关item 每日一课
 */
public class ChannelDailyDataCovertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        List dailyLessons = (List) exploreBlockItem.getBlockList();
        // An empty or missing block list returns an empty list rather than null, so the result can
        // be appended without a null check.
        if (!CollectionUtil.isEmpty(dailyLessons)) {
            ChannelDailyLessonEntity tmp = new ChannelDailyLessonEntity();
            if (exploreBlockItem.getPage() != null) {
                tmp.setClassCount(exploreBlockItem.getPage().getCount());
            }
            tmp.setTitle(exploreBlockItem.getBlockTitle());
            tmp.setSubTitle(exploreBlockItem.getBlockSubTitle());
            tmp.setMore(exploreBlockItem.getMore());
            tmp.setDailyLessons(dailyLessons);
            dataList.add(tmp);
        }
        return dataList;
    }

}
