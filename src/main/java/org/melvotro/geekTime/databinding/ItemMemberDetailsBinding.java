/*
 * Typed references to four views of item_member_details: two ImageViews, a ShadowView and a
 * TextView. No variables are declared. The bind and inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.bind or inflateInternal with this layout id and cast to this type. The
 * constructor stores the views passed to it, and locating them is left to a subclass.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.widget.shadow.ShadowView;

public abstract class ItemMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final ShadowView sl;

  @NonNull
  public final TextView tvTitle;

  public static ItemMemberDetailsBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads, ending in the deprecated
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent() on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_member_details.
    return (ItemMemberDetailsBinding)bind(component, view, R.layout.item_member_details);
  }

  @Deprecated
  @NonNull
  public static ItemMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal as given.
    return (ItemMemberDetailsBinding)inflateInternal(inflater, R.layout.item_member_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the returned root detached.
    return (ItemMemberDetailsBinding)inflateInternal(inflater, R.layout.item_member_details, null, false, component);
  }

  public ItemMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icIcon, ImageView ivSelectBg, ShadowView sl, TextView tvTitle) {
    // Only stores the views; _localFieldCount goes to the superclass as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.ivSelectBg = ivSelectBg;
    this.sl = sl;
    this.tvTitle = tvTitle;
  }
}
