/*
 * Declares the header view of the member choice screen: a banner, the avatar and name views, and
 * the sign-in, candy, economy and validity views. It also holds five bindable inputs: whether to
 * show candy, the sign-in response, the user info, the VIP info and the screen's view model.
 * Getters return the stored fields. The setters are abstract, so each concrete binding decides how
 * a new value marks views for rebinding. The static inflate and bind methods tie the layout
 * item_choice_header to this type, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM;
import org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse;

public abstract class ItemChoiceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RelativeLayout flAuthor;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlCandy;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvEconomy;

  @NonNull
  public final TextView tvFirst6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotLoginMsg;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvValidity;

  /**
   * Nullable Boolean, so null is possible in addition to true and false. It holds whatever the
   * concrete setIsShowCandy stored.
   */
  @Bindable
  protected Boolean mIsShowCandy;

  @Bindable
  protected SignInResponse mSignIn;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected VipInfo mVipInfoData;

  /**
   * The view model of the member choice screen, reached by this header only through this variable.
   */
  @Bindable
  protected MemberChoiceVM mVm;

  /**
   * Assigns each view reference once. The order of the parameters must match the order in which
   * the concrete subclass passes its mapped views.
   */
  public ItemChoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clHeader, RelativeLayout flAuthor, Guideline guideLine,
      ImageView ivAvatar, RelativeLayout rlCandy, RelativeLayout rlSign, TextView tvActiveStatus,
      TextView tvEconomy, TextView tvFirst6, TextView tvName, TextView tvNotLoginMsg,
      TextView tvSign, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHeader = clHeader;
    this.flAuthor = flAuthor;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.rlCandy = rlCandy;
    this.rlSign = rlSign;
    this.tvActiveStatus = tvActiveStatus;
    this.tvEconomy = tvEconomy;
    this.tvFirst6 = tvFirst6;
    this.tvName = tvName;
    this.tvNotLoginMsg = tvNotLoginMsg;
    this.tvSign = tvSign;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static ItemChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters; attachToRoot decides whether the header is also added
   * to it.
   */
  @NonNull
  public static ItemChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_choice_header resource id.
    return ViewDataBinding.<ItemChoiceHeaderBinding>inflateInternal(inflater, R.layout.item_choice_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceHeaderBinding>inflateInternal(inflater, R.layout.item_choice_header, null, false, component);
  }

  /**
   * The view must have been inflated from item_choice_header, since that id is what the lookup
   * checks.
   */
  public static ItemChoiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceHeaderBinding)bind(component, view, R.layout.item_choice_header);
  }

  /**
   * Returns null until setIsShowCandy has stored a value.
   */
  @Nullable
  public Boolean getIsShowCandy() {
    return mIsShowCandy;
  }

  /**
   * Each abstract setter is implemented by the concrete binding. Assigning the protected field
   * directly would skip the rebind request that the setter makes.
   */
  public abstract void setIsShowCandy(@Nullable Boolean isShowCandy);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public VipInfo getVipInfoData() {
    return mVipInfoData;
  }

  public abstract void setVipInfoData(@Nullable VipInfo vipInfoData);

  /**
   * Returns the last value stored through setSignIn, or null if none was set.
   */
  @Nullable
  public SignInResponse getSignIn() {
    return mSignIn;
  }

  public abstract void setSignIn(@Nullable SignInResponse signIn);

  /**
   * Returns the view model stored through setVm, or null before one is set.
   */
  @Nullable
  public MemberChoiceVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MemberChoiceVM vm);
}
