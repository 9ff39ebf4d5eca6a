/*
 * Selection list adapter for OcPlus playlists of ArticleDetailResult items, created by
 * OcPlusVideoPlayer.createSelectionAdapter. Every item uses the item_xuanji layout whatever the
 * view type, and binding is left entirely to the shared bindVpBase step of VpSelectionAdapter.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc.plus;

import android.content.Context;

import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class OcPlusSelectionAdapter extends VpSelectionAdapter<ArticleDetailResult> {
    public OcPlusSelectionAdapter(Context context, List<ArticleDetailResult> datas) {
        super(context, datas);
    }

    public OcPlusSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int type) {
        return R.layout.item_xuanji;
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, ArticleDetailResult itemData, int position) {
        bindVpBase(holder, itemData, position);
    }
}
