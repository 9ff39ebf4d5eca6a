/*
 * Binds a two-column grid block of tags: it sets the title, hides the guide line and trims the
 * list to the show count. The tags are shown through a new UServiceContentAdapter made on every
 * bind. Taps on a cell reach ServiceOnClickListener with the whole block, the tapped tag and its
 * position. The listener field is read at tap time.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.lecture.university.adapter.UServiceContentAdapter;

public class BlockItemUService extends BaseLayoutItem<B20_TagBlockBean> {

    private ServiceOnClickListener serviceOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B20_TagBlockBean itemData, final int position) {

        Context mContext = holder.convertView.getContext();
        //标题
        holder.setText(R.id.tv_block_title,itemData.getBlock_title());

        //副标题：概要
        holder.setVisible(R.id.tv_block_guide,false);

        //内容
        List<B20_TagBlockBean.TagBlockBean> list = itemData.getList();
        // With a null or empty list, nothing below runs and the grid keeps its earlier contents.
        if (!CollectionUtil.isEmpty(list)) {
            int count = itemData.getShowCount();
            // Only a positive show count trims, so count 4 with 6 tags shows the first 4. A count
            // of 0 or less shows every tag.
            if (count > 0) {
                List<B20_TagBlockBean.TagBlockBean> newList = new ArrayList<>();
                for (int i = 0; i < itemData.getShowCount(); i++) {
                    if (i < list.size()) {
                        newList.add(list.get(i));
                    }
                }
                list = newList;
            }
            RecyclerView rvFunctionContent = holder.getView(R.id.rv_content);
            // The cast requires the RecyclerView's parent to be a LinearLayout; layout params of
            // any other type would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvFunctionContent.getLayoutParams();
            // Both side margins equal home_left_right_margin minus sl_default_limit, so a larger
            // sl_default_limit gives a smaller or even negative margin.
            layoutParams.leftMargin = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.home_left_right_margin) - ResUtil.getResDimensionPixelOffset(mContext,R.dimen.sl_default_limit);
            layoutParams.rightMargin = layoutParams.leftMargin;
            rvFunctionContent.setLayoutParams(layoutParams);
            GkGridLayoutManager linearLayoutManager = new GkGridLayoutManager(mContext, 2);
            // RecyclerView keeps earlier decorations and touch listeners when new ones are added,
            // so both are cleared before this bind adds its own to the reused view.
            BlockClearRvTouchListenersHelper.clearRvDecorations(rvFunctionContent);

            int spacingVect = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_0);
            int spacingHori = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_5);
            // The decoration is built for two columns, matching the layout manager's span count,
            // with spacing taken from the dp_0 and dp_5 dimensions.
            rvFunctionContent.addItemDecoration(new GirdItemDecoration(2, spacingVect, spacingHori));

            rvFunctionContent.setLayoutManager(linearLayoutManager);
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvFunctionContent);
            rvFunctionContent.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                    super.onItemClick(childAdapter, view, position);
                    if (serviceOnClickListener != null) {
                        // The position is the cell's index within the trimmed list held by the
                        // child adapter.
                        B20_TagBlockBean.TagBlockBean tagBlockBean = (B20_TagBlockBean.TagBlockBean) childAdapter.getData(position);
                        serviceOnClickListener.serviceItemOnClick(itemData,tagBlockBean, position);
                    }
                }
            });

            UServiceContentAdapter adapter = new UServiceContentAdapter(mContext, list);

            rvFunctionContent.setAdapter(adapter);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_block_university_service;
    }

    public void setServiceOnClickListener(ServiceOnClickListener serviceOnClickListener) {
        this.serviceOnClickListener = serviceOnClickListener;
    }

    public interface ServiceOnClickListener{
        public void serviceItemOnClick(B20_TagBlockBean tagBlockBean,B20_TagBlockBean.TagBlockBean tagBlockItemBean, int position);
    }

}
