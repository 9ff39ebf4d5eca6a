/*
 * Holds the tab strip and the roll-controlled view pager of the item_member_thermal_list layout
 * and creates bindings for it. Each inflate or bind call without a component first takes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. Only that
 * overload names the layout id. No bindable variable is declared, so callers work only through the
 * two public view fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public abstract class ItemMemberThermalListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RollCtrlViewPager vp;

  /**
   * The Impl passes 0 for _localFieldCount, and its onFieldChange always returns false, so no
   * observable fields are tracked.
   */
  public ItemMemberThermalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, RollCtrlViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ItemMemberThermalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflate path as the deprecated overload, with the default component filled in; a null
    // root with attachToRoot false gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberThermalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberThermalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberThermalListBinding>inflateInternal(inflater, R.layout.item_member_thermal_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberThermalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for attaching the returned root
    // view.
    return ViewDataBinding.<ItemMemberThermalListBinding>inflateInternal(inflater, R.layout.item_member_thermal_list, null, false, component);
  }

  public static ItemMemberThermalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberThermalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or builds the binding for this view and layout id; the cast narrows
    // it to this class.
    return (ItemMemberThermalListBinding)bind(component, view, R.layout.item_member_thermal_list);
  }
}
