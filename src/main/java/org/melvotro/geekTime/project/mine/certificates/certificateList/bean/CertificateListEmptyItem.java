/*
 * List row that shows a fixed layout for an empty certificate list; it binds nothing, so whatever
 * String data it carries is ignored.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class CertificateListEmptyItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_certificate_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, String data, int position) {

    }
}
