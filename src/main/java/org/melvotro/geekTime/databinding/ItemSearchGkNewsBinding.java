/*
 * Declares the abstract binding for the item_search_gk_news layout. It keeps final references to
 * four views and the bindable news entity, and provides static inflate and bind factories. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call inflateInternal or bind with R.layout.item_search_gk_news and cast
 * the result to this type. A concrete subclass implements the entity setter.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchGkNewsEntity;

public abstract class ItemSearchGkNewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAuthorIntro;
    @NonNull
    public final TextView tvSearchItemACSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    /**
     * Protected so the subclass setter can assign it. It is null until an entity is set, and the
     * getter returns it as stored.
     */
    @Bindable
    protected SearchGkNewsEntity mSearchGkNewsEntity;

    /**
     * Stores each view once. The subclass passes its mapped views in exactly this parameter order.
     */
    public ItemSearchGkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAuthorIntro, TextView tvSearchItemACSubtitle, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvSearchItemACSubtitle = tvSearchItemACSubtitle;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Nullable
    public SearchGkNewsEntity getSearchGkNewsEntity() {
        return mSearchGkNewsEntity;
    }

    /**
     * Implementations decide how the new entity reaches the views, for example by marking the
     * binding dirty and requesting a rebind.
     */
    public abstract void setSearchGkNewsEntity(@Nullable SearchGkNewsEntity searchGkNewsEntity);

    @NonNull
    public static ItemSearchGkNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchGkNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchGkNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A layout id that produced a different binding type would make this cast throw
        // ClassCastException.
        return (ItemSearchGkNewsBinding)inflateInternal(inflater, R.layout.item_search_gk_news, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchGkNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is also added to root.
        return (ItemSearchGkNewsBinding)inflateInternal(inflater, R.layout.item_search_gk_news, root, attachToRoot, component);
    }


    /**
     * Wraps an already inflated root view of this layout instead of inflating a new one.
     */
    public static ItemSearchGkNewsBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchGkNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument comes first in the base bind call, followed by the view and the
        // layout id.
        return (ItemSearchGkNewsBinding)bind(component, view, R.layout.item_search_gk_news);
    }
}
