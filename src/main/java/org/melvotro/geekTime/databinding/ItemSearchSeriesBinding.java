/*
 * Declares the binding for a search series row, with five public views and a nullable
 * SearchSeriesEntity. Static factories inflate or bind the item_search_series layout, and every
 * overload ends in either inflateInternal or bind with that layout id. Subclasses supply
 * setSearchSeriesEntity, which ItemSearchSeriesBindingImpl uses to rebind tvSearchItemACTitle,
 * while the getter only returns the stored field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.series.SearchSeriesEntity;

public abstract class ItemSearchSeriesBinding extends ViewDataBinding {
    /**
     * The views are final and filled once from the inflated layout. ItemSearchSeriesBindingImpl
     * writes only tvSearchItemACTitle and leaves the others for callers to use directly.
     */
    @NonNull
    public final android.widget.ImageView ivOpenCourse;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvAuthorIntro;
    @NonNull
    public final android.widget.TextView tvSearchItemACTitle;
    @NonNull
    public final android.view.View vLine;
    @Bindable
    protected SearchSeriesEntity mSearchSeriesEntity;
    /**
     * The arguments come from slots located in the inflated view tree, so their order must match
     * the subclass's casts.
     */
    public ItemSearchSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivOpenCourse
        , android.widget.LinearLayout llTitle
        , android.widget.TextView tvAuthorIntro
        , android.widget.TextView tvSearchItemACTitle
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenCourse = ivOpenCourse;
        this.llTitle = llTitle;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvSearchItemACTitle = tvSearchItemACTitle;
        this.vLine = vLine;
    }
    public abstract void setSearchSeriesEntity(@Nullable SearchSeriesEntity SearchSeriesEntity);
    @Nullable
    public SearchSeriesEntity getSearchSeriesEntity() {
        return mSearchSeriesEntity;
    }
    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, which do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached and the caller must add it to a
        // container itself.
        return ViewDataBinding.<ItemSearchSeriesBinding>inflateInternal(inflater, R.layout.item_search_series, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchSeriesBinding>inflateInternal(inflater, R.layout.item_search_series, root, attachToRoot, component);
    }
    public static ItemSearchSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_series.
        return (ItemSearchSeriesBinding)bind(component, view, R.layout.item_search_series);
    }
}
