/*
 * Turns a layout resource into a BaseViewHolder for a multitype RecyclerView adapter.
 * onCreateViewHolder asks createItemView for the row view, which by default inflates getLayoutId.
 * It stores that view's Context in the shared context field, wraps the view, then runs the
 * initViewHolder hook once for each new holder.
 */
package org.melvotro.geekTime.framework.widget.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norsator.viewholder.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BaseItemViewBinder<T> extends ItemViewBinder<T, BaseViewHolder> {
    /**
     * Null until the first onCreateViewHolder call; after that it holds the Context of the most
     * recently created item view.
     */
    protected Context context;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        final View itemView = createItemView(layoutInflater, viewGroup);
        // A null view (layout id 0 with no overriding createItemView) ends creation with an
        // IllegalArgumentException instead of building an empty holder.
        if (itemView != null)
            context = itemView.getContext();
        else
            throw new IllegalArgumentException("itemView must not null");
        BaseViewHolder baseViewHolder = BaseViewHolder.createViewHolder(itemView);
        initViewHolder(baseViewHolder);
        return baseViewHolder;
    }


    public View createItemView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View contentView = null;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // The parent is passed so the root's layout params resolve, but attachToRoot is false
            // because RecyclerView attaches item views itself.
            contentView = layoutInflater.inflate(layoutId, viewGroup, false);
        }
        return contentView;
    }


    public abstract int getLayoutId();

    /**
     * Hook for subclasses; runs once per created holder, not per bind, so it fits one-time
     * listeners or view setup.
     */
    public void initViewHolder(BaseViewHolder baseViewHolder) {
    }
}
