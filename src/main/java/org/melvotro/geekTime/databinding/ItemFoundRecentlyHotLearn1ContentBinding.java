/*
 * Binds item_found_recently_hot_learn_1_content, exposing its container, cover image, member
 * label, subtitle and a ClassTitleListModeWidget as tvTitle. It carries three bindable inputs: a
 * ChoiceProductResponse and two Boolean flags. Their setters are abstract, so storing a value and
 * any rebinding belong to a concrete subclass, while the getters here only read the protected
 * fields. The static bind and inflate overloads reach the library's bind or inflateInternal for
 * R.layout.item_found_recently_hot_learn_1_content, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public abstract class ItemFoundRecentlyHotLearn1ContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView ivMember;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Unlike tvTitle in ItemFoundRecentlyHotLearn1Binding, this one is a ClassTitleListModeWidget,
   * so code written for a TextView field will not compile against it.
   */
  @NonNull
  public final ClassTitleListModeWidget tvTitle;

  @Bindable
  protected ChoiceProductResponse mInfo;

  /**
   * A boxed Boolean, so it has three states: true, false or null. Unboxing a null in a condition
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsShowBadge;

  @Bindable
  protected Boolean mIsSystemCourse;

  /**
   * Stores the five views in parameter order after the base constructor runs. The three bindable
   * fields are not touched, so they start out null.
   */
  public ItemFoundRecentlyHotLearn1ContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, AppCompatImageView ivCover,
      TextView ivMember, TextView tvSubTitle, ClassTitleListModeWidget tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivMember = ivMember;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so whether a null info is accepted and how the views update are decided by the
   * subclass.
   */
  public abstract void setInfo(@Nullable ChoiceProductResponse info);

  @Nullable
  public ChoiceProductResponse getInfo() {
    // Returns whatever was last stored in mInfo, or null if nothing has been set.
    return mInfo;
  }

  public abstract void setIsShowBadge(@Nullable Boolean isShowBadge);

  @Nullable
  public Boolean getIsShowBadge() {
    // Returns the boxed value as is; a caller that unboxes it must first check it for null.
    return mIsShowBadge;
  }

  /**
   * Abstract like the other setters; the value reaches mIsSystemCourse only through a subclass
   * implementation.
   */
  public abstract void setIsSystemCourse(@Nullable Boolean isSystemCourse);

  @Nullable
  public Boolean getIsSystemCourse() {
    return mIsSystemCourse;
  }

  public static ItemFoundRecentlyHotLearn1ContentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the overload that takes a
    // component does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundRecentlyHotLearn1ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecentlyHotLearn1ContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id, and the cast narrows it to this type.
    return (ItemFoundRecentlyHotLearn1ContentBinding)bind(component, view, R.layout.item_found_recently_hot_learn_1_content);
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecentlyHotLearn1ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with an explicit parent ends here. Note that the layout id is
    // item_found_recently_hot_learn_1_content, with an underscore before the 1.
    return (ItemFoundRecentlyHotLearn1ContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_recently_hot_learn_1_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundRecentlyHotLearn1ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecentlyHotLearn1ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return (ItemFoundRecentlyHotLearn1ContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_recently_hot_learn_1_content, null, false, component);
  }
}
