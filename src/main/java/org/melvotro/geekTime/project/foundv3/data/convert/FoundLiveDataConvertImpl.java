/*
 * Turns a live block into a title row plus either one single-item row or one list row. With
 * exactly one entry, the row kind depends on its status: 2 gives the living row and any other
 * value gives the upcoming row. With two or more entries, all of them go into a single list row
 * that hides the load-more button.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOneLivingEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOnePreEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

/**
 * @see FoundLiveOneLivingEntity
 * @see FoundLiveOnePreEntity
 *
 * B4
 * 直播
 */
public class FoundLiveDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        List<ExploreProductB4> b4List = (List<ExploreProductB4>) exploreBlockItem.getBlockList();
        // Unlike most converters here, an empty block returns an empty list, not null.
        if (CollectionUtil.isEmpty(b4List)) {
            return mList;
        }
        // Start padding is 8 here rather than the 15 used by several other blocks; the int cast
        // keeps it 8.
        float paddingStart = 8f;
        int paddingTop = 40;
        CommonTitleEntity titleEntity = new CommonTitleEntity(paddingTop,(int) paddingStart);
        titleEntity.setTitle(exploreBlockItem.getBlockTitle());
        // The menu label is always set, from the live-back string resource.
        titleEntity.setMenuText(BaseApplication.getContext().getString(R.string.found_title_live_back));
        titleEntity.setType(4);
        mList.add(titleEntity);
        // Example: one entry with status 1 yields two rows, the title then the upcoming row;
        // status 2 yields the title then the living row.
        if (b4List.size() == 1) {
            ExploreProductB4 b4 = b4List.get(0);
            if(b4.getStatus() == 2){// 直播中的
                FoundLiveOneLivingEntity liveEntity = new FoundLiveOneLivingEntity();
                liveEntity.setLiveData(b4);
                mList.add(liveEntity);
            }else{
                FoundLiveOnePreEntity liveEntity = new FoundLiveOnePreEntity();
                liveEntity.setLiveData(b4);
                mList.add(liveEntity);
            }
        }else{// 大于1个
            // Reached only for two or more entries, since an empty list returned early.
            FoundLiveEntity liveEntity = new FoundLiveEntity();
            liveEntity.setHasMore(false);   // 禁止显示加载更多的按钮
            liveEntity.setLives(b4List);
            mList.add(liveEntity);
        }
        return mList;
    }
}
