/*
 * Holds the views and the two bindable values, isShowBadge and ChoiceProductResponse, for the
 * item_choice_qcon_course layout, and offers static factories that inflate the layout or bind an
 * existing view. The subclass ItemChoiceQconCourseBindingImpl implements setIsShowBadge and
 * setInfo; those setters store the value, mark it dirty and trigger a rebind that writes the
 * views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public abstract class ItemChoiceQconCourseBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor from the subclass's view array.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * getIsShowBadge and getInfo return these as stored; changing them directly bypasses the dirty
   * flags, so the views would not refresh.
   */
  @Bindable
  protected boolean mIsShowBadge;

  @Bindable
  protected ChoiceProductResponse mInfo;

  /**
   * The order must match the subclass's super call, which passes array slots 6, 8, 2, 4, 1, 3 and
   * 7 for these views.
   */
  public ItemChoiceQconCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivMember, TextView tvFlag,
      TextView tvSubTitle, TextView tvTime, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivMember = ivMember;
    this.tvFlag = tvFlag;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  /**
   * Implementations must mark the badge state dirty and request a rebind so tvFlag's visibility
   * follows the value.
   */
  public abstract void setIsShowBadge(boolean isShowBadge);

  public boolean getIsShowBadge() {
    return mIsShowBadge;
  }

  /**
   * Null is allowed; the subclass then fills the texts from default values.
   */
  public abstract void setInfo(@Nullable ChoiceProductResponse info);

  @Nullable
  public ChoiceProductResponse getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemChoiceQconCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the component overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceQconCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceQconCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is returned; the cast to this type relies on that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_qcon_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceQconCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_qcon_course, null, false, component);
  }

  public static ItemChoiceQconCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceQconCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_choice_qcon_course.
    return (ItemChoiceQconCourseBinding)ViewDataBinding.bind(component, view, R.layout.item_choice_qcon_course);
  }
}
