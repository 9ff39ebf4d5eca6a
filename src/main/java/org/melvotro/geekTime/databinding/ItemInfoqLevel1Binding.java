/*
 * Holds typed references to the parent layout, icon and title text of the item_infoq_level1
 * layout, with static factories to inflate or bind it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those call
 * inflateInternal or bind with the layout id and cast the result. There are no bindable variables,
 * so callers set the views directly.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemInfoqLevel1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final AppCompatImageView ivOptTitle;

  @NonNull
  public final TextView tvOptTitle;

  /**
   * The three final view fields are assigned once, from views supplied by a subclass after
   * mapping.
   */
  public ItemInfoqLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemParent, AppCompatImageView ivOptTitle, TextView tvOptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivOptTitle = ivOptTitle;
    this.tvOptTitle = tvOptTitle;
  }

  @NonNull
  public static ItemInfoqLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoqLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the inflated tree without adding it anywhere.
    return (ItemInfoqLevel1Binding)inflateInternal(inflater, R.layout.item_infoq_level1, null, false, component);
  }

  @NonNull
  public static ItemInfoqLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoqLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInfoqLevel1Binding)inflateInternal(inflater, R.layout.item_infoq_level1, root, attachToRoot, component);
  }

  public static ItemInfoqLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoqLevel1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The passed view must be the root of an item_infoq_level1 tree for the cast to succeed.
    return (ItemInfoqLevel1Binding)bind(component, view, R.layout.item_infoq_level1);
  }
}
