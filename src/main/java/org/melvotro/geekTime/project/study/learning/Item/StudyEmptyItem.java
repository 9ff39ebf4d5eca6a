/*
 * Supplies the layout shown when the study list is empty; the String item is ignored, since
 * binding leaves the inflated view as it is.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudyEmptyItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {

        return R.layout.layout_empty_study;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {



    }

}
