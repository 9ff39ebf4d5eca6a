/*
 * Backs an AdapterView with the protected datas array: getCount reports its length, getItem
 * indexes into it, and getView inflates the layout from getItemViewId only when no recycled view
 * is passed in, storing a new ViewHolder as that view's tag. On reuse the tag is read back, so
 * each item view keeps one holder for its whole life and onBindViewHolder receives that cached
 * holder every time.
 */
package org.melvotro.geekTime.fuction.zhibo.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter over an array: the subclass names the item layout and fills each item through a
 * view holder that caches the item's child views by id.
 */
public abstract class CommonArrayAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * The constructor leaves this null; until it is assigned, getCount returns 0 and the list
     * shows nothing.
     */
    protected T[] datas;

    public CommonArrayAdapter(Context context) {
        mContext = context;
    }

    protected abstract void onBindViewHolder(ViewHolder holder, int position);

    protected abstract int getItemViewId();

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.length;
    }

    @Override
    public Object getItem(int position) {
        // Has no bounds or null check; the position must be below getCount.
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the array is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // view, which the list then attaches itself.
            convertView = LayoutInflater.from(mContext).inflate(getItemViewId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Each view reaching this branch was created above with a ViewHolder tag, so the cast
            // holds for views this adapter made.
            holder = (ViewHolder) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return convertView;
    }

    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getView(int id) {
            // A found view is cached after the first lookup. A null result is stored too, but get
            // then returns null again, so a missing id is looked up on every call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
