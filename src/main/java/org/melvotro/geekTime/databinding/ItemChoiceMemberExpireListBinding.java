/*
 * Holds the recycler view and title text of the expire-list item layout plus a bindable expire
 * response, and offers static inflate and bind entry points for that layout. A concrete subclass
 * implements setInfo, while getInfo returns the stored field. Each overload resolves to the
 * library's inflateInternal or bind with the item_choice_member_expire_list layout id. When no
 * component is passed, the default component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse;

public abstract class ItemChoiceMemberExpireListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass sets this before requesting a rebind, so getInfo can return a value the views do
   * not show yet.
   */
  @Bindable
  protected ChoiceMemberExpireResponse mInfo;

  /**
   * Receives views that the subclass has already resolved from the inflated layout.
   */
  public ItemChoiceMemberExpireListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChoiceMemberExpireResponse info);

  @Nullable
  public ChoiceMemberExpireResponse getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemChoiceMemberExpireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberExpireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberExpireListBinding>inflateInternal(inflater, R.layout.item_choice_member_expire_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view itself.
   */
  @NonNull
  public static ItemChoiceMemberExpireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberExpireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberExpireListBinding>inflateInternal(inflater, R.layout.item_choice_member_expire_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemChoiceMemberExpireListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberExpireListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceMemberExpireListBinding)bind(component, view, R.layout.item_choice_member_expire_list);
  }
}
