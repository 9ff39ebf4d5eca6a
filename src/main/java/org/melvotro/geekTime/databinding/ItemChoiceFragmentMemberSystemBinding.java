/*
 * Gives typed access to a layout with two RecyclerView fields, courseDetailRvList and
 * courseRvList. Its static inflate and bind methods tie the layout
 * item_choice_fragment_member_system to this type. Calls without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout has no bindable variables.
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

public abstract class ItemChoiceFragmentMemberSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseDetailRvList;

  @NonNull
  public final RecyclerView courseRvList;

  /**
   * Only stores the two lists after the base setup. The subclass picks which mapped views are
   * passed in.
   */
  public ItemChoiceFragmentMemberSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courseDetailRvList, RecyclerView courseRvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDetailRvList = courseDetailRvList;
    this.courseRvList = courseRvList;
  }

  /**
   * Inflates with no parent, so the new root is not attached to anything.
   */
  @NonNull
  public static ItemChoiceFragmentMemberSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root view is added to the given parent; with false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemChoiceFragmentMemberSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceFragmentMemberSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id. The returned object is the concrete
    // subclass, cast to this type.
    return ViewDataBinding.<ItemChoiceFragmentMemberSystemBinding>inflateInternal(inflater, R.layout.item_choice_fragment_member_system, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceFragmentMemberSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceFragmentMemberSystemBinding>inflateInternal(inflater, R.layout.item_choice_fragment_member_system, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from
   * item_choice_fragment_member_system, because the layout id is passed into the lookup below.
   */
  public static ItemChoiceFragmentMemberSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceFragmentMemberSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base lookup returns a binding made for this layout id.
    return (ItemChoiceFragmentMemberSystemBinding)bind(component, view, R.layout.item_choice_fragment_member_system);
  }
}
