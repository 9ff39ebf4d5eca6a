/*
 * Gives typed access to the views of the item_search_column layout and holds a SearchColumnEntity
 * for an implementation to bind. The inflate overloads build the tree from that layout, and the
 * bind overloads wrap a view tree that already exists. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated ones that pass this layout id to
 * ViewDataBinding. The getter only returns what the abstract setter last stored.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchColumnEntity;

public abstract class ItemSearchColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudyItemCCvIsvideo;

  @NonNull
  public final ImageView ivStudyItemCCvThumb;

  /**
   * Here llTitle is typed as a RelativeLayout, so code that casts it as in the other search item
   * bindings must use this type.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvSearchItemAuthorCCvTitle;

  @NonNull
  public final TextView tvSearchItemCCvAuthor;

  @NonNull
  public final TextView tvSearchItemCCvInfo;

  @NonNull
  public final TextView tvSearchItemCCvTitle;

  @NonNull
  public final View vLine;

  /**
   * Null until the setter is first called or when null is passed; marked bindable for change
   * notifications.
   */
  @Bindable
  protected SearchColumnEntity mSearchColumnEntity;

  /**
   * Parameters are stored in the order given; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemSearchColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStudyItemCCvIsvideo, ImageView ivStudyItemCCvThumb, RelativeLayout llTitle,
      RelativeLayout rlContent, RelativeLayout rlImg, TextView tvSearchItemAuthorCCvTitle,
      TextView tvSearchItemCCvAuthor, TextView tvSearchItemCCvInfo, TextView tvSearchItemCCvTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudyItemCCvIsvideo = ivStudyItemCCvIsvideo;
    this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.tvSearchItemAuthorCCvTitle = tvSearchItemAuthorCCvTitle;
    this.tvSearchItemCCvAuthor = tvSearchItemCCvAuthor;
    this.tvSearchItemCCvInfo = tvSearchItemCCvInfo;
    this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations keep the value and schedule a rebind instead of writing the views at once;
   * null is allowed.
   */
  public abstract void setSearchColumnEntity(@Nullable SearchColumnEntity searchColumnEntity);

  @Nullable
  public SearchColumnEntity getSearchColumnEntity() {
    return mSearchColumnEntity;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ItemSearchColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemSearchColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call; the layout id decides the view tree and the
    // binding type that inflateInternal returns.
    return ViewDataBinding.<ItemSearchColumnBinding>inflateInternal(inflater, R.layout.item_search_column, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attaching.
    return ViewDataBinding.<ItemSearchColumnBinding>inflateInternal(inflater, R.layout.item_search_column, null, false, component);
  }

  /**
   * For a view already inflated from item_search_column, such as one kept by a list holder.
   */
  public static ItemSearchColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from this layout, because the lookup is keyed by
    // the layout id.
    return (ItemSearchColumnBinding)bind(component, view, R.layout.item_search_column);
  }
}
