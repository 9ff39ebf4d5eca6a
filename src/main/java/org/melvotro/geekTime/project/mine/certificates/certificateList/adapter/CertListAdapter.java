/*
 * Supplies sticky year headers for the certificate list, built on the multi-type adapter's item
 * list. getHeaderId groups consecutive CertificateBean items by their local finish year.
 * onCreateHeaderViewHolder inflates the header, and onBindHeaderViewHolder fills it with that year
 * or hides it for any other item type.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.sticky.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;

public class CertListAdapter extends MultiTypeAdapter implements StickyRecyclerHeadersAdapter<CertListAdapter.StickyViewHolder> {

    /**
     * Certificate type codes that get a year header; getHeaderId returns -1 for every other type.
     */
    private static final ArrayList<Integer> SUPPORT_CERT_TYPE = new ArrayList<Integer>();

    static {
        SUPPORT_CERT_TYPE.add(1);
        SUPPORT_CERT_TYPE.add(2);
    }

    @Override
    public void onBindHeaderViewHolder(StickyViewHolder holder, int position) {
        // The header is bound from the item at this position, and non-certificate items such as
        // titles or the empty state get a collapsed header.
        Object item = getItems().get(position);
        if (item instanceof CertificateBean) {
            holder.ll_parent.setVisibility(View.VISIBLE);
            CertificateBean certificateBean = (CertificateBean) item;
            holder.tv_header_year.setText(String.valueOf(certificateBean.getLocal_finish_year()));
        } else {
            holder.ll_parent.setVisibility(View.GONE);
        }
    }

    @Override
    public StickyViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new CertListAdapter.StickyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_list_sticky_header, parent, false));
    }

    @Override
    public long getHeaderId(int position) {
        // Out-of-range positions return -1 instead of indexing past the list.
        if (position < 0 || position >= getItems().size()) {
            return -1;
        }

        Object item = getItems().get(position);
        CertificateBean certificate = null;
        if (item instanceof CertificateBean) {
            certificate = (CertificateBean) item;
        }
        if (certificate == null) {
            return -1;
        }
        // 过滤掉不支持的证书类型
        if (SUPPORT_CERT_TYPE.contains(certificate.getType())) {
            // The year itself is the header id, so adjacent certificates of the same year share
            // one id and one header, while a type-3 certificate in that run gets -1.
            return certificate.getLocal_finish_year();
        } else {
            return -1;
        }
    }

    /**
     * Holds the year text and the header's container, whose visibility decides whether the header
     * shows at all.
     */
    public static class StickyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_header_year;
        View ll_parent;

        public StickyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_header_year = itemView.findViewById(R.id.tv_header_year);
            ll_parent = itemView.findViewById(R.id.ll_parent);
        }
    }
}
