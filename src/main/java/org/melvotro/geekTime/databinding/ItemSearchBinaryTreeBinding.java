/*
 * Gives typed access to the views of the item_search_binary_tree layout and holds the
 * SearchBinaryTreeEntity that an implementation writes into them. The inflate methods build the
 * view tree from that layout and the bind methods wrap a tree that already exists. Every overload
 * without a component passes DataBindingUtil's default component on to a deprecated overload, and
 * those call the ViewDataBinding helpers with this layout id. The getter returns whatever the
 * abstract setter last stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchBinaryTreeEntity;

public abstract class ItemSearchBinaryTreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenCourse;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvSearchItemACTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until the setter is first called, and null again if null is passed; marked bindable so
   * property-change notifications can name it.
   */
  @Bindable
  protected SearchBinaryTreeEntity mSearchBinaryTreeEntity;

  /**
   * The subclass looks these views up in the inflated tree and passes them in; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ItemSearchBinaryTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenCourse, LinearLayout llTitle, TextView tvAuthorIntro,
      TextView tvSearchItemACTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenCourse = ivOpenCourse;
    this.llTitle = llTitle;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvSearchItemACTitle = tvSearchItemACTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once;
   * null is accepted.
   */
  public abstract void setSearchBinaryTreeEntity(@Nullable SearchBinaryTreeEntity searchBinaryTreeEntity);

  @Nullable
  public SearchBinaryTreeEntity getSearchBinaryTreeEntity() {
    return mSearchBinaryTreeEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view, as in
   * LayoutInflater.
   */
  @NonNull
  public static ItemSearchBinaryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemSearchBinaryTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinaryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the layout id decides both the view tree and the binding type
    // that inflateInternal returns.
    return ViewDataBinding.<ItemSearchBinaryTreeBinding>inflateInternal(inflater, R.layout.item_search_binary_tree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinaryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinaryTreeBinding>inflateInternal(inflater, R.layout.item_search_binary_tree, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one a list holder keeps.
   */
  public static ItemSearchBinaryTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinaryTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_search_binary_tree, because the
    // lookup is made by that layout id.
    return (ItemSearchBinaryTreeBinding)bind(component, view, R.layout.item_search_binary_tree);
  }
}
