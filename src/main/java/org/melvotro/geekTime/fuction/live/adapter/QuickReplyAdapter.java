/*
 * Shows a list of QuickReplyResult items in item_live_quick_reply rows through the BaseAdapter
 * base, which receives the context and list at construction and asks bindViewHolder to fill each
 * row.
 */
package org.melvotro.geekTime.fuction.live.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.bean.QuickReplyResult;

/**
 * The row of quick replies under the live chat; each chip shows one reply text.
 */
public class QuickReplyAdapter extends BaseAdapter<QuickReplyResult> {

    public QuickReplyAdapter(Context context, List<QuickReplyResult> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_live_quick_reply;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, QuickReplyResult data, int position) {
        // A null reply text is shown as an empty string.
        holder.setText(R.id.tvMsg, data.getQr() == null ? "" : data.getQr());
    }
}
