/*
 * Binds the job-info setup screen's views to a view model's UI state and routes three click
 * targets to an activity. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData
 * whose own bit, the vm bit or the full-refresh bit is set, moves its observers onto those
 * LiveData, and then pushes the values into the views. Click listeners made in the constructor
 * call back into _internalCallbackOnClick with source ids 1 to 3, which reads the activity at
 * click time. Every read or write of mDirtyFlags happens under the instance lock.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

/**
 * Implementing the Listener interface lets each OnClickListener created below call
 * _internalCallbackOnClick with its own source id, so one method serves all three clickable views.
 */
public class ActivityUserJobInfoSetBindingImpl extends ActivityUserJobInfoSetBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.actionArea, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The three listeners are built once in the constructor, each with a fixed source id:
     * mCallback40 is 1 (tvSkip), mCallback41 is 2 (tvOk) and mCallback42 is 3 (tvLogin).
     * executeBindings attaches them only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    // we initialize to the maximum version number to be able to know if we ever saw a given binding
    private long mDirtyFlags = -1L;

    public ActivityUserJobInfoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 13 slots. The private constructor casts each slot to
        // a fixed view type, so a layout that puts a different view in a slot fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserJobInfoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the count of observed fields. It matches slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments must keep the order the
        // base class constructor declares.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that were not found through sViewsWithIds. The id-matched
        // tvTitle, view and actionArea keep theirs.
        this.mboundView0.setTag(null);
        this.rvDirection.setTag(null);
        this.rvPosition.setTag(null);
        this.rvWorkYear.setTag(null);
        this.tvDirection.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMyPosition.setTag(null);
        this.tvMyWorkingAge.setTag(null);
        this.tvOk.setTag(null);
        this.tvSkip.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding for the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback42 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback40 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback41 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // The call must come after the three listeners are assigned, because the first pass (bit
        // 0x800) is the one that attaches them, together with the colored span on tvLogin and
        // every LiveData value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit, and every mask tested in executeBindings contains
                // it. For example, 0xa01 = 0x800 | 0x200 | 0x1, so one pass after this updates
                // every view. Assigning rather than OR-ing drops any pending 0x400, which no mask
                // reads.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the initial -1 before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the id setVm reports and 3 the id setAty reports. Any other id returns false, so
        // the caller learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException on the cast.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel) variable);
        }
        else if (3 == variableId) {
            setAty((org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every LiveData mask in executeBindings. Swapping the view model
            // therefore re-reads all nine LiveData and moves every observer onto the new model's
            // instances.
            mDirtyFlags |= 0x200L;
        }
        // Tells property listeners of this binding that variable 106 changed, the same id
        // setVariable dispatches on.
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAty(@Nullable org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // No mask in executeBindings tests 0x400 alone. A pass started only by this setter
            // reads and writes nothing, because (0x400 & 0xbff) is 0. The click handlers still see
            // the new activity, since they read mAty at click time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 4 sets 0x10. A true result asks the base class for a
        // rebind. An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiStatePositionNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUiStateWorkYearNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUiStateOkBtnTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUiStateIsLoginLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUiStatePositionListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 5 :
                return onChangeVmUiStateDirectionListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 6 :
                return onChangeVmUiStateDirectionNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUiStateWorkYearListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 8 :
                return onChangeVmUiStateOkBtnClickableStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiStatePositionNumStrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStatePositionNumStrLiveData, int fieldId) {
        // A fieldId of 0 is the whole-value change a LiveData reports. Any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateWorkYearNumStrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateWorkYearNumStrLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateOkBtnTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateOkBtnTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateIsLoginLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateIsLoginLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStatePositionListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> VmUiStatePositionListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateDirectionListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> VmUiStateDirectionListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateDirectionNumStrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateDirectionNumStrLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateWorkYearListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> VmUiStateWorkYearListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateOkBtnClickableStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateOkBtnClickableStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmUiStateWorkYearNumStrLiveDataTvMyWorkingAgeAndroidStringUserPreferenceWorkYearNumTvMyWorkingAgeResourcesGetStringR0xaa010e = null;
        java.lang.String uiStatePositionNumStrLiveDataGetValue = null;
        java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> vmUiStateDirectionListLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUiStateWorkYearNumStrLiveData = null;
        java.lang.String vmUiStateWorkYearNumStrLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUiStateIsLoginLiveData = null;
        java.lang.Boolean vmUiStateIsLoginLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue = false;
        // vm is read once into a local, so a setVm during this pass cannot mix values from two
        // view models.
        org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel vm = mVm;
        org.melvotro.geekTimeKtx.project.member.jobset.ui.state.UseJobInfoSetUiState vmUiState = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmUiStatePositionNumStrLiveDataTvMyPositionAndroidStringUserPreferencePositionNumTvMyPositionResourcesGetStringR0xa01011 = null;
        java.lang.String vmUiStateDirectionNumStrLiveDataTvDirectionAndroidStringUserPreferenceDirectionNumTvDirectionResourcesGetStringR0xa40031 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUiStatePositionNumStrLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> vmUiStatePositionListLiveData = null;
        java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> vmUiStatePositionListLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> vmUiStateDirectionListLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUiStateOkBtnClickableStateLiveData = null;
        java.lang.Boolean vmUiStateOkBtnClickableStateLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUiStateOkBtnClickableStateLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmUiStateOkBtnTextLiveData = null;
        java.lang.String vmUiStateOkBtnTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUiStateDirectionNumStrLiveData = null;
        java.lang.String vmUiStateDirectionNumStrLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> vmUiStateWorkYearListLiveData = null;
        java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> vmUiStateWorkYearListLiveDataGetValue = null;


        // 0xbff is every bit except 0x400. Only a pass caused solely by setAty skips all reads.
        if ((dirtyFlags & 0xbffL) != 0) {



                // When vm or its uiState is null, every LiveData local stays null and each
                // registration slot is given null. The lists then pass null to setItems, the
                // format strings receive a null argument, and the Boolean states become false
                // through safeUnbox.
                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }


                if ((dirtyFlags & 0xa01L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.positionNumStrLiveData
                        vmUiStatePositionNumStrLiveData = vmUiState.getPositionNumStrLiveData();
                    }
                    // Moves the observer for slot 0 onto the current LiveData, replacing the one
                    // from a previous view model, so later values for it arrive in onFieldChange
                    // as slot 0.
                    updateLiveDataRegistration(0, vmUiStatePositionNumStrLiveData);


                    if (vmUiStatePositionNumStrLiveData != null) {
                        // read vm.uiState.positionNumStrLiveData.getValue()
                        uiStatePositionNumStrLiveDataGetValue = vmUiStatePositionNumStrLiveData.getValue();
                    }


                    // read tvMyPosition.getResources().getString(R.string.user_preference_position_num, vm.uiState.positionNumStrLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStatePositionNumStrLiveDataTvMyPositionAndroidStringUserPreferencePositionNumTvMyPositionResourcesGetStringR0xa01011 = tvMyPosition.getResources().getString(R.string.user_preference_position_num, uiStatePositionNumStrLiveDataGetValue);
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.workYearNumStrLiveData
                        vmUiStateWorkYearNumStrLiveData = vmUiState.getWorkYearNumStrLiveData();
                    }
                    updateLiveDataRegistration(1, vmUiStateWorkYearNumStrLiveData);


                    if (vmUiStateWorkYearNumStrLiveData != null) {
                        // read vm.uiState.workYearNumStrLiveData.getValue()
                        vmUiStateWorkYearNumStrLiveDataGetValue = vmUiStateWorkYearNumStrLiveData.getValue();
                    }


                    // read tvMyWorkingAge.getResources().getString(R.string.user_preference_work_year_num, vm.uiState.workYearNumStrLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStateWorkYearNumStrLiveDataTvMyWorkingAgeAndroidStringUserPreferenceWorkYearNumTvMyWorkingAgeResourcesGetStringR0xaa010e = tvMyWorkingAge.getResources().getString(R.string.user_preference_work_year_num, vmUiStateWorkYearNumStrLiveDataGetValue);
                }
                if ((dirtyFlags & 0xa04L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.okBtnTextLiveData
                        vmUiStateOkBtnTextLiveData = vmUiState.getOkBtnTextLiveData();
                    }
                    updateLiveDataRegistration(2, vmUiStateOkBtnTextLiveData);


                    if (vmUiStateOkBtnTextLiveData != null) {
                        // read vm.uiState.okBtnTextLiveData.getValue()
                        vmUiStateOkBtnTextLiveDataGetValue = vmUiStateOkBtnTextLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.isLoginLiveData
                        vmUiStateIsLoginLiveData = vmUiState.isLoginLiveData();
                    }
                    updateLiveDataRegistration(3, vmUiStateIsLoginLiveData);


                    // safeUnbox maps a null Boolean to false before negation. So a null or false
                    // login state gives tvLogin true, and only true gives false. The outer
                    // safeUnbox on a primitive returns it unchanged.
                    if (vmUiStateIsLoginLiveData != null) {
                        // read vm.uiState.isLoginLiveData.getValue()
                        vmUiStateIsLoginLiveDataGetValue = vmUiStateIsLoginLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(vm.uiState.isLoginLiveData.getValue())))
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(vmUiStateIsLoginLiveDataGetValue)));
                }
                if ((dirtyFlags & 0xa10L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.positionListLiveData
                        vmUiStatePositionListLiveData = vmUiState.getPositionListLiveData();
                    }
                    updateLiveDataRegistration(4, vmUiStatePositionListLiveData);


                    if (vmUiStatePositionListLiveData != null) {
                        // read vm.uiState.positionListLiveData.getValue()
                        vmUiStatePositionListLiveDataGetValue = vmUiStatePositionListLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.directionListLiveData
                        vmUiStateDirectionListLiveData = vmUiState.getDirectionListLiveData();
                    }
                    updateLiveDataRegistration(5, vmUiStateDirectionListLiveData);


                    if (vmUiStateDirectionListLiveData != null) {
                        // read vm.uiState.directionListLiveData.getValue()
                        vmUiStateDirectionListLiveDataGetValue = vmUiStateDirectionListLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.directionNumStrLiveData
                        vmUiStateDirectionNumStrLiveData = vmUiState.getDirectionNumStrLiveData();
                    }
                    updateLiveDataRegistration(6, vmUiStateDirectionNumStrLiveData);


                    if (vmUiStateDirectionNumStrLiveData != null) {
                        // read vm.uiState.directionNumStrLiveData.getValue()
                        vmUiStateDirectionNumStrLiveDataGetValue = vmUiStateDirectionNumStrLiveData.getValue();
                    }


                    // read tvDirection.getResources().getString(R.string.user_preference_direction_num, vm.uiState.directionNumStrLiveData.getValue())
                    vmUiStateDirectionNumStrLiveDataTvDirectionAndroidStringUserPreferenceDirectionNumTvDirectionResourcesGetStringR0xa40031 = tvDirection.getResources().getString(R.string.user_preference_direction_num, vmUiStateDirectionNumStrLiveDataGetValue);
                }
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.workYearListLiveData
                        vmUiStateWorkYearListLiveData = vmUiState.getWorkYearListLiveData();
                    }
                    updateLiveDataRegistration(7, vmUiStateWorkYearListLiveData);


                    if (vmUiStateWorkYearListLiveData != null) {
                        // read vm.uiState.workYearListLiveData.getValue()
                        vmUiStateWorkYearListLiveDataGetValue = vmUiStateWorkYearListLiveData.getValue();
                    }
                }
                // 0xb00 = 0x800 | 0x200 | 0x100: a full refresh, a vm change or an
                // okBtnClickableState change. A null state unboxes to false.
                if ((dirtyFlags & 0xb00L) != 0) {
                    if (vmUiState != null) {
                        // read vm.uiState.okBtnClickableStateLiveData
                        vmUiStateOkBtnClickableStateLiveData = vmUiState.getOkBtnClickableStateLiveData();
                    }
                    updateLiveDataRegistration(8, vmUiStateOkBtnClickableStateLiveData);


                    if (vmUiStateOkBtnClickableStateLiveData != null) {
                        // read vm.uiState.okBtnClickableStateLiveData.getValue()
                        vmUiStateOkBtnClickableStateLiveDataGetValue = vmUiStateOkBtnClickableStateLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.uiState.okBtnClickableStateLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStateOkBtnClickableStateLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUiStateOkBtnClickableStateLiveDataGetValue);
                }
        }
        // Writes start only after every read is done, and each write uses the same mask as its
        // read. For example, a directionList change (0x20) refreshes rvDirection only and leaves
        // the other RecyclerViews alone.
        if ((dirtyFlags & 0xa20L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvDirection, vmUiStateDirectionListLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvPosition, vmUiStatePositionListLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvWorkYear, vmUiStateWorkYearListLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, vmUiStateDirectionNumStrLiveDataTvDirectionAndroidStringUserPreferenceDirectionNumTvDirectionResourcesGetStringR0xa40031);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // tvLogin receives the negated login flag computed above, not the raw LiveData value.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvLogin, androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue);
        }
        // These values come only from resources and fixed listeners, so they are applied on a full
        // refresh and never on LiveData changes. tvLogin gets mCallback42, tvOk mCallback41 and
        // tvSkip mCallback40.
        if ((dirtyFlags & 0x800L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvLogin, this.tvLogin.getResources().getString(R.string.transition_page_already_has_account), this.tvLogin.getResources().getString(R.string.transition_page_already_has_account_span), getColorFromResource(this.tvLogin, R.color.color_FA8919), null, null, null);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvLogin, this.mCallback42, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvOk, this.mCallback41, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvSkip, this.mCallback40, 0L);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPosition, androidxDatabindingViewDataBindingSafeUnboxVmUiStatePositionNumStrLiveDataTvMyPositionAndroidStringUserPreferencePositionNumTvMyPositionResourcesGetStringR0xa01011);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyWorkingAge, androidxDatabindingViewDataBindingSafeUnboxVmUiStateWorkYearNumStrLiveDataTvMyWorkingAgeAndroidStringUserPreferenceWorkYearNumTvMyWorkingAgeResourcesGetStringR0xaa010e);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // tvOk's text is the raw LiveData string with no formatting. It may be null when the
            // LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, vmUiStateOkBtnTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // tvOk's selected state follows okBtnClickableState, with a null value treated as
            // false.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvOk, androidxDatabindingViewDataBindingSafeUnboxVmUiStateOkBtnClickableStateLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor. Every case reads
        // mAty at click time and does nothing when it is null, so a tap before setAty is ignored.
        switch(sourceId) {
            case 3: {
                // Aty != null
                boolean AtyJavaLangObjectNull = false;
                // Aty
                org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity Aty = mAty;



                AtyJavaLangObjectNull = (Aty) != (null);
                if (AtyJavaLangObjectNull) {



                    Aty.jump2Login();
                }
                break;
            }
            // Source id 1 belongs to tvSkip's listener and closes the activity.
            case 1: {
                // Aty != null
                boolean AtyJavaLangObjectNull = false;
                // Aty
                org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity Aty = mAty;



                AtyJavaLangObjectNull = (Aty) != (null);
                if (AtyJavaLangObjectNull) {



                    Aty.close();
                }
                break;
            }
            // Source id 2 belongs to tvOk's listener and hands the selection to the activity.
            case 2: {
                // Aty != null
                boolean AtyJavaLangObjectNull = false;
                // Aty
                org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity Aty = mAty;



                AtyJavaLangObjectNull = (Aty) != (null);
                if (AtyJavaLangObjectNull) {



                    Aty.onSelected();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.uiState.positionNumStrLiveData
        flag 1 (0x2L): vm.uiState.workYearNumStrLiveData
        flag 2 (0x4L): vm.uiState.okBtnTextLiveData
        flag 3 (0x8L): vm.uiState.isLoginLiveData
        flag 4 (0x10L): vm.uiState.positionListLiveData
        flag 5 (0x20L): vm.uiState.directionListLiveData
        flag 6 (0x40L): vm.uiState.directionNumStrLiveData
        flag 7 (0x80L): vm.uiState.workYearListLiveData
        flag 8 (0x100L): vm.uiState.okBtnClickableStateLiveData
        flag 9 (0x200L): vm
        flag 10 (0x400L): aty
        flag 11 (0x800L): null
    flag mapping end*/
}
