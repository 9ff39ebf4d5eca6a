/*
 * Binds a horizontally scrolling block: it sets the title, hides the guide line and trims the
 * block's list to its show count. The result is shown through a new UExpContentAdapter made on
 * each bind. Taps on a card reach ExpOnClickListener with the whole block, the card's entry and
 * its position. The listener field is read at tap time, so it may be set after binding.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.InterceptParentRecyclerView;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B24_UExpBlockBean;
import org.melvotro.geekTime.project.lecture.university.adapter.UExpContentAdapter;

public class BlockItemUExp extends BaseLayoutItem<B24_UExpBlockBean> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, final B24_UExpBlockBean itemData, final int position) {

        Context mContext = holder.convertView.getContext();
        //标题
        holder.setText(R.id.tv_block_title,itemData.getBlock_title());

        //副标题：概要
        holder.setVisible(R.id.tv_block_guide,false);

        //内容
        List<B24_UExpBlockBean.UExpBlockBean> list = itemData.getList();
        // When the list is null or empty, nothing below runs and the content RecyclerView keeps
        // whatever it held before.
        if (!CollectionUtil.isEmpty(list)) {
            // A positive show count keeps at most that many leading entries: count 3 with 5
            // entries gives 3, and count 3 with 2 entries gives 2. A count of zero or less keeps
            // them all.
            int count = itemData.getShowCount();
            List<B24_UExpBlockBean.UExpBlockBean> newList = new ArrayList<>();
            if (count > 0) {
                for (int i = 0; i < itemData.getShowCount(); i++) {
                    if (i < list.size()) {
                        newList.add(list.get(i));
                    }
                }
            } else {
                newList.addAll(list);
            }
            InterceptParentRecyclerView rvFunctionContent = holder.getView(R.id.rv_content);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvFunctionContent.setLayoutManager(linearLayoutManager);
            // RecyclerView adds decorations and touch listeners on top of those already attached,
            // and this view may be bound again, so the clear helpers run before the new ones are
            // added below.
            BlockClearRvTouchListenersHelper.clearRvDecorations(rvFunctionContent);
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvFunctionContent);
            rvFunctionContent.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                    super.onItemClick(childAdapter, view, position);
                    if (expOnClickListener != null) {
                        // The position here is the tapped card's index in the child adapter, not
                        // the block's position in the outer list.
                        B24_UExpBlockBean.UExpBlockBean expBlockBean = (B24_UExpBlockBean.UExpBlockBean) childAdapter.getData(position);
                        expOnClickListener.expItemOnClick(itemData,expBlockBean, position);
                    }
                }
            });
            // The offsets below compare against this trimmed list's size to find the last card.
            List<B24_UExpBlockBean.UExpBlockBean> finalNewList = newList;
            rvFunctionContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The first card gets 16dp on the left and 12dp on the right. The last card
                    // gets 3dp on the left and 15dp on the right, and every other card gets 12dp
                    // on the right only. With a single card, only the first-card branch runs.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(mContext, 16);
                        outRect.right = DisplayUtil.dip2px(mContext, 12);
                    } else if (parent.getChildAdapterPosition(view)  == finalNewList.size() - 1){
                        outRect.right = DisplayUtil.dip2px(mContext, 15);
                        outRect.left = DisplayUtil.dip2px(mContext, 3);
                    } else {
                        outRect.right = DisplayUtil.dip2px(mContext, 12);
                        outRect.left = 0;
                    }
                }
            });

            UExpContentAdapter adapter = new UExpContentAdapter(mContext, newList);
            rvFunctionContent.setAdapter(adapter);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_block_university_exp;
    }

    private ExpOnClickListener expOnClickListener;
    public void setExpOnClickListener(ExpOnClickListener expOnClickListener) {
        this.expOnClickListener = expOnClickListener;
    }

    public interface ExpOnClickListener{
        public void expItemOnClick(B24_UExpBlockBean expBlockBean,B24_UExpBlockBean.UExpBlockBean expBlockItemBean,int position);
    }

}
