/*
 * Declares the binding for the item_choice_topic_list layout, with a header image view, a list
 * view and a bindable ChoiceHotCourseItemResponse in mInfo. setInfo is abstract so the subclass
 * can pair storing the value with scheduling a rebind, while getInfo simply returns it, possibly
 * null. Each static factory supplies the default component and ends in ViewDataBinding's bind or
 * inflateInternal with this layout's id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse;

public abstract class ItemChoiceTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Set only through the subclass's setInfo and read when the list is bound; starts out null.
   */
  @Bindable
  protected ChoiceHotCourseItemResponse mInfo;

  public ItemChoiceTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rvList = rvList;
  }

  /**
   * The shown implementation marks bit 0x1 dirty and requests a rebind, so setting mInfo alone
   * would not update rvList.
   */
  public abstract void setInfo(@Nullable ChoiceHotCourseItemResponse info);

  @Nullable
  public ChoiceHotCourseItemResponse getInfo() {
    return mInfo;
  }

  /**
   * The view must be the root of item_choice_topic_list. The component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemChoiceTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceTopicListBinding)bind(component, view, R.layout.item_choice_topic_list);
  }

  @NonNull
  public static ItemChoiceTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false hands back an unattached root.
    return inflateInternal(inflater, R.layout.item_choice_topic_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_choice_topic_list, root, attachToRoot, component);
  }
}
