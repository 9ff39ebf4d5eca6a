/*
 * Wraps the item_study_banner layout, whose only exposed view is a RecyclerView. Instances come
 * from the inflate overloads, which inflate the layout through the data binding runtime, or from
 * bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers work with rv
 * directly.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class ItemStudyBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public ItemStudyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a final field; it is the only view reachable through this binding.
    this.rv = rv;
  }

  @NonNull
  public static ItemStudyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyBannerBinding>inflateInternal(inflater, R.layout.item_study_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ItemStudyBannerBinding>inflateInternal(inflater, R.layout.item_study_banner, null, false, component);
  }

  public static ItemStudyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_study_banner.
    return (ItemStudyBannerBinding)bind(component, view, R.layout.item_study_banner);
  }
}
