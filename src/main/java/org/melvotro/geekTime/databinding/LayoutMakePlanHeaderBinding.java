/*
 * Declares typed view handles and three nullable string variables for the layout_make_plan_header
 * layout, plus the static factories that create a binding for it. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * setters are abstract, so a concrete subclass must store each value and schedule the rebind; the
 * getters here only return the stored field.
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

public abstract class LayoutMakePlanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected String mAuthorName;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mUserName;

  /**
   * The three views arrive already cast and are kept in final fields, so they stay the same
   * objects for the binding's life; _localFieldCount tells the superclass how many observable
   * fields it tracks.
   */
  public LayoutMakePlanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvHello, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvHello = tvHello;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setAuthorName(@Nullable String AuthorName);

  @Nullable
  public String getAuthorName() {
    return mAuthorName;
  }

  public abstract void setAvatar(@Nullable String Avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static LayoutMakePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot false the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMakePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an existing view tree instead of inflating a new one.
   */
  public static LayoutMakePlanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMakePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMakePlanHeaderBinding>inflateInternal(inflater, R.layout.layout_make_plan_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMakePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<LayoutMakePlanHeaderBinding>inflateInternal(inflater, R.layout.layout_make_plan_header, null, false, component);
  }

  @Deprecated
  public static LayoutMakePlanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type, looked up by this
    // layout's id.
    return (LayoutMakePlanHeaderBinding)bind(component, view, R.layout.layout_make_plan_header);
  }
}
