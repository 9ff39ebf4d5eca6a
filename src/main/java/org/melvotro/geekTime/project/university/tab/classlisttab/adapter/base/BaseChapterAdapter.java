/*
 * Abstract base for chapter list adapters built on BaseAdapter. It keeps the owning
 * CatalogueTabFragment, the id of the selected chapter and an optional click callback. Subclasses
 * supply the layout choice, row binding and the loading of data for a RecyclerView.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public abstract class BaseChapterAdapter<T> extends BaseAdapter<T> {

    protected final CatalogueTabFragment<?> fragment;
    /**
     * Stays -1 until a chapter is selected; the setter stores any value without checking it.
     */
    protected      int                      currentSelectChapterId = -1;

    public int getCurrentSelectChapterId () {
        return currentSelectChapterId;
    }

    public void setCurrentSelectChapterId ( int currentSelectChapterId ) {
        this.currentSelectChapterId = currentSelectChapterId;
    }

    /**
     * Stays null until setOnItemClickListener is called, so code invoking it must check for null
     * first.
     */
    protected OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener ( OnItemClickListener<T> onItemClickListener ) {
        this.onItemClickListener = onItemClickListener;
    }

    public BaseChapterAdapter ( Context context , CatalogueTabFragment<?> fragment ) {
        super( context );
        this.fragment = fragment;

    }


    @Override
    public abstract int geLayoutId ( int layoutType );

    @Override
    public abstract void bindViewHolder ( BaseViewHolder holder , T data , int position );

    public abstract void setSourceData ( RecyclerView rv );




    public interface OnItemClickListener<T> {
        void onItemClick ( BaseViewHolder holder , T t , int position );
    }
}
