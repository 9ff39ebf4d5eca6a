/*
 * Holds the three views of the favourite free-article list item (the root RelativeLayout, the
 * title text and a divider) plus the bindable entity whose setter a subclass supplies. The inflate
 * and bind overloads all resolve to R.layout.item_fav_free_article. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity;

public abstract class ItemFavFreeArticleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until setFavFreeArticleEntity is called, and getFavFreeArticleEntity returns this field
   * directly.
   */
  @Bindable
  protected FavFreeArticleEntity mFavFreeArticleEntity;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 0. The three
   * views are stored in parameter order.
   */
  public ItemFavFreeArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootView, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind, so the title view
   * changes on the next binding pass.
   */
  public abstract void setFavFreeArticleEntity(@Nullable FavFreeArticleEntity favFreeArticleEntity);

  @Nullable
  public FavFreeArticleEntity getFavFreeArticleEntity() {
    return mFavFreeArticleEntity;
  }

  @NonNull
  public static ItemFavFreeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavFreeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavFreeArticleBinding>inflateInternal(inflater, R.layout.item_fav_free_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavFreeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavFreeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ItemFavFreeArticleBinding>inflateInternal(inflater, R.layout.item_fav_free_article, null, false, component);
  }

  public static ItemFavFreeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavFreeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for item_fav_free_article before the cast.
    return (ItemFavFreeArticleBinding)bind(component, view, R.layout.item_fav_free_article);
  }
}
