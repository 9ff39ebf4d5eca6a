/*
 * Renders one list block: a title, a fixed guide label and a nested vertical RecyclerView of
 * training entries, with every click passed to one TrainingOnClickListener. Each bindViewHolder
 * call trims the entries to the show count, resets the nested list's decorations and touch
 * listener, and then creates or refills the single adapter kept in the adapter field.
 * trainingAppointSuccess updates that same adapter, so it only has an effect after a bind has
 * created it.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B23_UTrainingBlockBean;
import org.melvotro.geekTime.project.lecture.university.adapter.UTraningContentAdapter;

/**
 * 课程模块
 */
public class BlockItemUTraining
        extends BaseLayoutItem<B23_UTrainingBlockBean> {


    /**
     * Optional receiver for all three click kinds; each handler checks it for null at click time,
     * so it may be set before or after binding.
     */
    private TrainingOnClickListener trainingOnClickListener;
    /**
     * Created on the first bind that has entries and reused afterwards, so one item instance
     * drives a single adapter.
     */
    private UTraningContentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.item_block_university_training;
    }

    @Override
    public void bindViewHolder(BaseViewHolder vh, B23_UTrainingBlockBean itemData, int position) {
        final Context context = vh.convertView.getContext();
        vh.setText(R.id.tv_block_title, itemData.getBlock_title());
        TextView tvMore = (TextView) vh.getView(R.id.tv_block_guide);
        tvMore.setText("去我的教室学习");
        RxViewUtil.addOnClick(tvMore, new Consumer() {
            @Override
            public void accept(Object o)
                    throws Exception {
                if (trainingOnClickListener != null) {
                    trainingOnClickListener.trainingMoreOnClick(itemData);
                }
            }
        });

        List<B23_UTrainingBlockBean.UTrainingBlockBean> beans = itemData.getList();
        // With an empty or absent list the nested RecyclerView is left as it was, with its old
        // decorations, listener and adapter.
        if (CollectionUtil.isEmpty(beans)) {
            return;
        }
        // A show count of zero or less means no limit; otherwise the first showCount entries are
        // kept, e.g. count 3 of 5 keeps indices 0 to 2, and count 4 of 2 keeps both and breaks at
        // i = 2.
        if (itemData.getShowCount() > 0) {
            List<B23_UTrainingBlockBean.UTrainingBlockBean> temp = new ArrayList<>();
            for (int i = 0; i < itemData.getShowCount(); i++) {
                if (i < beans.size()) {
                    temp.add(beans.get(i));
                } else {
                    break;
                }
            }
            beans = temp;
        }

        RecyclerView rvContent = (RecyclerView) vh.getView(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // Bound views are reused, so old decorations and touch listeners are removed before new
        // ones are added; otherwise spacing would stack and each tap would fire the callbacks once
        // per earlier bind.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rvContent);
        int space = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_20);
        rvContent.addItemDecoration(new GirdItemDecoration(1, 0, space));
        final List<B23_UTrainingBlockBean.UTrainingBlockBean> finalBeans = beans;
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvContent);
        rvContent.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(com.norsator.adapter.base.BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (trainingOnClickListener != null) {
                    // The entry is read from the adapter passed to the callback, so positions
                    // refer to the trimmed list that is shown.
                    B23_UTrainingBlockBean.UTrainingBlockBean trainingBlockBean = (B23_UTrainingBlockBean.UTrainingBlockBean) adapter.getData(position);
                    trainingOnClickListener.trainingItemChildOnClick(view, itemData, trainingBlockBean, position);
                }
            }

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (trainingOnClickListener != null) {
                    B23_UTrainingBlockBean.UTrainingBlockBean trainingBlockBean = (B23_UTrainingBlockBean.UTrainingBlockBean) adapter.getData(position);
                    trainingOnClickListener.trainingItemOnClick(itemData, trainingBlockBean, position);
                }
            }
        });
        // Later binds swap the data in place and reattach the adapter only when the RecyclerView
        // holds a different one.
        if (adapter == null) {
            adapter = new UTraningContentAdapter(context, finalBeans);
            rvContent.setAdapter(adapter);
        } else {
            adapter.replaceAllItem(finalBeans);
            if (rvContent.getAdapter() != adapter) {
                rvContent.setAdapter(adapter);
            }
        }
    }


    public void setTrainingOnClickListener(TrainingOnClickListener trainingOnClickListener) {
        this.trainingOnClickListener = trainingOnClickListener;
    }

    /**
     * Marks one shown entry as booked and refreshes just that row; with no adapter yet, an empty
     * list or a position at or past the size (e.g. 3 in a list of 3) nothing happens.
     */
    public void trainingAppointSuccess(int position) {
        if (adapter != null && !CollectionUtil.isEmpty(adapter.getDatas()) &&
                position < adapter.getDatas().size()) {
            adapter.getData(position).setHad_appoint(true);
            adapter.notifyOnItemChangedOut(position);
        }
    }

    public interface TrainingOnClickListener {
        void trainingItemOnClick(B23_UTrainingBlockBean itemData, B23_UTrainingBlockBean.UTrainingBlockBean uTrainingBlockBean, int position);

        void trainingItemChildOnClick(View view, B23_UTrainingBlockBean itemData, B23_UTrainingBlockBean.UTrainingBlockBean trainingBlockBean, int position);

        void trainingMoreOnClick(B23_UTrainingBlockBean itemData);

    }
}
