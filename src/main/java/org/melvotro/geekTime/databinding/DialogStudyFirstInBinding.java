/*
 * Exposes the cover image, guideline and tvGot views of the dialog_study_first_in layout and
 * provides factories that inflate or bind it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads use ViewDataBinding's
 * bind lookup and cast the result to this type. The concrete implementation supplies the three
 * views through the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogStudyFirstInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvGot;

  /**
   * Stores the views in parameter order; the implementation casts slot 2 to ivCover, slot 1 to
   * line and slot 3 to tvGot to match.
   */
  @SuppressWarnings("unchecked")
  public DialogStudyFirstInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, Guideline line, TextView tvGot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.line = line;
    this.tvGot = tvGot;
  }

  @NonNull
  public static DialogStudyFirstInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() passed as the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root gives layout parameters to the inflated view and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static DialogStudyFirstInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyFirstInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_first_in, root, attachToRoot, component);
  }

  /**
   * With a null parent and false attach, the caller must add the returned root to a container.
   */
  @Deprecated
  @NonNull
  public static DialogStudyFirstInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_first_in, null, false, component);
  }

  public static DialogStudyFirstInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_study_first_in layout for the cast to hold.
   */
  @Deprecated
  public static DialogStudyFirstInBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStudyFirstInBinding)bind(component, view, R.layout.dialog_study_first_in);
  }
}
