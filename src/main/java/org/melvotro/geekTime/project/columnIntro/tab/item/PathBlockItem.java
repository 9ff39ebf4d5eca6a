/*
 * Binds a recommendation block of learning paths: a block title and a nested vertical list of
 * LearnPathItem rows built from the entity's path list. Each bind clears earlier decorations and
 * touch listeners on the nested list, reuses or creates its adapter, and replaces all of its
 * items. Tapping a row opens that path's detail page through BaseParentDWebViewTitleActivity, then
 * reports the click with a fixed position name and the row's 1-based position.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.PathBlockEntity;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;

public class PathBlockItem extends BaseLayoutItem<PathBlockEntity> implements IBlockBuryInfo {
    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_block_path;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, PathBlockEntity itemData, int position) {
        final ColumnIntroRecommendResult.BlocksBean blockBean = itemData.getBlockBean();
        List<ColumnIntroRecommendResult.PathsBean> pathsBeanList = itemData.getPathsBeanList();
        // Without a block bean, or with no paths, the method returns before touching any view.
        if (null == blockBean || CollectionUtil.isEmpty(pathsBeanList)) return;
        //-------------- title ------------------------------
        holder.setText(R.id.tvBlockTitle, blockBean.getTitle());
        //-------------- content ----------------------------
        RecyclerView rvContent = holder.getView(R.id.rvContent);
        final Context context = rvContent.getContext();
        GkLinerLayoutManager linerLayoutManager = new GkLinerLayoutManager(context);
        rvContent.setLayoutManager(linerLayoutManager);
        // Decorations accumulate on a RecyclerView across rebinds of this recycled holder, so old
        // ones are cleared before the single new one is added.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rvContent);
        int distance = ResUtil.getResDimensionPixelOffset(context, R.dimen.column_item_distance);
        GirdItemDecoration decoration = new GirdItemDecoration(1, 0, distance);
        decoration.setLastDefinitionDistance(distance);
        rvContent.addItemDecoration(decoration);
        BaseAdapter adapter;
        if (rvContent.getAdapter() instanceof BaseLayoutItemAdapter) {
            adapter = (BaseLayoutItemAdapter) rvContent.getAdapter();
        } else {
            adapter = new BaseLayoutItemAdapter(context);
            rvContent.setAdapter(adapter);
        }

        List<BaseLayoutItem> gkItems = new ArrayList<>();
        if (!CollectionUtil.isEmpty(pathsBeanList)) {
            for (ColumnIntroRecommendResult.PathsBean gkBean : pathsBeanList) {
                BaseLayoutItem gkItem = new LearnPathItem();
                gkItem.setData(gkBean);
                gkItems.add(gkItem);
            }
        }
        adapter.replaceAllItem(gkItems);

        // Cleared for the same reason, so rebinding the holder does not stack click handlers.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvContent);

        rvContent.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // These casts hold because the nested adapter is filled only with LearnPathItem
                // rows above.
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                LearnPathItem learnPathItem = (LearnPathItem) item;
                ColumnIntroRecommendResult.PathsBean data = learnPathItem.getData();
                // The detail page address is built by appending the path id to a fixed base
                // address.
                String url ="https://time.melvotro.org/learning/path-detail/"+data.getId();
                BaseParentDWebViewTitleActivity.comeIn(context, url, "", true,1);
                // Position numbers are 1-based: tapping the first row, position 0, reports
                // getPositionNum(1).
                ClickResourcePosition.getInstance(BaseApplication.getContext())
                        .put("position_name","\u8bfe\u7a0b\u8be6\u60c5\u9875\u5b66\u4e60\u8def\u5f84")
                        .put("position_num",BuryDataFormatUtils.getPositionNum(position+1))
                        .report();
            }
        });
    }

    @Override
    public String getBlockTitle() {
        // Reads the bound entity's block bean, so data with a non-null block bean must have been
        // set first.
        return getData().getBlockBean().getTitle();
    }
}
