/*
 * Declares the data-binding type for a layout with eight view references and two bindable
 * variables, a CandyViewModel and a VipInfo. The setters are abstract and are implemented by a
 * subclass that reacts to changes; the getters just return the stored fields. Every inflate and
 * bind path goes through ViewDataBinding with this class's single layout resource. Callers
 * therefore get back whatever concrete binding the data-binding runtime maps to that layout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;

public abstract class LayoutItemMineLearnInfoPVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPVip;

  @NonNull
  public final ConstraintLayout clUnPVip;

  @NonNull
  public final LinearLayoutCompat llPVipExplain1;

  @NonNull
  public final TextView llPVipExplain1Sub;

  @NonNull
  public final LinearLayoutCompat llPVipExplain2;

  @NonNull
  public final TextView tvActiveOpen;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFirst6;

  /**
   * Backing field for getCandyVM; null until a value is set.
   */
  @Bindable
  public CandyViewModel mCandyVM;

  /**
   * Backing field for getVipInfoData; the subclass reads it on each rebind and treats null as
   * having no VIP info.
   */
  @Bindable
  public VipInfo mVipInfoData;

  /**
   * Receives views the subclass has already located; the subclass passes zero for
   * _localFieldCount, so no observable fields are tracked.
   */
  public LayoutItemMineLearnInfoPVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPVip, ConstraintLayout clUnPVip,
      LinearLayoutCompat llPVipExplain1, TextView llPVipExplain1Sub,
      LinearLayoutCompat llPVipExplain2, TextView tvActiveOpen, TextView tvEndTime,
      TextView tvFirst6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPVip = clPVip;
    this.clUnPVip = clUnPVip;
    this.llPVipExplain1 = llPVipExplain1;
    this.llPVipExplain1Sub = llPVipExplain1Sub;
    this.llPVipExplain2 = llPVipExplain2;
    this.tvActiveOpen = tvActiveOpen;
    this.tvEndTime = tvEndTime;
    this.tvFirst6 = tvFirst6;
  }

  public abstract void setCandyVM(@Nullable CandyViewModel candyVM);

  @Nullable
  public CandyViewModel getCandyVM() {
    return mCandyVM;
  }

  public abstract void setVipInfoData(@Nullable VipInfo vipInfoData);

  @Nullable
  public VipInfo getVipInfoData() {
    return mVipInfoData;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() into the deprecated component
   * overloads, so both paths inflate the same layout resource.
   */
  @NonNull
  public static LayoutItemMineLearnInfoPVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMineLearnInfoPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<LayoutItemMineLearnInfoPVipBinding>inflateInternal(inflater, R.layout.layout_item_mine_learn_info_p_vip, null, false, component);
  }

  @NonNull
  public static LayoutItemMineLearnInfoPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMineLearnInfoPVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, the attach decision is passed through to
    // ViewDataBinding instead of being handled by an addView call here.
    return ViewDataBinding.<LayoutItemMineLearnInfoPVipBinding>inflateInternal(inflater, R.layout.layout_item_mine_learn_info_p_vip, parent, attachToParent, component);
  }

  public static LayoutItemMineLearnInfoPVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMineLearnInfoPVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime producing a binding of this type for the given layout id.
    return (LayoutItemMineLearnInfoPVipBinding)bind(component, view, R.layout.layout_item_mine_learn_info_p_vip);
  }
}
