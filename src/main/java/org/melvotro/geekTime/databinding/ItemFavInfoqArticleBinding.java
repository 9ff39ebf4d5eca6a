/*
 * Holds the views of the favourite article list item for FavInfoQArticleEntity: a root
 * LinearLayout, author and title texts, and a divider. It also holds the bindable entity, whose
 * setter a subclass provides. The static inflate and bind overloads all target
 * R.layout.item_fav_infoq_article. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity;

public abstract class ItemFavInfoqArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until the setter runs, and getFavInfoQArticleEntity returns this field directly.
   */
  @Bindable
  protected FavInfoQArticleEntity mFavInfoQArticleEntity;

  /**
   * Views are stored in parameter order (root, author, title, divider), so a subclass must pass
   * them in that order.
   */
  public ItemFavInfoqArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView tvAuthor, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * A subclass supplies the body, which stores the entity and schedules the views to be refreshed.
   */
  public abstract void setFavInfoQArticleEntity(@Nullable FavInfoQArticleEntity favInfoQArticleEntity);

  @Nullable
  public FavInfoQArticleEntity getFavInfoQArticleEntity() {
    return mFavInfoQArticleEntity;
  }

  @NonNull
  public static ItemFavInfoqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavInfoqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavInfoqArticleBinding>inflateInternal(inflater, R.layout.item_fav_infoq_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavInfoqArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavInfoqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<ItemFavInfoqArticleBinding>inflateInternal(inflater, R.layout.item_fav_infoq_article, null, false, component);
  }

  public static ItemFavInfoqArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavInfoqArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the item_fav_infoq_article layout id and casts the result. The
    // view is expected to come from that layout.
    return (ItemFavInfoqArticleBinding)bind(component, view, R.layout.item_fav_infoq_article);
  }
}
