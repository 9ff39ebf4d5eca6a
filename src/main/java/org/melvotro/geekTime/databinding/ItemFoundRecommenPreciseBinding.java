/*
 * Declares the typed binding for the item_found_recommen_precise layout, with a RecyclerView, a
 * TextView and the ImageView zhuan as final fields and no bindable variables. bind wraps a view
 * that is already inflated, and inflate builds the hierarchy first. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms, which pass this
 * layout id to the base class and cast what it returns.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class ItemFoundRecommenPreciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView zhuan;

  /**
   * Stores the views that a concrete subclass located. The local field count is handed unchanged
   * to the base class.
   */
  public ItemFoundRecommenPreciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvTitle, ImageView zhuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.zhuan = zhuan;
  }

  public static ItemFoundRecommenPreciseBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundRecommenPreciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecommenPreciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ItemFoundRecommenPreciseBinding)bind(component, view, R.layout.item_found_recommen_precise);
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommenPreciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFoundRecommenPreciseBinding)inflateInternal(inflater, R.layout.item_found_recommen_precise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundRecommenPreciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommenPreciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view whose layout params
    // are not resolved against any container.
    return (ItemFoundRecommenPreciseBinding)inflateInternal(inflater, R.layout.item_found_recommen_precise, null, false, component);
  }
}
