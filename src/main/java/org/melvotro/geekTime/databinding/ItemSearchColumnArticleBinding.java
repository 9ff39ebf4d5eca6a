/*
 * Gives typed access to the views of the item_search_column_article layout and holds the
 * SearchColumnArticleEntity that an implementation writes into them. The inflate methods build the
 * tree from that layout and the bind methods wrap an existing tree. Every overload without a
 * component uses DataBindingUtil's default component and forwards to a deprecated overload that
 * calls ViewDataBinding with this layout id. The getter returns the value the abstract setter last
 * stored.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchColumnArticleEntity;

public abstract class ItemSearchColumnArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvSearchItemACSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until the setter runs, or after null is passed; bindable so change notifications can
   * refer to it.
   */
  @Bindable
  protected SearchColumnArticleEntity mSearchColumnArticleEntity;

  /**
   * The view references come from the subclass's lookup in the inflated tree and are final
   * afterwards.
   */
  public ItemSearchColumnArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuthorIntro, TextView tvSearchItemACSubtitle, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvSearchItemACSubtitle = tvSearchItemACSubtitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations record the entity and schedule a rebind; they do not touch the views directly.
   */
  public abstract void setSearchColumnArticleEntity(@Nullable SearchColumnArticleEntity searchColumnArticleEntity);

  @Nullable
  public SearchColumnArticleEntity getSearchColumnArticleEntity() {
    return mSearchColumnArticleEntity;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, following LayoutInflater.
   */
  @NonNull
  public static ItemSearchColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchColumnArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id fixes the tree and the returned binding
    // type.
    return ViewDataBinding.<ItemSearchColumnArticleBinding>inflateInternal(inflater, R.layout.item_search_column_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchColumnArticleBinding>inflateInternal(inflater, R.layout.item_search_column_article, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ItemSearchColumnArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchColumnArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_search_column_article, since the lookup
    // goes by that layout id.
    return (ItemSearchColumnArticleBinding)bind(component, view, R.layout.item_search_column_article);
  }
}
