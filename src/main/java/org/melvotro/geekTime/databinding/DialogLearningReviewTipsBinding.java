/*
 * Base type for the learning-review tips dialog binding. It holds a close icon, a list and a
 * title, and offers the static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_learning_review_tips, and each bind overload ends in
 * ViewDataBinding.bind for that layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

/**
 * Base binding for dialog_learning_review_tips: its id'd views, ivClose, rv, tvTitle.
 */
public abstract class DialogLearningReviewTipsBinding extends ViewDataBinding {
  /**
   * These three final fields are assigned once by the constructor from views the concrete binding
   * has already located and cast.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root and the local field count go to ViewDataBinding first; the view fields are assigned
   * afterwards.
   */
  public DialogLearningReviewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLearningReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false keeps it detached and uses root only for
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearningReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearningReviewTipsBinding>inflateInternal(inflater, R.layout.dialog_learning_review_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearningReviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearningReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearningReviewTipsBinding>inflateInternal(inflater, R.layout.dialog_learning_review_tips, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_learning_review_tips, using the default component.
   */
  public static DialogLearningReviewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearningReviewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearningReviewTipsBinding)bind(component, view, R.layout.dialog_learning_review_tips);
  }
}
