/*
 * Declares the typed holder for the fragment_choice layout. The constructor receives every
 * identified view, plus the binding of an included network-error layout, and stores them in public
 * final fields for direct access. Seven @Bindable fields hold the layout's variables. Their
 * setters are abstract and left to a subclass, while the getters here only return the stored
 * field. Static bind and inflate methods create instances from a view or a LayoutInflater, using
 * DataBindingUtil's default component unless one is passed.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM;
import org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse;

public abstract class FragmentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;


  @NonNull
  public final ConstraintLayout clHeader;


  @NonNull
  public final ConstraintLayout clUserInfo;


  @NonNull
  public final RelativeLayout flAuthor;


  @NonNull
  public final FrameLayout flUserInfoBottomBg;


  @NonNull
  public final Guideline guideLine;


  @NonNull
  public final GkClassicsHeader header;


  /**
   * This is the binding object of an included layout, not a plain view, and its own views are
   * reached through it.
   */
  @NonNull
  public final ItemNetErrorBinding includeNetError;


  @NonNull
  public final ImageView ivAvatar;


  @NonNull
  public final ImageView ivCandy;


  @NonNull
  public final ProgressBar loading;


  @NonNull
  public final NestedScrollView nsvContent;


  @NonNull
  public final ProgressBar pbProgress;


  @NonNull
  public final SmartRefreshLayout refreshLayout;


  @NonNull
  public final ConstraintLayout rlCandy;


  @NonNull
  public final RelativeLayout rlFloating;


  @NonNull
  public final ConstraintLayout rlSign;


  @NonNull
  public final RecyclerView rvList;


  @NonNull
  public final TextView tvActiveStatus;


  @NonNull
  public final TextView tvCandyMsg;


  @NonNull
  public final TextView tvFirst6;


  @NonNull
  public final TextView tvName;


  @NonNull
  public final TextView tvSign;


  @NonNull
  public final TextView tvSignInfo;


  @NonNull
  public final TextView tvSignedIn;


  @NonNull
  public final TextView tvValidity;


  /**
   * Each of these protected fields is only read here, by its getter. It stays null until a
   * subclass writes it. The three Boolean ones are boxed, so a getter can return null, and
   * unboxing that directly throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected Boolean mIsShowCandy;

  @Bindable
  protected Boolean mIsShowFloating;

  @Bindable
  protected SignInResponse mSignIn;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected VipInfo mVipInfoData;

  /**
   * The MemberChoiceVM view model, supplied like the other variables through its abstract setter.
   */
  @Bindable
  protected MemberChoiceVM mVm;

  public FragmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clHeader, ConstraintLayout clUserInfo,
      RelativeLayout flAuthor, FrameLayout flUserInfoBottomBg, Guideline guideLine,
      GkClassicsHeader header, ItemNetErrorBinding includeNetError, ImageView ivAvatar,
      ImageView ivCandy, ProgressBar loading, NestedScrollView nsvContent, ProgressBar pbProgress,
      SmartRefreshLayout refreshLayout, ConstraintLayout rlCandy, RelativeLayout rlFloating,
      ConstraintLayout rlSign, RecyclerView rvList, TextView tvActiveStatus, TextView tvCandyMsg,
      TextView tvFirst6, TextView tvName, TextView tvSign, TextView tvSignInfo, TextView tvSignedIn,
      TextView tvValidity) {
    // Each argument is assigned to the field of the same name without null checks.
    // _localFieldCount goes to ViewDataBinding and sets how many observable slots may be
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHeader = clHeader;
    this.clUserInfo = clUserInfo;
    this.flAuthor = flAuthor;
    this.flUserInfoBottomBg = flUserInfoBottomBg;
    this.guideLine = guideLine;
    this.header = header;
    this.includeNetError = includeNetError;
    this.ivAvatar = ivAvatar;
    this.ivCandy = ivCandy;
    this.loading = loading;
    this.nsvContent = nsvContent;
    this.pbProgress = pbProgress;
    this.refreshLayout = refreshLayout;
    this.rlCandy = rlCandy;
    this.rlFloating = rlFloating;
    this.rlSign = rlSign;
    this.rvList = rvList;
    this.tvActiveStatus = tvActiveStatus;
    this.tvCandyMsg = tvCandyMsg;
    this.tvFirst6 = tvFirst6;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvSignInfo = tvSignInfo;
    this.tvSignedIn = tvSignedIn;
    this.tvValidity = tvValidity;
  }

  /**
   * This class never writes mIsLogin itself, so what setting it changes depends on the subclass.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  /**
   * Returns the stored value as is, or null if no subclass has set it.
   */
  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setIsShowCandy(@Nullable Boolean isShowCandy);

  @Nullable
  public Boolean getIsShowCandy() {
    return mIsShowCandy;
  }

  public abstract void setIsShowFloating(@Nullable Boolean isShowFloating);

  @Nullable
  public Boolean getIsShowFloating() {
    return mIsShowFloating;
  }

  public abstract void setSignIn(@Nullable SignInResponse signIn);

  @Nullable
  public SignInResponse getSignIn() {
    return mSignIn;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setVipInfoData(@Nullable VipInfo vipInfoData);

  @Nullable
  public VipInfo getVipInfoData() {
    return mVipInfoData;
  }

  public abstract void setVm(@Nullable MemberChoiceVM vm);

  @Nullable
  public MemberChoiceVM getVm() {
    return mVm;
  }

  public static FragmentChoiceBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. True adds the new views to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the binding helper which layout the view is expected to
    // hold.
    return (FragmentChoiceBinding)bind(component, view, R.layout.fragment_choice);
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object. The others forward to them
    // with the default component.
    return ViewDataBinding.<FragmentChoiceBinding>inflateInternal(inflater, R.layout.fragment_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it.
    return ViewDataBinding.<FragmentChoiceBinding>inflateInternal(inflater, R.layout.fragment_choice, null, false, component);
  }
}
