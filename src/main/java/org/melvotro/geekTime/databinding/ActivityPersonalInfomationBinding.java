/*
 * Holds typed references to the views of the activity_personal_infomation layout and to the two
 * view models that layout binds, so callers can reach them without looking views up by id. A
 * concrete subclass locates the views, passes them to the constructor, and implements the two
 * setters. The getters only return what those setters stored. The static inflate and bind
 * overloads are the entry points: each either inflates this layout resource or attaches to a view
 * already inflated from it, and uses the default binding component when none is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel;

public abstract class ActivityPersonalInfomationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final HeadView ivAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEducationAttestation;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llLearningPurpose;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llYearsWork;

  @NonNull
  public final LinearLayout lletIntroduction;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvInterestList;

  @NonNull
  public final RecyclerView rvLearningList;

  /**
   * A nested binding for the included title bar layout rather than a plain view, so the title
   * bar's own views and variables are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationAttestation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInterestEmpty;

  @NonNull
  public final TextView tvIntroductionNumberCountDown;

  @NonNull
  public final TextView tvNameNumberCountDown;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvWorkYears;

  /**
   * Stays null until setPersonalInformationVm runs. It is protected so the implementing subclass
   * can store the model and read it when it applies bindings.
   */
  @Bindable
  protected PersonalInfomationViewModel mPersonalInformationVm;

  /**
   * Stays null until setToolBarVm runs, and getToolBarVm returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The views
   * arrive already located, and this constructor only stores them in the final fields.
   */
  public ActivityPersonalInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvatar, EditText etIntroduction, EditText etNickName,
      HeadView ivAvatar, LinearLayout llBirthday, LinearLayout llEducation,
      LinearLayout llEducationAttestation, LinearLayout llGender, LinearLayout llInterest,
      LinearLayout llLearningPurpose, LinearLayout llPost, LinearLayout llYearsWork,
      LinearLayout lletIntroduction, ProgressBar loading, RecyclerView rvInterestList,
      RecyclerView rvLearningList, LayoutTitleBarBinding titleBar, TextView tvBirthday,
      TextView tvEdu, TextView tvEducation, TextView tvEducationAttestation, TextView tvGender,
      TextView tvInterestEmpty, TextView tvIntroductionNumberCountDown,
      TextView tvNameNumberCountDown, TextView tvPost, TextView tvWorkYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.etIntroduction = etIntroduction;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.llBirthday = llBirthday;
    this.llEducation = llEducation;
    this.llEducationAttestation = llEducationAttestation;
    this.llGender = llGender;
    this.llInterest = llInterest;
    this.llLearningPurpose = llLearningPurpose;
    this.llPost = llPost;
    this.llYearsWork = llYearsWork;
    this.lletIntroduction = lletIntroduction;
    this.loading = loading;
    this.rvInterestList = rvInterestList;
    this.rvLearningList = rvLearningList;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvEdu = tvEdu;
    this.tvEducation = tvEducation;
    this.tvEducationAttestation = tvEducationAttestation;
    this.tvGender = tvGender;
    this.tvInterestEmpty = tvInterestEmpty;
    this.tvIntroductionNumberCountDown = tvIntroductionNumberCountDown;
    this.tvNameNumberCountDown = tvNameNumberCountDown;
    this.tvPost = tvPost;
    this.tvWorkYears = tvWorkYears;
  }

  /**
   * Abstract so the implementation can store the model together with its own dirty marking and
   * rebind scheduling. The annotation allows null.
   */
  public abstract void setPersonalInformationVm(
      @Nullable PersonalInfomationViewModel personalInformationVm);

  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public PersonalInfomationViewModel getPersonalInformationVm() {
    return mPersonalInformationVm;
  }

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  @NonNull
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to any parent, because the overload it reaches passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, following
    // LayoutInflater's usual contract; otherwise root only supplies layout parameters or is
    // absent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_infomation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_infomation, null, false, component);
  }

  public static ActivityPersonalInfomationBinding bind(@NonNull View view) {
    // The view must come from activity_personal_infomation. The two-argument overload casts
    // whatever binding ViewDataBinding.bind returns for that layout to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalInfomationBinding)ViewDataBinding.bind(component, view, R.layout.activity_personal_infomation);
  }
}
