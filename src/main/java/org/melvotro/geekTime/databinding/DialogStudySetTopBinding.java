/*
 * Declares the binding type for the dialog_study_set_top layout: nine views exposed as final
 * fields, plus static methods that inflate the layout or bind an existing view. It declares no
 * data variables. The deprecated overloads take an explicit binding component, and the others pass
 * DataBindingUtil.getDefaultComponent() through to them.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogStudySetTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View lineChange;

  @NonNull
  public final View lineDownload;

  @NonNull
  public final View lineRemove;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llRemove;

  @NonNull
  public final LinearLayoutCompat llSetUpOrDown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIsTop;

  /**
   * Only stores the views it is given; the subclass finds them and passes them in.
   * _localFieldCount goes to ViewDataBinding.
   */
  public DialogStudySetTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTop, View lineChange, View lineDownload, View lineRemove,
      LinearLayoutCompat llDownload, LinearLayoutCompat llRemove, LinearLayoutCompat llSetUpOrDown,
      TextView tvCancel, TextView tvIsTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.lineChange = lineChange;
    this.lineDownload = lineDownload;
    this.lineRemove = lineRemove;
    this.llDownload = llDownload;
    this.llRemove = llRemove;
    this.llSetUpOrDown = llSetUpOrDown;
    this.tvCancel = tvCancel;
    this.tvIsTop = tvIsTop;
  }

  @Deprecated
  @NonNull
  public static DialogStudySetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_study_set_top into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogStudySetTopBinding>inflateInternal(inflater, R.layout.dialog_study_set_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStudySetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<DialogStudySetTopBinding>inflateInternal(inflater, R.layout.dialog_study_set_top, null, false, component);
  }

  @NonNull
  public static DialogStudySetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and the parentless, unattached overload.
   */
  @NonNull
  public static DialogStudySetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one.
   */
  public static DialogStudySetTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudySetTopBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogStudySetTopBinding>bind(component, view, R.layout.dialog_study_set_top);
  }
}
