/*
 * Drives the first user-preference screen: it watches six LiveData fields of the view model's
 * uiState and pushes their values into two lists, two labels, a login link and a next button.
 * Changes arrive through setFragment, setVm or onFieldChange, and each sets a bit in mDirtyFlags;
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Each LiveData is re-read and re-registered in its local slot whenever its mask matches,
 * so observation follows whichever uiState the current vm returns. Clicks on tvNext and tvLogin
 * pass through two numbered callbacks into _internalCallbackOnClick, which reads the fragment at
 * click time.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentUserPreferenceChoice1BindingImpl extends FragmentUserPreferenceChoice1Binding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of the one view with no binding expressions to its slot, 7, in the bindings
     * array; the other views are located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 (source id 1) is attached to tvNext and mCallback3 (source id 2) to tvLogin in
     * the full-invalidation pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Eight slots: index 0 is the root layout, and indices 1 to 7 are the child views handed to
     * the base constructor.
     */
    public FragmentUserPreferenceChoice1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserPreferenceChoice1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, that updateLiveDataRegistration fills and
        // onFieldChange switches on. Slot order in bindings: 1 tvMyPosition, 2 rvPosition, 3
        // tvMyWorkingAge, 4 rvWorkYear, 5 tvNext, 6 tvLogin, 7 view.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view; the view in slot 7 was found
        // by its id and is not cleared.
        this.mboundView0.setTag(null);
        this.rvPosition.setTag(null);
        this.rvWorkYear.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMyPosition.setTag(null);
        this.tvMyWorkingAge.setTag(null);
        this.tvNext.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on.
        mCallback3 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; that pass attaches the two callbacks, so they must
        // already be assigned here.
        invalidateAll();
    }

    /**
     * Bits: 0x1 to 0x20 are the six LiveData slots in order, 0x40 the fragment, 0x80 the vm and
     * 0x100 a full invalidation. The constructor's invalidateAll call replaces the all-ones start
     * value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; every mask tested in executeBindings
                // includes 0x100, so this alone refreshes all views and also runs the 0x100-only
                // block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the fragment bit, which refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the variable ids that setFragment and setVm report through notifyPropertyChanged;
     * any other id returns false and changes nothing. A value of the wrong type for a known id
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice1Fragment) variable);
        }
        else if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice1Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x40, so a new fragment updates no view; the
            // click callbacks read mFragment when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every LiveData mask, so a new vm makes the next pass re-read and
            // re-register all six LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 position count text, 1
        // work-year count text, 2 login flag, 3 position list, 4 work-year list, 5 next-button
        // state.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiStatePositionNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUiStateWorkYearNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUiStateIsLoginLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUiStatePositionListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 4 :
                return onChangeVmUiStateWorkYearListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 5 :
                return onChangeVmUiStateNextBtnClickableStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiStatePositionNumStrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStatePositionNumStrLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty;
        // returning true tells the base class a rebind is needed, and the five handlers below
        // follow the same rule with their own bits.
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
    private boolean onChangeVmUiStateIsLoginLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateIsLoginLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStatePositionListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> VmUiStatePositionListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateWorkYearListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> VmUiStateWorkYearListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateNextBtnClickableStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateNextBtnClickableStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUiStateWorkYearNumStrLiveDataGetValue = null;
        java.lang.String vmUiStatePositionNumStrLiveDataGetValue = null;
        java.lang.String tvMyPositionUserPreferencePositionNum = null;
        java.lang.String tvMyWorkingAgeUserPreferenceWorkYearNum = null;
        java.lang.Boolean vmUiStateNextBtnClickableStateLiveDataGetValue = null;
        java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> vmUiStateWorkYearListLiveDataGetValue = null;
        org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceUiState vmUiState = null;
        java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem> vmUiStatePositionListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUiStateIsLoginLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> vmUiStateWorkYearListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStateWorkYearNumStrLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStatePositionNumStrLiveData = null;
        java.lang.Boolean vmUiStateIsLoginLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUiStateNextBtnClickableStateLiveData = null;
        // Read once per pass; a null vm leaves each LiveData null, which unregisters its slot and
        // feeds null values to the views.
        org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> vmUiStatePositionListLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUiStateNextBtnClickableStateLiveDataGetValue = false;

        // 0x1bf is every bit except the fragment's 0x40; for example, dirtyFlags 0x40 skips all
        // reads, matches no later mask and changes no view.
        if ((dirtyFlags & 0x1bfL) != 0) {

                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }

            if ((dirtyFlags & 0x181L) != 0) {

                    if (vmUiState != null) {
                        // read vm.uiState.positionNumStrLiveData
                        vmUiStatePositionNumStrLiveData = vmUiState.getPositionNumStrLiveData();
                    }
                    // Registering again on each matching pass moves the observer to the LiveData
                    // of the current uiState, or drops it when that LiveData is null.
                    updateLiveDataRegistration(0, vmUiStatePositionNumStrLiveData);


                    // A missing LiveData or an unset value leaves the format argument null; the
                    // string is still built and set on tvMyPosition.
                    if (vmUiStatePositionNumStrLiveData != null) {
                        // read vm.uiState.positionNumStrLiveData.getValue()
                        vmUiStatePositionNumStrLiveDataGetValue = vmUiStatePositionNumStrLiveData.getValue();
                    }


                    // read @string/user_preference_position_num
                    tvMyPositionUserPreferencePositionNum = tvMyPosition.getResources().getString(R.string.user_preference_position_num, vmUiStatePositionNumStrLiveDataGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vmUiState != null) {
                        // read vm.uiState.workYearNumStrLiveData
                        vmUiStateWorkYearNumStrLiveData = vmUiState.getWorkYearNumStrLiveData();
                    }
                    updateLiveDataRegistration(1, vmUiStateWorkYearNumStrLiveData);


                    if (vmUiStateWorkYearNumStrLiveData != null) {
                        // read vm.uiState.workYearNumStrLiveData.getValue()
                        vmUiStateWorkYearNumStrLiveDataGetValue = vmUiStateWorkYearNumStrLiveData.getValue();
                    }


                    // read @string/user_preference_work_year_num
                    tvMyWorkingAgeUserPreferenceWorkYearNum = tvMyWorkingAge.getResources().getString(R.string.user_preference_work_year_num, vmUiStateWorkYearNumStrLiveDataGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vmUiState != null) {
                        // read vm.uiState.isLoginLiveData
                        vmUiStateIsLoginLiveData = vmUiState.isLoginLiveData();
                    }
                    updateLiveDataRegistration(2, vmUiStateIsLoginLiveData);


                    // Example: a login value of null or false gives safeUnbox false, which the
                    // negation turns into true for setVisibleOrGone; a value of true passes false.
                    if (vmUiStateIsLoginLiveData != null) {
                        // read vm.uiState.isLoginLiveData.getValue()
                        vmUiStateIsLoginLiveDataGetValue = vmUiStateIsLoginLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.uiState.isLoginLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUiStateIsLoginLiveDataGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.uiState.isLoginLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vmUiState != null) {
                        // read vm.uiState.positionListLiveData
                        vmUiStatePositionListLiveData = vmUiState.getPositionListLiveData();
                    }
                    updateLiveDataRegistration(3, vmUiStatePositionListLiveData);


                    if (vmUiStatePositionListLiveData != null) {
                        // read vm.uiState.positionListLiveData.getValue()
                        vmUiStatePositionListLiveDataGetValue = vmUiStatePositionListLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vmUiState != null) {
                        // read vm.uiState.workYearListLiveData
                        vmUiStateWorkYearListLiveData = vmUiState.getWorkYearListLiveData();
                    }
                    updateLiveDataRegistration(4, vmUiStateWorkYearListLiveData);


                    if (vmUiStateWorkYearListLiveData != null) {
                        // read vm.uiState.workYearListLiveData.getValue()
                        vmUiStateWorkYearListLiveDataGetValue = vmUiStateWorkYearListLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vmUiState != null) {
                        // read vm.uiState.nextBtnClickableStateLiveData
                        vmUiStateNextBtnClickableStateLiveData = vmUiState.getNextBtnClickableStateLiveData();
                    }
                    updateLiveDataRegistration(5, vmUiStateNextBtnClickableStateLiveData);


                    // safeUnbox maps a null Boolean to false, so an absent next-button state
                    // passes false to setSelect.
                    if (vmUiStateNextBtnClickableStateLiveData != null) {
                        // read vm.uiState.nextBtnClickableStateLiveData.getValue()
                        vmUiStateNextBtnClickableStateLiveDataGetValue = vmUiStateNextBtnClickableStateLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.uiState.nextBtnClickableStateLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUiStateNextBtnClickableStateLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUiStateNextBtnClickableStateLiveDataGetValue);
            }
        }
        // Views are written only after every value has been computed; each write uses the same
        // mask as the block that computed its value, so a view whose slot did not change is left
        // alone.
        if ((dirtyFlags & 0x188L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvPosition, vmUiStatePositionListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvWorkYear, vmUiStateWorkYearListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvLogin, androidxDatabindingViewDataBindingSafeUnboxVmUiStateIsLoginLiveDataGetValue);
        }
        // Runs only when 0x100 is set, which in this class only invalidateAll does, so the styled
        // login text and both click handlers are applied then and not on ordinary LiveData
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            android.widget.TextView TextViewBindingAdapter = this.tvLogin;
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(TextViewBindingAdapter, TextViewBindingAdapter.getResources().getString(R.string.transition_page_already_has_account), this.tvLogin.getResources().getString(R.string.transition_page_already_has_account_span), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvLogin, R.color.color_FA8919), null, null, null);
            // tvLogin gets the callback with source id 2, and tvNext on the next line gets source
            // id 1.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvLogin, mCallback3, 0);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvNext, mCallback2, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPosition, tvMyPositionUserPreferencePositionNum);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyWorkingAge, tvMyWorkingAgeUserPreferenceWorkYearNum);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvNext, androidxDatabindingViewDataBindingSafeUnboxVmUiStateNextBtnClickableStateLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mFragment is read at click time, so a fragment set after binding takes effect without a
        // rebind; a null fragment makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice1Fragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 1 comes from mCallback2, the tvNext handler.
                    fragment.onNextStepClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice1Fragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 2 comes from mCallback3, the tvLogin handler.
                    fragment.jump2Login();
                }
                break;
            }
        }
    }

}
