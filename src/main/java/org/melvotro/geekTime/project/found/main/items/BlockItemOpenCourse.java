/*
 * Binds an open-course block: a title, a guide link and a three-column grid of OpenCourseBlockBean
 * entries with spacing applied by a GirdItemDecoration. Each non-empty bind builds a new
 * OpenCourseTypeAdapter and stores it in a field. refreshBySku can later mark one entry of that
 * adapter as subscribed and redraw only that cell. Taps on the guide or on a cell go to an
 * OpenCourseOnClickListener set through setOpenCourseOnClickListener.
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
import org.melvotro.geekTime.project.common.block.beans.B27_OpenCourseBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.OpenCourseTypeAdapter;

/**
 * descr 公开课
 */
public class BlockItemOpenCourse extends BaseLayoutItem<B27_OpenCourseBlockBean> {

    /**
     * Read at tap time, so a listener set after binding still receives events; while it is null,
     * taps do nothing.
     */
    private OpenCourseOnClickListener openCourseOnClickListener;

    /**
     * Replaced by a new adapter on each bind with a non-empty list; refreshBySku acts on whichever
     * adapter was stored last, and does nothing while the field is null.
     */
    private OpenCourseTypeAdapter adapter;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B27_OpenCourseBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        TextView tv_block_guide = (TextView) holder.getView(R.id.tv_block_guide);
        RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (openCourseOnClickListener != null) {
                    // The guide tap hands over the whole block bean rather than a single entry.
                    openCourseOnClickListener.openCourseMoreOnClick(itemData);
                }
            }
        });
        List<B27_OpenCourseBlockBean.OpenCourseBlockBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // A positive count keeps that many leading entries: 7 entries with a count of 3 give
            // 3, and a count of 12 gives 7; 0 or less keeps the full list.
            int show_count = itemData.getShowCount();
            if (show_count > 0) {
                list = new ArrayList<>();
                for (int i = 0; i < show_count; i++) {
                    if (i < itemData.getList().size()) {
                        list.add(itemData.getList().get(i));
                    } else {
                        break;
                    }
                }
            }
            RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
            rv_content.setLayoutManager(new GkGridLayoutManager(context, 3));
            // RecyclerView keeps every decoration added to it, so repeated binds would stack
            // spacing; the helper is called before one decoration is added.
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv_content);
            int dp_0 = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_0);
            int dp_20 = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_20);
            rv_content.addItemDecoration(new GirdItemDecoration(3,
                    dp_0, dp_20));
            // Each bind adds a listener capturing this bind's itemData, so the helper is called on
            // the view before the add.
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    if (openCourseOnClickListener != null) {
                        // The row is cast from the adapter's data at the tapped position and
                        // handed on without a null check.
                        B27_OpenCourseBlockBean.OpenCourseBlockBean openCourseBlockBean
                                = (B27_OpenCourseBlockBean.OpenCourseBlockBean) baseAdapter.getData(position);
                        openCourseOnClickListener.openCourseItemOnClick(itemData, openCourseBlockBean, position);
                    }
                }
            });
            rv_content.setAdapter(adapter = new OpenCourseTypeAdapter(context, list));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_open_course;
    }

    public interface OpenCourseOnClickListener {

        void openCourseItemOnClick(B27_OpenCourseBlockBean itemData, B27_OpenCourseBlockBean.OpenCourseBlockBean data, int position);

        void openCourseMoreOnClick(B27_OpenCourseBlockBean itemData);

    }

    public void setOpenCourseOnClickListener(OpenCourseOnClickListener listener) {
        this.openCourseOnClickListener = listener;
    }

    /**
     * Scans the stored adapter's rows in order and, at the first row whose pid equals sku, sets
     * had_sub to true, redraws only that index and stops. For example, with pids 7, 42 and 42 and
     * a sku of 42, only index 1 changes; when no pid matches, or there is no adapter or no rows,
     * nothing happens.
     */
    public void refreshBySku(long sku) {
        if (adapter != null) {
            List datas = adapter.getDatas();
            if (!CollectionUtil.isEmpty(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    B27_OpenCourseBlockBean.OpenCourseBlockBean bean =
                            (B27_OpenCourseBlockBean.OpenCourseBlockBean) datas.get(i);
                    if (bean.getPid() == sku) {
                        bean.setHad_sub(true);
                        adapter.notifyOnItemChangedOut(i);
                        break;
                    }
                }
            }
        }
    }
}
