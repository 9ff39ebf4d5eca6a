package org.melvotro.geekTime.project.mine.message.adapter;

import android.content.Context;

import com.norsator.item.BaseLayoutItem;

import java.util.List;

import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;

/**
 * The messages of one sender: each row is a MessageListAbsItem that picks its own layout by display type.
 */
public class MessageListAdapter extends BaseLayoutItemAdapter {

    public MessageListAdapter(Context context, List<BaseLayoutItem> datas) {
        super(context, datas);
    }
}
