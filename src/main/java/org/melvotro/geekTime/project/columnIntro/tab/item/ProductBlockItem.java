/*
 * Binds a recommendation block of products: a block title and a nested vertical list in which each
 * ProductInfo becomes an OpenCourseInfoItem or a ColumnInfoItem according to its type. Each bind
 * clears the nested list's old decorations and touch listeners, reuses or creates its adapter, and
 * replaces all of its items. Tapping a row opens the intro page that matches the row's item class,
 * then reports the click with a position name chosen by the block's key and the row's 1-based
 * position.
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
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.ProductBlockEntity;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;

public class ProductBlockItem extends BaseLayoutItem<ProductBlockEntity> implements IBlockBuryInfo {
    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_block_product;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductBlockEntity itemData, int position) {
        final ColumnIntroRecommendResult.BlocksBean blockBean = itemData.getBlockBean();
        List<ProductInfo> productInfos = itemData.getProductInfos();
        // Returns before binding anything when the block bean is missing or the product list is
        // empty.
        if (null == blockBean || CollectionUtil.isEmpty(productInfos)) return;
        //-------------- title ------------------------------
        holder.setText(R.id.tvBlockTitle, blockBean.getTitle());
        //-------------- content ----------------------------
        RecyclerView rvContent = holder.getView(R.id.rvContent);
        final Context context = rvContent.getContext();
        GkLinerLayoutManager linerLayoutManager = new GkLinerLayoutManager(context);
        rvContent.setLayoutManager(linerLayoutManager);
        // The holder is recycled and RecyclerView keeps every decoration added, so old ones are
        // cleared before this one is added.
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
        if (!CollectionUtil.isEmpty(productInfos)) {
            for (ProductInfo infos : productInfos) {
                String type = infos.getType();
                BaseLayoutItem item;
                // open course types use their own item layout
                if ("p29".equals(type) || "p30".equals(type) || "p35".equals(type)) {
                    item = new OpenCourseInfoItem();
                } else {
                    // Any other type, including null because equals on the literal returns false
                    // for it, becomes a ColumnInfoItem.
                    item = new ColumnInfoItem();
                }

                item.setData(infos);
                gkItems.add(item);
            }
        }
        // replaceAllItem swaps the whole nested list, so rows from a block bound earlier to this
        // holder do not remain.
        adapter.replaceAllItem(gkItems);

        // Cleared before adding so that rebinding the holder does not stack click handlers.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvContent);

        rvContent.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                ProductInfo data;
                BaseLayoutItem item = (BaseLayoutItem) adapter.getData(position);
                // Column rows open the column intro page with both flags false; open-course rows
                // also pass their type to the open-course page.
                if (item instanceof ColumnInfoItem) {
                    ColumnInfoItem columnInfoItem = (ColumnInfoItem) item;
                    data = columnInfoItem.getData();
                    ColumnIntroActivity.comeIn(context, data.getId(), false, false);
                } else if (item instanceof OpenCourseInfoItem) {
                    OpenCourseInfoItem ocInfoItem = (OpenCourseInfoItem) item;
                    data = ocInfoItem.getData();
                    OcIntroActivity.comeIn(context, data.getId(),data.getType(), false, false);
                }
                String positionName;
                // The report runs whichever branch ran above; the block whose key is others gets
                // one fixed position name, and every other key gets the other name.
                if ("others".equals(blockBean.getKey())) {
                    positionName = "\u8bfe\u7a0b\u8be6\u60c5\u9875\u76f8\u540c\u8bb2\u5e08\u8bfe\u7a0b";
                } else {
                    positionName = "\u8bfe\u7a0b\u8be6\u60c5\u9875\u770b\u4e86\u53c8\u770b";
                }
                // For example, a tap on the third row, position 2, reports getPositionNum(3).
                ClickResourcePosition.getInstance(BaseApplication.getContext())
                        .put("position_name",positionName)
                        .put("position_num",BuryDataFormatUtils.getPositionNum(position+1))
                        .report();
            }
        });
    }

    @Override
    public String getBlockTitle() {
        // Reads the title through the block bean, so data with a non-null block bean must have
        // been set first.
        return getData().getBlockBean().getTitle();
    }
}
