/*
 * List row for the certificate list's error state: it inflates the shared error layout and binds
 * nothing, ignoring its String data.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class CertificateListErrorItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_error_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, String data, int position) {

    }
}
