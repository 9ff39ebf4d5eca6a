/*
 * Gives typed access to the card and image views of the item_member_details_content layout and
 * creates that layout. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overload with a component.
 * That overload passes R.layout.item_member_details_content to the base class, so the layout id
 * appears only there. The class is abstract, so the concrete object comes from the data binding
 * library's lookup for this layout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemMemberDetailsContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivItem;

  /**
   * The views arrive already located, so the constructor only stores them once the base class has
   * recorded the root and the local field count.
   */
  public ItemMemberDetailsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv, ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivItem = ivItem;
  }

  @NonNull
  public static ItemMemberDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added to root right away or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDetailsContentBinding>inflateInternal(inflater, R.layout.item_member_details_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent (null root, attachToRoot false) the view comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemMemberDetailsContentBinding>inflateInternal(inflater, R.layout.item_member_details_content, null, false, component);
  }

  public static ItemMemberDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns for this layout id to this
    // type.
    return (ItemMemberDetailsContentBinding)bind(component, view, R.layout.item_member_details_content);
  }
}
