/*
 * Recycler adapter for the product rows inside one topic block of the main list; both constructors
 * pass straight to the layout-item base adapter.
 */
package org.melvotro.geekTime.project.qcon.main.adapter;

import android.content.Context;

import com.norsator.item.BaseLayoutItem;

import java.util.List;

import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;

public class QconMainListItemAdapter extends BaseLayoutItemAdapter {
    public QconMainListItemAdapter(Context context) {
        super(context);
    }

    public QconMainListItemAdapter(Context context, List<BaseLayoutItem> datas) {
        super(context, datas);
    }
}
