/*
 * Provides the typed view holder for the item_feedback_imgs layout. It exposes the root
 * ConstraintLayout and two ImageViews as final fields and holds one bindable Item. setItem is
 * abstract, so a subclass controls what storing a new item does, while getItem returns the stored
 * field. The inflate and bind helpers all reach ViewDataBinding with this layout id and substitute
 * the default binding component when the caller passes none.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;

public abstract class ItemFeedbackImgsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @Bindable
  protected Item mItem;

  /**
   * Only stores views that were already found in the inflated layout; this class does not look
   * them up itself.
   */
  public ItemFeedbackImgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivClose, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row is not added to any parent here.
    return ViewDataBinding.<ItemFeedbackImgsBinding>inflateInternal(inflater, R.layout.item_feedback_imgs, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackImgsBinding>inflateInternal(inflater, R.layout.item_feedback_imgs, root, attachToRoot, component);
  }

  public static ItemFeedbackImgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackImgsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_feedback_imgs.
    return (ItemFeedbackImgsBinding)bind(component, view, R.layout.item_feedback_imgs);
  }
}
