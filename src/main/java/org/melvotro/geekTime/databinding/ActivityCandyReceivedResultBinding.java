/*
 * Declares typed fields for the views of the candy-received-result layout, slots for two view
 * models, and static methods that inflate that layout or bind an existing view to it. The
 * overloads without a component call the ones that take DataBindingUtil.getDefaultComponent(), and
 * those pass R.layout.activity_candy_received_result to the ViewDataBinding helpers. Both setters
 * are abstract, so a subclass decides how a new view model reaches the views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel;

/**
 * Holds final references to the layout's views, assigned once in the constructor, plus the two
 * view models that were last set.
 */
public abstract class ActivityCandyReceivedResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleContianer;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStudyCard;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Guideline studyCardEndGuideLine;

  @NonNull
  public final Guideline studyCardStartGuideLine;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable fields that the getters return; they are protected so that subclass setters can store
   * into them.
   */
  @Bindable
  protected CandyResultViewModel mResultViewModel;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Takes the views in the fixed order the subclass supplies them, and hands _localFieldCount to
   * the base class as the number of observed objects.
   */
  public ActivityCandyReceivedResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout articleContianer, ImageView ivArticle,
      ImageView ivChange, ImageView ivProduct, ImageView ivStudyCard,
      ConstraintLayout productContainer, RecyclerView rvArticle, RecyclerView rvProduct,
      Guideline studyCardEndGuideLine, Guideline studyCardStartGuideLine,
      LayoutTitleBarBinding titleBar, TextView tvAll, TextView tvArticleTitle, TextView tvChange,
      TextView tvCountDown, TextView tvDesc, TextView tvProductTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContianer = articleContianer;
    this.ivArticle = ivArticle;
    this.ivChange = ivChange;
    this.ivProduct = ivProduct;
    this.ivStudyCard = ivStudyCard;
    this.productContainer = productContainer;
    this.rvArticle = rvArticle;
    this.rvProduct = rvProduct;
    this.studyCardEndGuideLine = studyCardEndGuideLine;
    this.studyCardStartGuideLine = studyCardStartGuideLine;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvArticleTitle = tvArticleTitle;
    this.tvChange = tvChange;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCandyReceivedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; every inflate overload ends up in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityCandyReceivedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCandyReceivedResultBinding>inflateInternal(inflater, R.layout.activity_candy_received_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the overload that takes a component.
   */
  @NonNull
  public static ActivityCandyReceivedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCandyReceivedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCandyReceivedResultBinding>inflateInternal(inflater, R.layout.activity_candy_received_result, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityCandyReceivedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCandyReceivedResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from this layout.
    return (ActivityCandyReceivedResultBinding)bind(component, view, R.layout.activity_candy_received_result);
  }

  @Nullable
  public CandyResultViewModel getResultViewModel() {
    return mResultViewModel;
  }

  /**
   * Abstract; getResultViewModel only reads mResultViewModel, so it returns whatever the subclass
   * setter stored there.
   */
  public abstract void setResultViewModel(@Nullable CandyResultViewModel resultViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Abstract like the setter above; getToolbarViewModel returns mToolbarViewModel as the subclass
   * left it.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
