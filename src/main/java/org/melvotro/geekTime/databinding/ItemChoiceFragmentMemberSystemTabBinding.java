/*
 * Gives typed access to a layout that holds a TabLayout and a ViewPager2 named vp. Its static
 * inflate and bind methods tie the layout item_choice_fragment_member_system_tab to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). There are no bindable
 * variables, so pairing the tabs with the pager is left to the caller.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.melvotro.geekTime.R;

public abstract class ItemChoiceFragmentMemberSystemTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Keeps the tab strip and pager given by the subclass. _localFieldCount is passed straight to
   * the base class.
   */
  public ItemChoiceFragmentMemberSystemTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * The result has no parent and is not attached anywhere.
   */
  @NonNull
  public static ItemChoiceFragmentMemberSystemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ItemChoiceFragmentMemberSystemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceFragmentMemberSystemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The common end point of every inflate overload, fixed to this layout's resource id.
    return ViewDataBinding.<ItemChoiceFragmentMemberSystemTabBinding>inflateInternal(inflater, R.layout.item_choice_fragment_member_system_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceFragmentMemberSystemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceFragmentMemberSystemTabBinding>inflateInternal(inflater, R.layout.item_choice_fragment_member_system_tab, null, false, component);
  }

  /**
   * Use only on a view whose layout is item_choice_fragment_member_system_tab, since that id
   * drives the lookup.
   */
  public static ItemChoiceFragmentMemberSystemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceFragmentMemberSystemTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type for the same layout id.
    return (ItemChoiceFragmentMemberSystemTabBinding)bind(component, view, R.layout.item_choice_fragment_member_system_tab);
  }
}
