/*
 * Declares the binding type for the title-track item layout: it exposes the tvDate view and holds
 * one bindable StudyTrackTitleEntity for a subclass to render. The entity is set through the
 * abstract setTitleTrackEntity, so the subclass can mark itself dirty and schedule a rebind, while
 * the getter only returns the stored field. Static inflate and bind overloads delegate, with
 * DataBindingUtil's default component when none is given, to ViewDataBinding calls for
 * R.layout.item_study_title_track.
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
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity;

public abstract class ItemStudyTitleTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Written through setTitleTrackEntity; null is allowed and is returned as is by the getter.
   */
  @Bindable
  protected StudyTrackTitleEntity mTitleTrackEntity;

  public ItemStudyTitleTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * Implementations must store the entity and request a rebind, since writing the field alone does
   * not refresh the views.
   */
  public abstract void setTitleTrackEntity(@Nullable StudyTrackTitleEntity TitleTrackEntity);

  @Nullable
  public StudyTrackTitleEntity getTitleTrackEntity() {
    return mTitleTrackEntity;
  }

  @NonNull
  public static ItemStudyTitleTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyTitleTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStudyTitleTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyTitleTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTitleTrackBinding>inflateInternal(inflater, R.layout.item_study_title_track, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyTitleTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached.
    return ViewDataBinding.<ItemStudyTitleTrackBinding>inflateInternal(inflater, R.layout.item_study_title_track, null, false, component);
  }

  @Deprecated
  public static ItemStudyTitleTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is of another type.
    return (ItemStudyTitleTrackBinding)bind(component, view, R.layout.item_study_title_track);
  }
}
