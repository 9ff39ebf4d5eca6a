/*
 * Builds a topic-entry block as a title row with fixed resource texts and type 16, followed by one
 * row holding the block's data list as given. Any exception during the build is reported through
 * CatchHook, and whatever rows were already added are returned.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTribeEnterEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public class FoundHordeTopicDataConvertImpl implements IFoundItemDataConverter {
    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> mList = new ArrayList<>();
        try {
            // Raw List, so the elements are neither typed nor checked here.
            List dataList = (List) exploreBlockItem.getBlockList();
            // A null or empty list returns null; other failures go to the catch and return the
            // partial list instead.
            if (dataList == null || dataList.size() == 0) {
                return null;
            }
            Context context = BaseApplication.getContext();
            // Fixed paddings of top 40 and start 15, the same values the other title rows use.
            CommonTitleEntity titleEntity = new CommonTitleEntity(40, 15);
            // The title and more label come from string resources, not from the block's own title.
            titleEntity.setTitle(context.getString(R.string.found_recommend_tribe_enter_title));
            titleEntity.setMenuText(context.getString(R.string.found_recommend_tribe_enter_more));
            titleEntity.setType(16);
            mList.add(titleEntity);

            FoundTribeEnterEntity enterEntity = new FoundTribeEnterEntity();
            enterEntity.setDataList(dataList);
            mList.add(enterEntity);
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        // If an exception occurs after the title row was added, the caller receives just that one
        // row.
        return mList;
    }
}
