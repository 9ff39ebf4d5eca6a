/*
 * Declares the typed handle for the dialog_mine_follow_wx layout. It exposes two plain View
 * helpers, a close ImageView and an AppCompatImageView, and it has static factories that inflate
 * the layout or wrap a view already inflated from it. Each overload without a component uses
 * DataBindingUtil's default component and then defers to the matching deprecated overload. That
 * overload hands this layout's id to ViewDataBinding. Subclasses pass the four views into the
 * constructor, which stores them after the base class has recorded the component, root and local
 * field count.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogMineFollowWxBinding extends ViewDataBinding {
  @NonNull
  public final View bottomHelper;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGet;

  @NonNull
  public final View topHelper;

  public DialogMineFollowWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomHelper, ImageView ivClose, AppCompatImageView ivGet, View topHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    // All four fields are final, so the concrete subclass must supply every view at construction;
    // they cannot be swapped later.
    this.bottomHelper = bottomHelper;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.topHelper = topHelper;
  }

  @NonNull
  public static DialogMineFollowWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated tree stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogMineFollowWxBinding>inflateInternal(inflater, R.layout.dialog_mine_follow_wx, null, false, component);
  }

  @NonNull
  public static DialogMineFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineFollowWxBinding>inflateInternal(inflater, R.layout.dialog_mine_follow_wx, root, attachToRoot, component);
  }

  public static DialogMineFollowWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineFollowWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from dialog_mine_follow_wx fit here, since that layout id is what the
    // lookup receives.
    return (DialogMineFollowWxBinding)bind(component, view, R.layout.dialog_mine_follow_wx);
  }
}
