/*
 * Base for chapter-list adapters. Subclasses supply the layout id for each view type, bind each
 * item and load their data into a RecyclerView through setSourceData. This class holds the owning
 * catalogue fragment, the id of the selected chapter and an optional click callback.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public abstract class BaseChapterAdapter<T> extends BaseAdapter<T> {
    /**
     * -1 means no chapter is selected until setCurrentSelectChapterId is called.
     */
    public int currentSelectChapterId = -1;
    public final CatalogueTabFragment<?> fragment;

    public BaseChapterAdapter(Context context, CatalogueTabFragment<?> fragment) {
        super(context);
        this.fragment = fragment;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, T viewData, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, so code that invokes it has to check for
     * null first.
     */
    public OnItemClickListener<T> onItemClickListener;

    public abstract void setSourceData(RecyclerView rv);

    public int getCurrentSelectChapterId() {
        return currentSelectChapterId;
    }

    public void setCurrentSelectChapterId(int currentSelectChapterId) {
        this.currentSelectChapterId = currentSelectChapterId;
    }

    @Override
    public abstract int geLayoutId(int viewType);

    @Override
    public abstract void bindViewHolder(BaseViewHolder holder, T data, int position);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
