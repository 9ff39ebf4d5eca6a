/*
 * Selection list adapter for QCon ArticleInfo playlists, created by
 * QConVideoPlayer.createSelectionAdapter, using the item_xuanji_qcon layout for every item.
 */
package org.melvotro.geekTime.fuction.vp.imp.qcon;

import android.content.Context;

import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class QconSelectionAdapter extends VpSelectionAdapter<ArticleInfo> {
    public QconSelectionAdapter(Context context, List<ArticleInfo> datas) {
        super(context, datas);
    }

    public QconSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int type) {
        return R.layout.item_xuanji_qcon;
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, ArticleInfo itemData, int position) {
        bindVpBase(holder, itemData, position);
        // Visibility is set in both branches because rows are reused; setting it only for local
        // items would leave the icon showing on a reused row for a non-local item.
        if (itemData.isLocal()) {
            holder.setVisible(R.id.iv_local,true);
        }else {
            holder.setVisible(R.id.iv_local,false);
        }
    }
}
