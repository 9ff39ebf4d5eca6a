/*
 * Holds references to the views of the item_fav_article layout, which are a root, a title, an
 * author line, a product title and a divider, together with one bindable FavArticleEntity. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the versions that take a component. Those versions pass R.layout.item_fav_article to
 * ViewDataBinding, which returns the matching concrete binding. The subclass implements the entity
 * setter and decides which views the entity drives.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity;

/**
 * Callers work only with the public view fields and the entity accessors; dirty tracking and view
 * updates live in the subclass.
 */
public abstract class ItemFavArticleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The field name does not match its type FavArticleEntity; the getter and the abstract setter
   * below use this same name.
   */
  @Bindable
  protected FavArticleEntity mFavInfoQArticleEntity;

  /**
   * The views come in this parameter order, which is not their slot order in the bindings array,
   * so the subclass has to pass its slots in the matching order.
   */
  public ItemFavArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootView, TextView tvAuthor, TextView tvProductTitle, TextView tvTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setFavInfoQArticleEntity(@Nullable FavArticleEntity favInfoQArticleEntity);

  @Nullable
  public FavArticleEntity getFavInfoQArticleEntity() {
    return mFavInfoQArticleEntity;
  }

  @NonNull
  public static ItemFavArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_fav_article and forwards root and attachToRoot unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_article, null, false, component);
  }

  public static ItemFavArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_fav_article.
    return (ItemFavArticleBinding)bind(component, view, R.layout.item_fav_article);
  }
}
