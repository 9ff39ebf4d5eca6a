/*
 * Exposes the member VIP info layout's views as typed final fields and holds one nullable
 * MyMemberIntroResponse.MoreInfo variable for the price and description texts. It also provides
 * factories that inflate or bind layout_member_vip_info. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. setMoreInfo is
 * abstract, so storing the value and scheduling a rebind belong to the concrete subclass;
 * getMoreInfo only returns what was last stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.SimpleIndicatorView;
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse;

public abstract class LayoutMemberVipInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvCrown;

  @NonNull
  public final TextView TvSymbol;

  @NonNull
  public final SimpleIndicatorView indicator;

  @NonNull
  public final RecyclerView rvMemberInfoList;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvNormalPriceTitle;

  @NonNull
  public final TextView tvNormalUnlock;

  @NonNull
  public final TextView tvNormalUser;

  @NonNull
  public final TextView tvSuperPrice;

  @NonNull
  public final TextView tvSuperPriceTitle;

  @NonNull
  public final TextView tvSuperTitle;

  @NonNull
  public final View vNormalBg;

  @NonNull
  public final View vSuperBg;

  @NonNull
  public final View vWhiteBg;

  @Bindable
  protected MyMemberIntroResponse.MoreInfo mMoreInfo;

  /**
   * Each view reference is assigned once into a final field, so these fields hold the same objects
   * for the binding's whole life; _localFieldCount is passed to the superclass for its observable
   * field tracking.
   */
  public LayoutMemberVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvCrown, TextView TvSymbol, SimpleIndicatorView indicator,
      RecyclerView rvMemberInfoList, TextView tvNormalPrice, TextView tvNormalPriceTitle,
      TextView tvNormalUnlock, TextView tvNormalUser, TextView tvSuperPrice,
      TextView tvSuperPriceTitle, TextView tvSuperTitle, View vNormalBg, View vSuperBg,
      View vWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvCrown = IvCrown;
    this.TvSymbol = TvSymbol;
    this.indicator = indicator;
    this.rvMemberInfoList = rvMemberInfoList;
    this.tvNormalPrice = tvNormalPrice;
    this.tvNormalPriceTitle = tvNormalPriceTitle;
    this.tvNormalUnlock = tvNormalUnlock;
    this.tvNormalUser = tvNormalUser;
    this.tvSuperPrice = tvSuperPrice;
    this.tvSuperPriceTitle = tvSuperPriceTitle;
    this.tvSuperTitle = tvSuperTitle;
    this.vNormalBg = vNormalBg;
    this.vSuperBg = vSuperBg;
    this.vWhiteBg = vWhiteBg;
  }

  /**
   * Accepts null; the concrete executeBindings treats a null record as absent and still sets every
   * text rather than skipping the views.
   */
  public abstract void setMoreInfo(@Nullable MyMemberIntroResponse.MoreInfo MoreInfo);

  @Nullable
  public MyMemberIntroResponse.MoreInfo getMoreInfo() {
    return mMoreInfo;
  }

  @NonNull
  public static LayoutMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an already inflated view tree instead of inflating a new one.
   */
  public static LayoutMemberVipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberVipInfoBinding>inflateInternal(inflater, R.layout.layout_member_vip_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberVipInfoBinding>inflateInternal(inflater, R.layout.layout_member_vip_info, null, false, component);
  }

  @Deprecated
  public static LayoutMemberVipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this type.
    return (LayoutMemberVipInfoBinding)bind(component, view, R.layout.layout_member_vip_info);
  }
}
