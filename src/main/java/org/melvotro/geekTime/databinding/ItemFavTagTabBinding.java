/*
 * Declares the binding for the item_fav_tag_tab layout: the RelativeLayout rlContent, the TextView
 * tvTitle and a bindable FavTagTabEntity. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setFavTagTabEntity and
 * the binding logic.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavTagTabEntity;

public abstract class ItemFavTagTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected FavTagTabEntity mFavTagTabEntity;

    /**
     * Binds a view already inflated from item_fav_tag_tab rather than inflating a new one.
     */
    public static ItemFavTagTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavTagTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavTagTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFavTagTabBinding) ViewDataBinding.bind(component, view, R.layout.item_fav_tag_tab);
    }

    @Deprecated
    @NonNull
    public static ItemFavTagTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFavTagTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_tag_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFavTagTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavTagTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return (ItemFavTagTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_tag_tab, null, false, component);
    }

    /**
     * The subclass calls this with the views it has located; _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    public ItemFavTagTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public FavTagTabEntity getFavTagTabEntity() {
        return mFavTagTabEntity;
    }

    public abstract void setFavTagTabEntity(@Nullable FavTagTabEntity favTagTabEntity);
}
