/*
 * Declares the binding type for the track "more" button item layout: it exposes the space, tvMore
 * and vLine views and holds one bindable StudyTrackMoreBtnItemEntity for a subclass to render. The
 * entity is set through the abstract setMoreBtnEntity so the subclass can flag and schedule a
 * rebind, while getMoreBtnEntity only returns the stored field. Static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and delegate to ViewDataBinding
 * calls for R.layout.item_study__track_more_btn.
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

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity;

public abstract class ItemStudyTrackMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View vLine;

  /**
   * Written through setMoreBtnEntity; null is allowed and is returned as is by the getter.
   */
  @Bindable
  protected StudyTrackMoreBtnItemEntity mMoreBtnEntity;

  /**
   * Only stores the three views; the caller passes them already looked up, together with the
   * number of local fields the superclass tracks.
   */
  public ItemStudyTrackMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View space, TextView tvMore, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.tvMore = tvMore;
    this.vLine = vLine;
  }

  /**
   * Implementations must store the entity and request a rebind, since writing the field alone does
   * not refresh tvMore or vLine.
   */
  public abstract void setMoreBtnEntity(@Nullable StudyTrackMoreBtnItemEntity MoreBtnEntity);

  @Nullable
  public StudyTrackMoreBtnItemEntity getMoreBtnEntity() {
    return mMoreBtnEntity;
  }

  @NonNull
  public static ItemStudyTrackMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyTrackMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStudyTrackMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyTrackMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTrackMoreBtnBinding>inflateInternal(inflater, R.layout.item_study__track_more_btn, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyTrackMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached.
    return ViewDataBinding.<ItemStudyTrackMoreBtnBinding>inflateInternal(inflater, R.layout.item_study__track_more_btn, null, false, component);
  }

  @Deprecated
  public static ItemStudyTrackMoreBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is of another type.
    return (ItemStudyTrackMoreBtnBinding)bind(component, view, R.layout.item_study__track_more_btn);
  }
}
