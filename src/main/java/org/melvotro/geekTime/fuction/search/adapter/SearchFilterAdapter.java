/*
 * Shows the search filter options as a list with one row layout, and marks the option that is
 * selected. Every row reads the bean's isCurrent flag and sets three things from it: the indicator
 * line, the text color and the icon. Each of the three is set on every bind, so a recycled row
 * never keeps the look of the option it showed before.
 */
package org.melvotro.geekTime.fuction.search.adapter;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.bean.SearchFilterBean;

public class SearchFilterAdapter extends BaseAdapter<SearchFilterBean> {
    public SearchFilterAdapter(Context context, List<SearchFilterBean> list) {
        super(context, list);
    }

    public SearchFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int i) {
        // The position argument is ignored, so every row uses the same layout.
        return R.layout.item_search_fliter;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, SearchFilterBean searchFilterBean, int i) {
        baseViewHolder.setVisible(R.id.v_line,searchFilterBean.isCurrent());
        baseViewHolder.setText(R.id.tv_filter,searchFilterBean.getDes());
        // A current option gets color_FA8919 and any other option gets color_9D9D9D.
        baseViewHolder.setTextColor(R.id.tv_filter,searchFilterBean.isCurrent()? ResUtil.getResColor(mContext, R.color.color_FA8919):ResUtil.getResColor(mContext,R.color.color_9D9D9D));
        baseViewHolder.setVisible(R.id.iv_filter,searchFilterBean.isCurrent());
    }
}
