/*
 * Turns one explore block into at most one LearnPathEntity that holds only the raw block list and
 * the block title.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.LearnPathEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

/**
 * 课程列表 相关item 学习路径
 */
public class LearnPathDataCovertImpl implements IFoundItemDataConverter {

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        // The cast is unchecked, so the element types are not verified here.
        List learnPaths = (List) exploreBlockItem.getBlockList();
        // An empty or missing block list returns an empty list, not null, and no entity is
        // created.
        if (!CollectionUtil.isEmpty(learnPaths)) {
            LearnPathEntity tmp = new LearnPathEntity();
            tmp.setLearnPaths(learnPaths);
            tmp.setTitle(exploreBlockItem.getBlockTitle());
            dataList.add(tmp);
        }
        return dataList;
    }

}
