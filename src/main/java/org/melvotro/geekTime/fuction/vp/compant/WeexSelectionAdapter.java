/*
 * Episode-list adapter for ArticleDetailResult items. It uses one layout for every view type and
 * leaves all binding to the base class's shared bindVpBase.
 */
package org.melvotro.geekTime.fuction.vp.compant;

import android.content.Context;

import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class WeexSelectionAdapter extends VpSelectionAdapter<ArticleDetailResult> {

    public WeexSelectionAdapter(Context context, List<ArticleDetailResult> list) {
        super(context, list);
    }

    public WeexSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ArticleDetailResult itemData, int pos) {
        // No fields specific to this type are bound; position and data go straight to the base
        // binder.
        bindVpBase(holder,itemData,pos);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_xuanji;
    }
}
