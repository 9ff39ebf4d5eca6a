/*
 * Binds the views of the item_mine_course layout to typed public fields so callers can reach each
 * child view without looking it up by id. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_mine_course, and the
 * data binding runtime returns a concrete subclass whose constructor fills the fields. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent(), so the
 * deprecated overloads that take a component do the actual work.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Abstract because the runtime creates a concrete subclass that pulls each view out of the
 * inflated hierarchy and passes it to the constructor below. The class holds no variables, so it
 * only gives access to the views.
 */
public abstract class ItemMineCourseBinding extends ViewDataBinding {
  @NonNull
  public final View bgCashBackFinished;

  @NonNull
  public final View bgCashBackUnFinished;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ConstraintLayout clCashBackFinished;

  @NonNull
  public final ConstraintLayout clCashBackUnFinished;

  @NonNull
  public final ImageView ivStudyItemColumnThumb;

  @NonNull
  public final ImageView ivStudyItemIsvideo;

  @NonNull
  public final LinearLayout llProgressLearning;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbLearningProgress;

  @NonNull
  public final RelativeLayout rlAllContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvCashBackFinished;

  @NonNull
  public final TextView tvCashBackUnFinished;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStudyItemDailyVideoTime;

  @NonNull
  public final TextView tvStudyItemInfo;

  @NonNull
  public final TextView tvStudyItemTitle;

  @NonNull
  public final TextView tvStudyPercent;

  /**
   * The view arguments come in alphabetical field order, not layout order. A subclass must pass
   * them in exactly this order, or a field receives a view of the wrong kind.
   */
  public ItemMineCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCashBackFinished, View bgCashBackUnFinished, CheckBox cbDelete,
      ConstraintLayout clCashBackFinished, ConstraintLayout clCashBackUnFinished,
      ImageView ivStudyItemColumnThumb, ImageView ivStudyItemIsvideo,
      LinearLayout llProgressLearning, LinearLayout llTitle, ProgressBar pbLearningProgress,
      RelativeLayout rlAllContent, RelativeLayout rlContent, RelativeLayout rlImg,
      RelativeLayout rlProgress, TextView tvCashBackFinished, TextView tvCashBackUnFinished,
      TextView tvExpireTime, TextView tvRenewal, TextView tvStage,
      TextView tvStudyItemDailyVideoTime, TextView tvStudyItemInfo, TextView tvStudyItemTitle,
      TextView tvStudyPercent) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCashBackFinished = bgCashBackFinished;
    this.bgCashBackUnFinished = bgCashBackUnFinished;
    this.cbDelete = cbDelete;
    this.clCashBackFinished = clCashBackFinished;
    this.clCashBackUnFinished = clCashBackUnFinished;
    this.ivStudyItemColumnThumb = ivStudyItemColumnThumb;
    this.ivStudyItemIsvideo = ivStudyItemIsvideo;
    this.llProgressLearning = llProgressLearning;
    this.llTitle = llTitle;
    this.pbLearningProgress = pbLearningProgress;
    this.rlAllContent = rlAllContent;
    this.rlContent = rlContent;
    this.rlImg = rlImg;
    this.rlProgress = rlProgress;
    this.tvCashBackFinished = tvCashBackFinished;
    this.tvCashBackUnFinished = tvCashBackUnFinished;
    this.tvExpireTime = tvExpireTime;
    this.tvRenewal = tvRenewal;
    this.tvStage = tvStage;
    this.tvStudyItemDailyVideoTime = tvStudyItemDailyVideoTime;
    this.tvStudyItemInfo = tvStudyItemInfo;
    this.tvStudyItemTitle = tvStudyItemTitle;
    this.tvStudyPercent = tvStudyPercent;
  }

  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout params from a container.
   */
  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path yields a binding for
    // item_mine_course only.
    return ViewDataBinding.<ItemMineCourseBinding>inflateInternal(inflater, R.layout.item_mine_course, root, attachToRoot, component)
;  }

  @Deprecated
  @NonNull
  public static ItemMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, matching the
    // single-argument overload.
    return ViewDataBinding.<ItemMineCourseBinding>inflateInternal(inflater, R.layout.item_mine_course, null, false, component)
;  }

  /**
   * Wraps a view that has already been inflated, such as a recycled item, instead of creating a
   * new one.
   */
  public static ItemMineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's generic result is cast to this type, and the layout id tells it which binding
    // class to create.
    return (ItemMineCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_course);
  }
}
