/*
 * List row that inflates layout_study_empty_down_load and writes the bound string into tv_des only
 * when it is non-empty, so a null or empty string keeps the layout's own text.
 */
package org.melvotro.geekTime.fuction.down.item;

import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudyDownLoadEmptyItem extends BaseLayoutItem<String> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_study_empty_down_load;
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, String data, int position) {
        if (!StrOperationUtil.isEmpty(data)) {
            helper.setText(R.id.tv_des, data);
        }

    }

}
