/*
 * Binds a university block into a two-column grid and sends taps on the guide text and on grid
 * entries to a host listener. A positive show count cuts the grid to that many leading entries. A
 * new adapter is built on each bind, so no adapter state carries from one bind to the next. When
 * the list is empty the grid is left as it was.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B22_UniversityBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.UniversityTypeAdapter;

public class BlockItemUniversity extends BaseLayoutItem<B22_UniversityBlockBean> {

    /**
     * May be null, and then taps do nothing. It is read when the tap happens.
     */
    private UniversityOnClickListener universityOnClickListener;
    @Override
    public void bindViewHolder(BaseViewHolder holder, final B22_UniversityBlockBean itemData, int position) {
        Context mContext = holder.convertView.getContext();

        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        RxViewUtil.addOnClick((TextView) holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (universityOnClickListener != null) {
                    universityOnClickListener.universityMoreOnClick(itemData);
                }
            }
        });
        List<B22_UniversityBlockBean.UniversityBlockBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // A positive show count keeps the first showCount entries. For example, showCount 4
            // over 6 entries keeps 4, and over 3 entries keeps all 3. Zero or below shows every
            // entry.
            if (itemData.getShowCount() > 0) {
                List<B22_UniversityBlockBean.UniversityBlockBean> results = new ArrayList<>();
                for (int i = 0; i < itemData.getShowCount(); i++) {
                    if (i < list.size()) {
                        results.add(list.get(i));
                    } else {
                        break;
                    }
                }
                // Only the local variable changes; the bean's list still holds every entry.
                list = results;
            }
            RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
            GkGridLayoutManager gridLayoutManagerTeam = new GkGridLayoutManager(mContext, 2);
            rv_content.setLayoutManager(gridLayoutManagerTeam);

            // Each bind adds a decoration and a touch listener, so the earlier ones are cleared
            // first to keep them from piling up on a recycled view.
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv_content);
            // The column and row gaps are in pixels, for a two-column decoration that matches the
            // span count of 2.
            int spaceColumn = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
            int spaceRow = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20);
            rv_content.addItemDecoration(new GirdItemDecoration(2, spaceColumn, spaceRow));
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseQuickAdapter, View view, int position) {
                    super.onItemClick(baseQuickAdapter, view, position);
                    if (universityOnClickListener != null) {
                        B22_UniversityBlockBean.UniversityBlockBean data
                                = (B22_UniversityBlockBean.UniversityBlockBean) baseQuickAdapter.getData(position);
                        universityOnClickListener.universityItemOnClick(itemData, data, position);
                    }
                }
            });
            // The fresh adapter is built from the cut list, so the tap positions above match what
            // is shown.
            rv_content.setAdapter(new UniversityTypeAdapter(mContext, list));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_university;
    }

    public void setUniversityOnClickListener(UniversityOnClickListener universityOnClickListener) {
        this.universityOnClickListener = universityOnClickListener;
    }
    /**
     * Both methods get the whole block. The item method also gets the tapped entry and its grid
     * position.
     */
    public interface UniversityOnClickListener{
        void universityMoreOnClick(B22_UniversityBlockBean data);
        void universityItemOnClick(B22_UniversityBlockBean data,
                                   B22_UniversityBlockBean.UniversityBlockBean itemData, int position);
    }
}
