/*
 * Declares two view handles for the item_search_expand layout and a bindable SearchExpandEntity
 * held in mSearchHeaderEntity. It also provides the static inflate and bind entry points. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and call the deprecated ones, which
 * pass the layout id to ViewDataBinding. A subclass must implement setSearchHeaderEntity.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchExpandEntity;

public abstract class ItemSearchExpandBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set only by the constructor.
     */
    @NonNull
    public final RelativeLayout bg;
    @NonNull
    public final TextView ivTo;
    /**
     * Holds the last entity given to setSearchHeaderEntity, and may be null.
     */
    @Bindable
    protected SearchExpandEntity mSearchHeaderEntity;

    public ItemSearchExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bg, TextView ivTo) {
        // _localFieldCount is passed unchanged to the base class, which uses it to size its
        // tracking of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivTo = ivTo;
    }

    public abstract void setSearchHeaderEntity(@Nullable SearchExpandEntity searchHeaderEntity);

    @Nullable
    public SearchExpandEntity getSearchHeaderEntity() {
        return mSearchHeaderEntity;
    }

    @NonNull
    public static ItemSearchExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload forwards to the deprecated one with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, through the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemSearchExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchExpandBinding>inflateInternal(inflater, R.layout.item_search_expand, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSearchExpandBinding>inflateInternal(inflater, R.layout.item_search_expand, null, false, component);
    }

    @Deprecated
    public static ItemSearchExpandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_expand.
        return (ItemSearchExpandBinding)bind(component, view, R.layout.item_search_expand);
    }
}
