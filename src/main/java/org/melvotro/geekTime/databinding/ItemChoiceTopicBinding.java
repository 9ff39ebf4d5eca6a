/*
 * Declares the binding for the item_choice_topic layout: a list view, a title text view and one
 * bindable ChoiceTopicResponse kept in mInfo. A subclass implements setInfo to store the value and
 * schedule a rebind, while getInfo only reads back the last stored value, which may be null. The
 * static factories resolve the default component and pass this layout's id on to ViewDataBinding's
 * bind or inflateInternal.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceTopicResponse;

public abstract class ItemChoiceTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass can write it in setInfo and read it while binding; it stays null
   * until setInfo is called.
   */
  @Bindable
  protected ChoiceTopicResponse mInfo;

  public ItemChoiceTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation stores mInfo, sets a dirty bit and requests a rebind, so assigning
   * mInfo directly would leave the views unchanged.
   */
  public abstract void setInfo(@Nullable ChoiceTopicResponse info);

  @Nullable
  public ChoiceTopicResponse getInfo() {
    return mInfo;
  }

  /**
   * The view must be the root of item_choice_topic. The default component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemChoiceTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceTopicBinding)bind(component, view, R.layout.item_choice_topic);
  }

  @NonNull
  public static ItemChoiceTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns the new root unattached, for callers that add it
    // themselves.
    return inflateInternal(inflater, R.layout.item_choice_topic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_choice_topic, root, attachToRoot, component);
  }
}
