package com.smallelement.title;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.smallelement.viewholder.LayoutViewHolder;

/**
 * A title bar built from a layout: the bar is inflated into its params' view holder, placed in
 * the parent at the child index, and then filled by applyParams.
 */
public abstract class AbsTitleBar<P extends AbsTitleBar.Builder.Params> {
    protected P mParams;

    public AbsTitleBar(P params) {
        this.mParams = params;
        View bar = params.mViewHolder.getConvertView();
        if (params.mParent != null && bar.getParent() == null) {
            int index = Math.max(0, Math.min(params.childIndex, params.mParent.getChildCount()));
            params.mParent.addView(bar, index);
        }
        applyParams();
    }

    /** Puts the params on the bar's views. */
    public abstract void applyParams();

    /** A view of the bar, or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getInsideView(int viewId) {
        return (T) mParams.mViewHolder.getView(viewId);
    }

    /** The bar's root view. */
    public View getTitleBarView() {
        return mParams.mViewHolder.getConvertView();
    }

    public abstract static class Builder {

        public abstract AbsTitleBar builder();

        /** Where the bar goes and what it is made of. */
        public static class Params {
            public Context mContext;
            public ViewGroup mParent;
            public int childIndex;
            public LayoutViewHolder mViewHolder;

            public Params(Context context, ViewGroup parent, int resource) {
                this(context, parent, resource, 0);
            }

            public Params(Context context, ViewGroup parent, int resource, int childIndex) {
                this.mContext = context;
                this.mParent = parent;
                this.childIndex = childIndex;
                this.mViewHolder = new LayoutViewHolder(context, resource);
            }
        }
    }
}
