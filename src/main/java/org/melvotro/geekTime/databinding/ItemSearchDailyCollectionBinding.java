/*
 * Declares typed handles for the views of the item_search_daily_collection layout, plus a bindable
 * holder for a SearchDailyCollectionEntity. It also provides the static inflate and bind entry
 * points that create or attach a binding. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and then call the deprecated ones, which pass the layout
 * id to ViewDataBinding. A concrete subclass must implement setSearchDailyCollectionEntity so that
 * it stores the entity and schedules a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.collection.SearchDailyCollectionEntity;

public abstract class ItemSearchDailyCollectionBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, by the constructor, from the views that the
     * subclass has mapped.
     */
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected SearchDailyCollectionEntity mSearchDailyCollectionEntity;

    public ItemSearchDailyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg,
            RelativeLayout rlImg, TextView tvDesc, TextView tvTitle, View vLine) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.rlImg = rlImg;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setSearchDailyCollectionEntity(
            @Nullable SearchDailyCollectionEntity searchDailyCollectionEntity);

    @Nullable
    public SearchDailyCollectionEntity getSearchDailyCollectionEntity() {
        return mSearchDailyCollectionEntity;
    }

    @NonNull
    public static ItemSearchDailyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchDailyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemSearchDailyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchDailyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDailyCollectionBinding>inflateInternal(inflater, R.layout.item_search_daily_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchDailyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDailyCollectionBinding>inflateInternal(inflater, R.layout.item_search_daily_collection, null, false, component);
    }

    @Deprecated
    public static ItemSearchDailyCollectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view comes from the item_search_daily_collection layout.
        return (ItemSearchDailyCollectionBinding)bind(component, view, R.layout.item_search_daily_collection);
    }
}
