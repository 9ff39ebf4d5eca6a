/*
 * Binds SpinnerItemBean rows into the spinner_selected_item layout. Each row shows its name in
 * spinner_text and shows or hides the spinner_isseclect indicator from its flag. The context and
 * list given to the constructor go straight to the base adapter.
 */
package org.melvotro.geekTime.project.study.learning;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.bean.SpinnerItemBean;

public class SpinnerAdapter extends BaseAdapter<SpinnerItemBean> {
    private List<SpinnerItemBean> mList = new ArrayList<>();
    private Context mComtext;

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.spinner_selected_item;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, SpinnerItemBean data, int position) {
        holder.setText(R.id.spinner_text, data.getNow());
        // Both branches set visibility, so a holder that earlier showed a selected row doesn't
        // keep its indicator when bound to an unselected one.
        if (data.isSeclect()) {
            holder.setVisible(R.id.spinner_isseclect, true);
        } else {
            holder.setVisible(R.id.spinner_isseclect, false);
        }
    }

    public SpinnerAdapter(Context context, List<SpinnerItemBean> datas) {
        super(context, datas);
    }
}
