/*
 * Provides the typed view holder for the item_feedback_category layout. It exposes the row's root
 * ConstraintLayout and title TextView as final fields, and stores two bindable inputs: a category
 * entity and a feedback view model. The setters are abstract, so a subclass decides how a new
 * value marks views for rebinding, while the getters return the stored field as is. Every inflate
 * and bind helper ends in ViewDataBinding with this layout id, and the default binding component
 * is used when none is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel;

public abstract class ItemFeedbackCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvItem;

  /**
   * Holds whatever setItem last stored, or null before any call; getItem hands it back unchanged.
   */
  @Bindable
  protected CategoryEntity mItem;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Receives views that have already been found in the layout; _localFieldCount tells the base
   * class how many observable fields the subclass will watch.
   */
  public ItemFeedbackCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvItem = tvItem;
  }

  public abstract void setItem(@Nullable CategoryEntity item);

  @Nullable
  public CategoryEntity getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so these short overloads behave exactly like the
    // component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackCategoryBinding>inflateInternal(inflater, R.layout.item_feedback_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackCategoryBinding>inflateInternal(inflater, R.layout.item_feedback_category, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one; the cast in the
   * two-argument form expects that view to come from item_feedback_category.
   */
  public static ItemFeedbackCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackCategoryBinding)bind(component, view, R.layout.item_feedback_category);
  }
}
