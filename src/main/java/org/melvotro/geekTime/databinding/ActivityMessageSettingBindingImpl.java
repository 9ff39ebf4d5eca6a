/*
 * Concrete binding for the message-setting screen. It pulls 22 views out of the inflated tree,
 * observes four LiveData values from MessageSetViewModel plus the included title bar, and pushes
 * their values into view visibility, text and switch state. Setters and LiveData callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the instance lock, re-reads only the view-model values whose bits are set, and
 * writes them to the views. The title bar binding is a child binding: invalidation, pending state,
 * lifecycle owner and execution are all forwarded to it from this one.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for 22 binding slots, the same count passed to mapBindings; it records that the view
    // in slot 1 contains a layout_title_bar include whose binding fills slot 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {21},
            new int[] {R.layout.layout_title_bar});
    // No views are looked up by id; every view comes from the slot indices above.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final ConstraintLayout mboundView11;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final Space mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final Space mboundView16;
  @NonNull
  private final ConstraintLayout mboundView17;
  @NonNull
  private final TextView mboundView19;
  @NonNull
  private final Space mboundView3;
  @NonNull
  private final ConstraintLayout mboundView5;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final ConstraintLayout mboundView8;

  /**
   * Bit set of pending work: 0x1 push-status LiveData, 0x2 loading LiveData, 0x4 shot-message text
   * LiveData, 0x8 system-description LiveData, 0x10 title bar, 0x20 messageSetVm replaced, 0x40
   * toolBarVm replaced, 0x80 full invalidation. It starts at -1L, so everything counts as dirty
   * until the constructor's invalidateAll narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public ActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 22 slots, with sIncludes supplying the included
    // title bar; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed-field slots, matching ids 0 to 3 used with
    // updateLiveDataRegistration and 4 for the title bar in onFieldChange. Slot numbers must match
    // the layout: for example, slot 2 is ubTotal and slot 20 is loading.
    super(bindingComponent, root, 5
      , (android.widget.ProgressBar) bindings[20]
      , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[21]
      , (android.widget.TextView) bindings[4]
      , (org.melvotro.geekTime.framework.widget.other.UISwitchButton) bindings[6]
      , (org.melvotro.geekTime.framework.widget.other.UISwitchButton) bindings[18]
      , (org.melvotro.geekTime.framework.widget.other.UISwitchButton) bindings[12]
      , (org.melvotro.geekTime.framework.widget.other.UISwitchButton) bindings[9]
      , (org.melvotro.geekTime.framework.widget.other.UISwitchButton) bindings[2]
      );
    // Each setTag(null) removes the marker that mapBindings matched when locating the view.
    this.loading.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.Space) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.Space) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView3 = (android.widget.Space) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    // Makes titleBar a child of this binding, so its rebind requests are routed through this one.
    setContainedBinding(this.titleBar);
    this.tvTotalDescribe.setTag(null);
    this.ubContent.setTag(null);
    this.ubShotMessage.setTag(null);
    this.ubStudyHelper.setTag(null);
    this.ubSubscribe.setTag(null);
    this.ubTotal.setTag(null);
    // Stores this binding on root so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings, so
            // this bit alone forces every block to run.
            mDirtyFlags = 0x80L;
    }
    // The child keeps its own dirty bits, so it has to be invalidated separately.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by variable id: 48 routes to setMessageSetVm and 96 to setToolBarVm. Any other id
    // returns false and changes nothing. A variable of the wrong type makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    if (48 == variableId) {
      setMessageSetVm((org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel) variable);
    }
    else if (96 == variableId) {
      setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageSetVm(@Nullable org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel MessageSetVm) {
    this.mMessageSetVm = MessageSetVm;
    synchronized(this) {
      // 0x20 makes executeBindings re-read every view-model getter and re-register all four
      // LiveData slots against the new instance, or drop them when it is null.
      mDirtyFlags |= 0x20L;
    }
    // Observers of this binding are told that variable 48 changed before the rebind is queued.
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolBarVm) {
    this.mToolBarVm = ToolBarVm;
    synchronized(this) {
      // 0x40 only triggers the hand-off to titleBar; none of the message-setting blocks test it.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the title bar's observed values follow the same lifecycle as this
    // binding's.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0 to 3) or 4 for the title
    // bar. The return value says whether a rebind is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeMessageSetVmPushMessageCheckedStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMessageSetVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeMessageSetVmShotMsgDesLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMessageSetVmSystemDesLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageSetVmPushMessageCheckedStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MessageSetVmPushMessageCheckedStatusLiveData, int fieldId) {
    // Only fieldId 0 counts as a change. Example: with just 0x1 set, executeBindings skips the
    // 0xa0 getter block and re-runs only the push-status block and its six visibility updates.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageSetVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MessageSetVmShowLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageSetVmShotMsgDesLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MessageSetVmShotMsgDesLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageSetVmSystemDesLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MessageSetVmSystemDesLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
    // No block in executeBindings tests 0x10. The bit only keeps hasPendingBindings true until the
    // next pass clears it, and executeBindingsOn at the end refreshes the title bar on every pass
    // anyway.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change that arrives while views are being written sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The defaults are false and null, so when messageSetVm is null every switch is unchecked,
    // every listener is null and every LiveData slot is unregistered.
    boolean messageSetVmPushMessageCheckedStatus = false;
    boolean messageSetVmLiveDataValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> messageSetVmPushMessageCheckedStatusLiveData = null;
    org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel messageSetVm = mMessageSetVm;
    java.lang.Boolean messageSetVmShowLoadingLiveDataGetValue = null;
    boolean messageSetVmHasLogin = false;
    java.lang.String messageSetVmSystemDesLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> messageSetVmSystemDesLiveData = null;
    kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> messageSetVmOnActivityCheckChangeListener = null;
    boolean messageSetVmShowLoading = false;
    boolean messageSetVmStudyMessageCheckedState = false;
    boolean messageSetVmActivityMessageCheckedState = false;
    boolean messageSetVmSystemDesVisible = false;
    kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> messageSetVmOnPushCheckChangeListener = null;
    boolean messageSetVmSystemDesEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> messageSetVmShowLoadingLiveData = null;
    kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> messageSetVmOnColumnCheckChangeListener = null;
    kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> messageSetVmOnStudyCheckChangeListener = null;
    kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> messageSetVmOnShotCheckChangeListener = null;
    boolean messageSetVmColumnMessageCheckedState = false;
    org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
    androidx.lifecycle.LiveData<java.lang.String> messageSetVmShotMsgDesLiveData = null;
    boolean messageSetVmShotMessageCheckedState = false;
    java.lang.String messageSetVmShotMsgDesLiveDataGetValue = null;
    java.lang.Boolean messageSetVmPushMessageCheckedStatusLiveDataGetValue = null;

    // 0xaf combines every bit that requires a view-model read; a pass dirtied only by 0x10 or 0x40
    // skips reading entirely.
    if ((dirtyFlags & 0xafL) != 0) {


        // The plain getters are read only when messageSetVm was replaced or everything was
        // invalidated. Nothing registers them for observation, so later changes to those values
        // reach the views only after setMessageSetVm or invalidateAll.
        if (((dirtyFlags & 0xa0L) != 0)) {

                if (messageSetVm != null) {
                    // read messageSetVm.pushMessageCheckedStatus
                    messageSetVmPushMessageCheckedStatus = messageSetVm.getPushMessageCheckedStatus();
                    // read messageSetVm.OnActivityCheckChangeListener
                    messageSetVmOnActivityCheckChangeListener = messageSetVm.getOnActivityCheckChangeListener();
                    // read messageSetVm.OnPushCheckChangeListener
                    messageSetVmOnPushCheckChangeListener = messageSetVm.getOnPushCheckChangeListener();
                    // read messageSetVm.hasLogin
                    messageSetVmHasLogin = messageSetVm.getHasLogin();
                    // read messageSetVm.studyMessageCheckedState
                    messageSetVmStudyMessageCheckedState = messageSetVm.getStudyMessageCheckedState();
                    // read messageSetVm.OnColumnCheckChangeListener
                    messageSetVmOnColumnCheckChangeListener = messageSetVm.getOnColumnCheckChangeListener();
                    // read messageSetVm.OnStudyCheckChangeListener
                    messageSetVmOnStudyCheckChangeListener = messageSetVm.getOnStudyCheckChangeListener();
                    // read messageSetVm.OnShotCheckChangeListener
                    messageSetVmOnShotCheckChangeListener = messageSetVm.getOnShotCheckChangeListener();
                    // read messageSetVm.activityMessageCheckedState
                    messageSetVmActivityMessageCheckedState = messageSetVm.getActivityMessageCheckedState();
                    // read messageSetVm.columnMessageCheckedState
                    messageSetVmColumnMessageCheckedState = messageSetVm.getColumnMessageCheckedState();
                    // read messageSetVm.shotMessageCheckedState
                    messageSetVmShotMessageCheckedState = messageSetVm.getShotMessageCheckedState();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (messageSetVm != null) {
                    // read messageSetVm.pushMessageCheckedStatusLiveData
                    messageSetVmPushMessageCheckedStatusLiveData = messageSetVm.getPushMessageCheckedStatusLiveData();
                }
                // Called even when the LiveData is null, so switching to a model without it, or to
                // no model, stops observing whatever slot 0 held before.
                updateLiveDataRegistration(0, messageSetVmPushMessageCheckedStatusLiveData);


                // A null LiveData and a null value both become false through safeUnbox, which
                // hides the six views tied to this value.
                if (messageSetVmPushMessageCheckedStatusLiveData != null) {
                    // read messageSetVm.pushMessageCheckedStatusLiveData.getValue()
                    messageSetVmPushMessageCheckedStatusLiveDataGetValue = messageSetVmPushMessageCheckedStatusLiveData.getValue();
                }
            // read safeUnbox(messageSetVm.pushMessageCheckedStatusLiveData.getValue())
            messageSetVmLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(messageSetVmPushMessageCheckedStatusLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (messageSetVm != null) {
                    // read messageSetVm.showLoadingLiveData
                    messageSetVmShowLoadingLiveData = messageSetVm.getShowLoadingLiveData();
                }
                updateLiveDataRegistration(1, messageSetVmShowLoadingLiveData);


                // A null value unboxes to false, so the progress bar stays gone until the LiveData
                // holds true.
                if (messageSetVmShowLoadingLiveData != null) {
                    // read messageSetVm.showLoadingLiveData.getValue()
                    messageSetVmShowLoadingLiveDataGetValue = messageSetVmShowLoadingLiveData.getValue();
                }
            // read safeUnbox(messageSetVm.showLoadingLiveData.getValue())
            messageSetVmShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(messageSetVmShowLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (messageSetVm != null) {
                    // read messageSetVm.shotMsgDesLiveData
                    messageSetVmShotMsgDesLiveData = messageSetVm.getShotMsgDesLiveData();
                }
                updateLiveDataRegistration(2, messageSetVmShotMsgDesLiveData);


                if (messageSetVmShotMsgDesLiveData != null) {
                    // read messageSetVm.shotMsgDesLiveData.getValue()
                    messageSetVmShotMsgDesLiveDataGetValue = messageSetVmShotMsgDesLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (messageSetVm != null) {
                    // read messageSetVm.systemDesLiveData
                    messageSetVmSystemDesLiveData = messageSetVm.getSystemDesLiveData();
                }
                updateLiveDataRegistration(3, messageSetVmSystemDesLiveData);


                // One isEmpty result drives two opposite visibilities. A value that isEmpty
                // reports as empty shows the spacer mboundView3 and hides tvTotalDescribe; any
                // other value does the reverse.
                if (messageSetVmSystemDesLiveData != null) {
                    // read messageSetVm.systemDesLiveData.getValue()
                    messageSetVmSystemDesLiveDataGetValue = messageSetVmSystemDesLiveData.getValue();
                }
            // read StrOperationUtil.isEmpty(messageSetVm.systemDesLiveData.getValue())
            messageSetVmSystemDesEmpty = StrOperationUtil.isEmpty(messageSetVmSystemDesLiveDataGetValue);
            // read !StrOperationUtil.isEmpty(messageSetVm.systemDesLiveData.getValue())
            messageSetVmSystemDesVisible = !messageSetVmSystemDesEmpty;
        }
    }
    // The write phase reuses the read masks, so each view is touched only when a value it depends
    // on may have changed.
    if ((dirtyFlags & 0xa1L) != 0) {

        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView10, messageSetVmLiveDataValue);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView11, messageSetVmLiveDataValue);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView13, messageSetVmLiveDataValue);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView5, messageSetVmLiveDataValue);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView7, messageSetVmLiveDataValue);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView8, messageSetVmLiveDataValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        ViewBindingAdapterKt.setVisibleOrGone(this.loading, messageSetVmShowLoading);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        // The shot-message text refreshes whenever its LiveData changes, but its visibility comes
        // from hasLogin in the 0xa0 block below.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, messageSetVmShotMsgDesLiveDataGetValue);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, messageSetVmSystemDesEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDescribe, messageSetVmSystemDesLiveDataGetValue);
        ViewBindingAdapterKt.setVisibleOrGone(this.tvTotalDescribe, messageSetVmSystemDesVisible);
    }
    // The five switches and the five hasLogin views refresh together, and only when messageSetVm
    // was replaced or everything was invalidated. ubTotal's checked state comes from
    // getPushMessageCheckedStatus, while the views it reveals follow
    // pushMessageCheckedStatusLiveData above.
    if ((dirtyFlags & 0xa0L) != 0) {

        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView14, messageSetVmHasLogin);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView15, messageSetVmHasLogin);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView16, messageSetVmHasLogin);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView17, messageSetVmHasLogin);
        ViewBindingAdapterKt.setVisibleOrGone(this.mboundView19, messageSetVmHasLogin);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatus(this.ubContent, messageSetVmActivityMessageCheckedState);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatusChangeListener(this.ubContent, messageSetVmOnActivityCheckChangeListener);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatus(this.ubShotMessage, messageSetVmShotMessageCheckedState);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatusChangeListener(this.ubShotMessage, messageSetVmOnShotCheckChangeListener);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatus(this.ubStudyHelper, messageSetVmStudyMessageCheckedState);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatusChangeListener(this.ubStudyHelper, messageSetVmOnStudyCheckChangeListener);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatus(this.ubSubscribe, messageSetVmColumnMessageCheckedState);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatusChangeListener(this.ubSubscribe, messageSetVmOnColumnCheckChangeListener);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatus(this.ubTotal, messageSetVmPushMessageCheckedStatus);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.USwitchButtonBindingAdapterKt.setCheckStatusChangeListener(this.ubTotal, messageSetVmOnPushCheckChangeListener);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // Passes the toolbar view model down, including null, whenever it was replaced or
        // everything was invalidated.
        this.titleBar.setToolbarViewModel(toolBarVm);
    }
    // Runs the title bar's own pending bindings last, after this binding's views are written.
    executeBindingsOn(titleBar);
  }
}
