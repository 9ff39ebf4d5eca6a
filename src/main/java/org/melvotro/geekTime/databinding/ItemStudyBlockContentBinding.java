/*
 * Holds typed references to the nine views of the R.layout.item_study_block_content layout, plus
 * one bindable StudyBlocksContentEntity. Static inflate and bind overloads all resolve through
 * ViewDataBinding with that layout id, and the library supplies the concrete subclass. The entity
 * sits in a protected field. Callers set it through the abstract setter, which the subclass
 * implements, and read it back through the getter. Before the first set, the getter returns null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksContentEntity;

public abstract class ItemStudyBlockContentBinding extends ViewDataBinding {
  @NonNull
  public final HeadView ivAvr1;

  @NonNull
  public final HeadView ivAvr2;

  @NonNull
  public final HeadView ivAvr3;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayoutCompat rlAvrList;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvMakePlanNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setter; the getter below returns it unchanged.
   */
  @Bindable
  protected StudyBlocksContentEntity mStudyBlocksContentEntity;

  /**
   * The view arguments come in a fixed order, which a subclass must follow when it casts them from
   * its lookup array.
   */
  public ItemStudyBlockContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView ivAvr1, HeadView ivAvr2, HeadView ivAvr3, ImageView ivLine,
      LinearLayoutCompat rlAvrList, FrameLayout rlRoot, TextView tvJoinNum, TextView tvMakePlanNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvr1 = ivAvr1;
    this.ivAvr2 = ivAvr2;
    this.ivAvr3 = ivAvr3;
    this.ivLine = ivLine;
    this.rlAvrList = rlAvrList;
    this.rlRoot = rlRoot;
    this.tvJoinNum = tvJoinNum;
    this.tvMakePlanNum = tvMakePlanNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides what happens after the store, for example whether a rebind is scheduled.
   */
  public abstract void setStudyBlocksContentEntity(
      @Nullable StudyBlocksContentEntity studyBlocksContentEntity);

  @Nullable
  public StudyBlocksContentEntity getStudyBlocksContentEntity() {
    return mStudyBlocksContentEntity;
  }

  @Deprecated
  @NonNull
  public static ItemStudyBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_study_block_content; with a null root, attachToRoot has no effect.
    return ViewDataBinding.<ItemStudyBlockContentBinding>inflateInternal(inflater, R.layout.item_study_block_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so root is null and attachToRoot is false, and the
    // caller must attach the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout's root gets no parent layout params.
    return ViewDataBinding.<ItemStudyBlockContentBinding>inflateInternal(inflater, R.layout.item_study_block_content, null, false, component);
  }

  public static ItemStudyBlockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyBlockContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_study_block_content, the layout
    // id handed to ViewDataBinding.bind.
    return (ItemStudyBlockContentBinding)bind(component, view, R.layout.item_study_block_content);
  }
}
