/*
 * Declares the view handles and the bindable SearchPathEntity for the item_search_path row, with
 * static factories that inflate or bind that layout. The view fields match those of
 * ItemSearchOpenCourseVideoArticleBinding, but the entity type and layout id differ, so the two
 * bindings are not interchangeable. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_search_path.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity;

public abstract class ItemSearchPathBinding extends ViewDataBinding {

    /**
     * Final view references, assigned once in the constructor from the inflated layout.
     */
    @NonNull
    public final ImageView ivOpenCourse;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvAuthorIntro;

    @NonNull
    public final TextView tvSearchItemACTitle;

    @NonNull
    public final View vLine;

    @Bindable
    protected SearchPathEntity mSearchPathEntity;

    /**
     * Each view is stored into the field of the same name; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public ItemSearchPathBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpenCourse, LinearLayout llTitle, TextView tvAuthorIntro, TextView tvSearchItemACTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenCourse = ivOpenCourse;
        this.llTitle = llTitle;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvSearchItemACTitle = tvSearchItemACTitle;
        this.vLine = vLine;
    }

    /**
     * Abstract: the concrete binding decides which views show the entity and when they refresh.
     */
    public abstract void setSearchPathEntity(@Nullable SearchPathEntity searchPathEntity);

    @Nullable
    public SearchPathEntity getSearchPathEntity() {
        return mSearchPathEntity;
    }

    @NonNull
    public static ItemSearchPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the component from DataBindingUtil.getDefaultComponent() to the overload that inflates
        // R.layout.item_search_path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container.
     */
    @NonNull
    public static ItemSearchPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_path, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_path, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from item_search_path.
     */
    @Deprecated
    public static ItemSearchPathBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchPathBinding)bind(component, view, R.layout.item_search_path);
    }
}
