/*
 * Holds typed handles for every view in the dialog_pay_p_vip_exit_tips layout: a header image,
 * four content items each with an icon slot and two text lines, and exit and stay text views.
 * Static helpers inflate the layout or bind an existing view; those without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding. The constructor only stores the views it is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogPayPVipExitTipsBinding extends ViewDataBinding {
  /**
   * The start, end and bottom guide line handles are typed as FrameLayout, while the two content
   * guide lines are ConstraintLayout Guideline objects.
   */
  @NonNull
  public final FrameLayout bottomGuideLine;

  @NonNull
  public final Guideline contentGuideLine1;

  @NonNull
  public final Guideline contentGuideLine2;

  @NonNull
  public final FrameLayout endGuideLine;

  /**
   * The four content icon slots are plain View handles, so code needing a narrower type must cast
   * them.
   */
  @NonNull
  public final View ivContent1;

  @NonNull
  public final View ivContent2;

  @NonNull
  public final View ivContent3;

  @NonNull
  public final View ivContent4;

  /**
   * The header image is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final FrameLayout startGuideLine;

  @NonNull
  public final TextView tvContent1Line1;

  @NonNull
  public final TextView tvContent1Line2;

  @NonNull
  public final TextView tvContent2Line1;

  @NonNull
  public final TextView tvContent2Line2;

  @NonNull
  public final TextView tvContent3Line1;

  @NonNull
  public final TextView tvContent3Line2;

  @NonNull
  public final TextView tvContent4Line1;

  @NonNull
  public final TextView tvContent4Line2;

  /**
   * Exit and stay text views sit outside the four content items.
   */
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvStay;

  /**
   * Arguments come in alphabetical order of the field names and are stored one to one, so a caller
   * must pass the views in exactly this order.
   */
  public DialogPayPVipExitTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomGuideLine, Guideline contentGuideLine1,
      Guideline contentGuideLine2, FrameLayout endGuideLine, View ivContent1, View ivContent2,
      View ivContent3, View ivContent4, AppCompatImageView ivHeader, FrameLayout startGuideLine,
      TextView tvContent1Line1, TextView tvContent1Line2, TextView tvContent2Line1,
      TextView tvContent2Line2, TextView tvContent3Line1, TextView tvContent3Line2,
      TextView tvContent4Line1, TextView tvContent4Line2, TextView tvExit, TextView tvStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.contentGuideLine1 = contentGuideLine1;
    this.contentGuideLine2 = contentGuideLine2;
    this.endGuideLine = endGuideLine;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.ivContent4 = ivContent4;
    this.ivHeader = ivHeader;
    this.startGuideLine = startGuideLine;
    this.tvContent1Line1 = tvContent1Line1;
    this.tvContent1Line2 = tvContent1Line2;
    this.tvContent2Line1 = tvContent2Line1;
    this.tvContent2Line2 = tvContent2Line2;
    this.tvContent3Line1 = tvContent3Line1;
    this.tvContent3Line2 = tvContent3Line2;
    this.tvContent4Line1 = tvContent4Line1;
    this.tvContent4Line2 = tvContent4Line2;
    this.tvExit = tvExit;
    this.tvStay = tvStay;
  }

  @NonNull
  public static DialogPayPVipExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPVipExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayPVipExitTipsBinding>inflateInternal(inflater, R.layout.dialog_pay_p_vip_exit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPVipExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPVipExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to its hierarchy.
    return ViewDataBinding.<DialogPayPVipExitTipsBinding>inflateInternal(inflater, R.layout.dialog_pay_p_vip_exit_tips, null, false, component);
  }

  public static DialogPayPVipExitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPVipExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the dialog_pay_p_vip_exit_tips layout id and casts the result to this
    // type.
    return (DialogPayPVipExitTipsBinding)bind(component, view, R.layout.dialog_pay_p_vip_exit_tips);
  }
}
