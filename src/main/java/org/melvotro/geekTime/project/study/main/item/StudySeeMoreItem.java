/*
 * Row item for the "see more" button layout. Its binding does nothing, so the Integer payload is
 * ignored and the row shows only its static layout.
 */
package org.melvotro.geekTime.project.study.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudySeeMoreItem extends BaseLayoutItem<Integer> {


    @Override
    public int getLayoutId() {
        return R.layout.item_study_see_more_btn;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, Integer item, int position) {

    }


}
