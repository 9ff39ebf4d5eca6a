/*
 * Binds a user-preference choice screen to a UserPreferenceViewModel's uiState LiveData and routes
 * two clicks to the fragment. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, then re-reads only
 * the LiveData whose own bit, the vm bit or the invalidate-all bit is set. It re-registers
 * observers in slots 0 to 6 and pushes the values into the loading frame, two lists, two counter
 * texts and the next button. The fragment is not read during binding; _internalCallbackOnClick
 * reads it when one of the two OnClickListener instances fires.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceUiState;
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel;

public class FragmentUserPreferenceChoice2BindingImpl extends FragmentUserPreferenceChoice2Binding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 8 of the bindings array is located by its R.id.loading id, and the constructor
        // casts it to the ProgressBar handed to the superclass.
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Frame at bindings[7] whose visibility follows showLoadingLiveData; the superclass
     * constructor has no parameter for it, so it is held here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * mCallback100 carries source id 2 and mCallback99 source id 1. Both report back to this
     * object, which switches on that id in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public FragmentUserPreferenceChoice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserPreferenceChoice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching slots 0 to 6 used with
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views have their tags reset to null once they are held in fields.
        this.btnPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvDirection.setTag(null);
        this.rvLearnGoal.setTag(null);
        this.tvMyPosition.setTag(null);
        this.tvMyWorkingAge.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with only the invalidate-all bit and schedules
        // the first bind, so that pass reads every LiveData and wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough because every mask tested in executeBindings includes
                // 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setFragment and 106 to setVm, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (28 == variableId) {
            setFragment((org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice2Fragment) variable);
        }
        else if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x80 is in no mask in executeBindings, so a new fragment requests a rebind that
            // updates no view; the fragment is only read when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every LiveData mask, so swapping the vm re-reads all seven LiveData
            // and moves their observers to the new uiState.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each slot sets
        // dirty bit 1 << slot; for example, slot 4 gives 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiStateShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUiStateDirectionNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUiStateGoalListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 3 :
                return onChangeVmUiStateOkBtnTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUiStateGoalNumStrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUiStateDirectionListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>>) object, fieldId);
            case 6 :
                return onChangeVmUiStateOkBtnClickableStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeVmUiStateShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateShowLoadingLiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Every handler below follows this pattern and
        // leaves the flags untouched for any other id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateDirectionNumStrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateDirectionNumStrLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateGoalListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem>> VmUiStateGoalListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateOkBtnTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateOkBtnTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateGoalNumStrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateGoalNumStrLiveData, int fieldId) {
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
    private boolean onChangeVmUiStateOkBtnClickableStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateOkBtnClickableStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPreferenceViewModel vm = mVm;
        // These defaults stand when vm, uiState or a LiveData is null: false for the booleans and
        // null for the texts and lists.
        boolean vmUiShowLoading = false;
        String tvMyPositionText = null;
        String vmUiOkBtnText = null;
        List<ChoiceItem> vmUiGoalList = null;
        String tvMyWorkingAgeText = null;
        List<ChoiceItem> vmUiDirectionList = null;
        boolean vmUiOkBtnClickableState = false;

        // 0x37f covers bits 0 to 6 plus the vm and invalidate-all bits, so a fragment-only change
        // (0x80) skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {

            // read vm.uiState
            UserPreferenceUiState vmUi = ((vm) != null) ? vm.getUiState() : null;

            // Example: if only showLoadingLiveData changed, dirtyFlags is 0x1. Then 0x1 & 0x301 is
            // non-zero while every other LiveData mask gives zero, so only this block and the
            // matching visibility update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read vm.uiState.showLoadingLiveData
                    LiveData<Boolean> vmUiShowLoadingLiveData = ((vmUi) != null) ? vmUi.getShowLoadingLiveData() : null;

                    // Points slot 0 at the LiveData just read, so a later value change reaches
                    // onFieldChange with localFieldId 0. Passing null leaves that slot unobserved.
                    updateLiveDataRegistration(0, vmUiShowLoadingLiveData);

                    // safeUnbox turns a missing value into false.
                    vmUiShowLoading = ViewDataBinding.safeUnbox((vmUiShowLoadingLiveData != null) ? vmUiShowLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read vm.uiState.directionNumStrLiveData
                    LiveData<String> vmUiDirectionNumStrLiveData = ((vmUi) != null) ? vmUi.getDirectionNumStrLiveData() : null;

                    updateLiveDataRegistration(1, vmUiDirectionNumStrLiveData);

                    String vmUiDirectionNumStr = (vmUiDirectionNumStrLiveData != null) ? vmUiDirectionNumStrLiveData.getValue() : null;
                    // The direction count is formatted into the user_preference_direction_num
                    // resource. If the LiveData or its value is null, null is passed as the format
                    // argument.
                    tvMyPositionText = tvMyPosition.getResources().getString(R.string.user_preference_direction_num, vmUiDirectionNumStr);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read vm.uiState.okBtnTextLiveData
                    LiveData<String> vmUiOkBtnTextLiveData = ((vmUi) != null) ? vmUi.getOkBtnTextLiveData() : null;

                    updateLiveDataRegistration(3, vmUiOkBtnTextLiveData);

                    if (vmUiOkBtnTextLiveData != null) {
                        // read vm.uiState.okBtnTextLiveData.getValue()
                        vmUiOkBtnText = vmUiOkBtnTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read vm.uiState.goalListLiveData
                    LiveData<List<ChoiceItem>> vmUiGoalListLiveData = ((vmUi) != null) ? vmUi.getGoalListLiveData() : null;

                    updateLiveDataRegistration(2, vmUiGoalListLiveData);

                    if (vmUiGoalListLiveData != null) {
                        // read vm.uiState.goalListLiveData.getValue()
                        vmUiGoalList = vmUiGoalListLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read vm.uiState.goalNumStrLiveData
                    LiveData<String> vmUiGoalNumStrLiveData = ((vmUi) != null) ? vmUi.getGoalNumStrLiveData() : null;

                    updateLiveDataRegistration(4, vmUiGoalNumStrLiveData);

                    String vmUiGoalNumStr = (vmUiGoalNumStrLiveData != null) ? vmUiGoalNumStrLiveData.getValue() : null;
                    // This uses the same pattern as the direction count, with the
                    // user_preference_learn_goal_num resource on tvMyWorkingAge.
                    tvMyWorkingAgeText = tvMyWorkingAge.getResources().getString(R.string.user_preference_learn_goal_num, vmUiGoalNumStr);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read vm.uiState.directionListLiveData
                    LiveData<List<ChoiceItem>> vmUiDirectionListLiveData = ((vmUi) != null) ? vmUi.getDirectionListLiveData() : null;

                    updateLiveDataRegistration(5, vmUiDirectionListLiveData);

                    if (vmUiDirectionListLiveData != null) {
                        // read vm.uiState.directionListLiveData.getValue()
                        vmUiDirectionList = vmUiDirectionListLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read vm.uiState.okBtnClickableStateLiveData
                    LiveData<Boolean> vmUiOkBtnClickableStateLiveData = ((vmUi) != null) ? vmUi.getOkBtnClickableStateLiveData() : null;

                    updateLiveDataRegistration(6, vmUiOkBtnClickableStateLiveData);

                    vmUiOkBtnClickableState = ViewDataBinding.safeUnbox((vmUiOkBtnClickableStateLiveData != null) ? vmUiOkBtnClickableStateLiveData.getValue() : null);
            }
        }
        // Only the invalidate-all bit wires the click handlers, so they are attached on the first
        // bind and after a later invalidateAll, never on a LiveData or vm change alone.
        if ((dirtyFlags & 0x200L) != 0) {

                ViewExtensionKt.singleClick(this.btnPrevious, this.mCallback99, 0);
                ViewExtensionKt.singleClick(this.tvNext, this.mCallback100, 0);
        }
        // Each view update reuses the mask of its read block, so a view is written only when its
        // own value was re-read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

                ViewBindingAdapterKt.setVisibleOrGone(this.mboundView7, vmUiShowLoading);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                RecyclerViewBindingAdapterKt.setItems(this.rvDirection, vmUiDirectionList);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                RecyclerViewBindingAdapterKt.setItems(this.rvLearnGoal, vmUiGoalList);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPosition, tvMyPositionText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyWorkingAge, tvMyWorkingAgeText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, vmUiOkBtnText);
        }
        // tvNext takes its text from bit 0x8 and its setSelect state from bit 0x40, and the two
        // update independently.
        if ((dirtyFlags & 0x340L) != 0) {

                ViewExtensionKt.setSelect(this.tvNext, vmUiOkBtnClickableState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice2Fragment fragment = mFragment;



        // Source id 1 comes from btnPrevious and 2 from tvNext. A click that arrives while
        // mFragment is null, before setFragment or after clearing it, is ignored.
        switch(sourceId) {
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSaveClick();
                }
                break;
            }
            case 1: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onPreStepClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmUi.showLoadingLiveData
        flag 1 (0x2L): vmUi.directionNumStrLiveData
        flag 2 (0x4L): vmUi.goalListLiveData
        flag 3 (0x8L): vmUi.okBtnTextLiveData
        flag 4 (0x10L): vmUi.goalNumStrLiveData
        flag 5 (0x20L): vmUi.directionListLiveData
        flag 6 (0x40L): vmUi.okBtnClickableStateLiveData
        flag 7 (0x80L): fragment
        flag 8 (0x100L): vm
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
