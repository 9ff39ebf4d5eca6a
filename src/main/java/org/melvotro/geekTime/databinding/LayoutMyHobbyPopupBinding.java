/*
 * Declares the binding for the layout_my_hobby_popup layout, exposing its save button, close icon,
 * hobby RecyclerView and title as final fields. The constructor stores the views handed in by the
 * subclass that maps them. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to one that takes it. Those call inflateInternal or bind with
 * R.layout.layout_my_hobby_popup.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class LayoutMyHobbyPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments follow this declaration order (btnSave, ivClose, rvHobby, tvTitle), and the
   * subclass passes them from its bindings array in the same order.
   */
  public LayoutMyHobbyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView ivClose, RecyclerView rvHobby, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.rvHobby = rvHobby;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMyHobbyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyHobbyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the popup view joins root; otherwise root only supplies layout
    // parameters, or nothing if it is null.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_hobby_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyHobbyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyHobbyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached with a null parent, so the caller must attach it before it is
    // shown.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_hobby_popup, null, false, component);
  }

  public static LayoutMyHobbyPopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyHobbyPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of layout_my_hobby_popup.
    return (LayoutMyHobbyPopupBinding)bind(component, view, R.layout.layout_my_hobby_popup);
  }
}
