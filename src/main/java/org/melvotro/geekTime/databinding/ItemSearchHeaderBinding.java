/*
 * Declares the abstract binding for the item_search_header layout. It holds final references to
 * the background layout, two text views and an image view, along with the bindable header entity.
 * The static factories inflate the layout or wrap an existing view. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call inflateInternal or bind with R.layout.item_search_header and cast the result. A concrete
 * subclass provides the entity setter.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bg;
    @NonNull
    public final TextView ivAd;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView ivTo;
    /**
     * Assigned by the subclass setter and null until then. The getter returns it unchanged.
     */
    @Bindable
    protected SearchHeaderEntity mSearchHeaderEntity;

    /**
     * Assigns the four views once. The subclass must pass them in this order.
     */
    public ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bg, TextView ivAd, ImageView ivImg, TextView ivTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivAd = ivAd;
        this.ivImg = ivImg;
        this.ivTo = ivTo;
    }

    @Nullable
    public SearchHeaderEntity getSearchHeaderEntity() {
        return mSearchHeaderEntity;
    }

    /**
     * The implementing class controls whether setting the entity marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setSearchHeaderEntity(@Nullable SearchHeaderEntity searchHeaderEntity);

    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and without attaching it, so the caller adds it to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast fails with ClassCastException if this layout id yields a different binding
        // type.
        return (ItemSearchHeaderBinding)inflateInternal(inflater, R.layout.item_search_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the inflated view to root.
        return (ItemSearchHeaderBinding)inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
    }


    /**
     * Binds an existing root view of this layout using the default component.
     */
    public static ItemSearchHeaderBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind takes the component first, then the view and the layout id.
        return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
    }
}
