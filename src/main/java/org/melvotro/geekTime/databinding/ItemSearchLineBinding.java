/*
 * Declares the binding for the item_search_line layout: the root RelativeLayout, one extra view, a
 * nullable line entity slot, and static factories that inflate the layout or wrap an existing view
 * of it. The entity field is written only by the subclass setter and read back by the getter.
 * Every factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchLineEntity;

public abstract class ItemSearchLineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final View ivAd;

  /**
   * The field and accessors use the name SearchHeaderEntity while the type is SearchLineEntity.
   * The subclass setVariable maps id 71 to this setter.
   */
  @Bindable
  protected SearchLineEntity mSearchHeaderEntity;

  /**
   * bg receives the root layout itself (slot 0 in the subclass), so bg and the binding's root are
   * the same view.
   */
  public ItemSearchLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, View ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivAd = ivAd;
  }

  /**
   * The implementation only stores the value. It sets no dirty bit and requests no rebind.
   */
  public abstract void setSearchHeaderEntity(@Nullable SearchLineEntity searchLineEntity);

  @Nullable
  public SearchLineEntity getSearchHeaderEntity() {
    return mSearchHeaderEntity;
  }

  @NonNull
  public static ItemSearchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // unattached.
    return ViewDataBinding.<ItemSearchLineBinding>inflateInternal(inflater, R.layout.item_search_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<ItemSearchLineBinding>inflateInternal(inflater, R.layout.item_search_line, null, false, component);
  }

  public static ItemSearchLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, so nothing is inflated again.
    return ViewDataBinding.<ItemSearchLineBinding>bind(component, view, R.layout.item_search_line);
  }
}
