/*
 * Base type for the tag-edit dialog binding. It holds the four views the concrete binding pulls
 * from the layout and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_fav_tag_option_modify, and each bind overload ends in
 * ViewDataBinding.bind for the same layout. The forms without a component argument supply
 * DataBindingUtil's default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Base binding for dialog_fav_tag_option_modify: its id'd views, etTag, tvCancel, tvConfirm, tvRemainingCount.
 */
public abstract class DialogFavTagOptionModifyBinding extends ViewDataBinding {
  /**
   * Public and final, these views are set once in the constructor from the concrete binding's
   * mapped array, so callers can reach them without findViewById.
   */
  @NonNull
  public final EditText etTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemainingCount;

  /**
   * Hands the root and the local field count to ViewDataBinding. The view arguments arrive already
   * cast from the mapped array.
   */
  public DialogFavTagOptionModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTag, TextView tvCancel, TextView tvConfirm, TextView tvRemainingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTag = etTag;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemainingCount = tvRemainingCount;
  }

  @NonNull
  public static DialogFavTagOptionModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only to
    // supply layout params, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFavTagOptionModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFavTagOptionModifyBinding>inflateInternal(inflater, R.layout.dialog_fav_tag_option_modify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavTagOptionModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null root, attachToRoot false), so the result is detached and the
    // caller must add the root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFavTagOptionModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFavTagOptionModifyBinding>inflateInternal(inflater, R.layout.dialog_fav_tag_option_modify, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout; the two-argument overload
   * casts the result to this type.
   */
  public static DialogFavTagOptionModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavTagOptionModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFavTagOptionModifyBinding)bind(component, view, R.layout.dialog_fav_tag_option_modify);
  }
}
