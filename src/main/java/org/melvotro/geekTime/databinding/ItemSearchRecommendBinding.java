/*
 * Declares the binding for a search recommendation row: one text view plus a nullable
 * SearchRecommendEntity. Static factories inflate or bind the item_search_recommend layout and
 * return this type. Subclasses supply setRecommendEntity, while the getter just returns the stored
 * field.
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

public abstract class ItemSearchRecommendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvText;
    @Bindable
    protected org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity mRecommendEntity;
    /**
     * The text view arrives already located in the inflated layout. _localFieldCount is how many
     * observable fields a subclass watches.
     */
    public ItemSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
    public abstract void setRecommendEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity RecommendEntity);
    @Nullable
    public org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity getRecommendEntity() {
        return mRecommendEntity;
    }
    /**
     * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
     * overloads, which do the actual inflation.
     */
    @NonNull
    public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.<ItemSearchRecommendBinding>inflateInternal(inflater, R.layout.item_search_recommend, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchRecommendBinding>inflateInternal(inflater, R.layout.item_search_recommend, root, attachToRoot, component);
    }
    public static ItemSearchRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_recommend.
        return (ItemSearchRecommendBinding)bind(component, view, R.layout.item_search_recommend);
    }
}
