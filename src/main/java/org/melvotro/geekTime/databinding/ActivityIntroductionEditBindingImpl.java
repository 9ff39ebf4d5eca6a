/*
 * Implements the introduction-edit binding. It observes two integer LiveData on
 * IntroductionEditViewModel to draw a character countdown in tvNumberCountDown, hands the model's
 * text-input callback to the EditText, and forwards the toolbar view model to the included title
 * bar. Setters and LiveData callbacks OR bits into one dirty mask under this object's lock.
 * executeBindings snapshots and clears the mask, recomputes only the values whose bits are set,
 * and then flushes the title bar. Both LiveData are registered again on every pass that touches
 * mask 0x2b, so replacing the view model moves observation to the new model's LiveData.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ActivityIntroductionEditBindingImpl extends ActivityIntroductionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 for the root, 1 for the edit text, 2 for the countdown text view
        // and 3 for the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {3}, new int[] {R.layout.layout_title_bar});
        // No view is found by id alone; every bound view is reached through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntroductionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: ids 0 and 1 are the two LiveData and id 2 is the title bar,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mIntroductionEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvNumberCountDown.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x20 so the first pass computes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside each mask that executeBindings tests (0x2b, 0x28 and 0x30), so
                // a full invalidation recomputes everything.
                mDirtyFlags = 0x20L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 selects the introduction view model and 98 the toolbar model; any other id returns
        // false and changes nothing.
        if (36 == variableId) {
            setIntroductionVm((org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel) variable);
        }
        else if (98 == variableId) {
            setToolbarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroductionVm(@Nullable org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel IntroductionVm) {
        this.mIntroductionVm = IntroductionVm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2b and 0x28, so a new introduction model refreshes the
            // countdown and the text-input callback but not the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setToolbarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarVm) {
        this.mToolbarVm = ToolbarVm;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a toolbar change only re-pushes the model into the
            // title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on the objects registered under ids 0 and 1 in executeBindings
                // being those two MutableLiveData.
                return onChangeIntroductionVmCountDownTextColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIntroductionVmCountDownTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroductionVmCountDownTextColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> introductionVmCountDownTextColorLiveData, int fieldId) {
        // fieldId 0 is the value-changed signal. Bit 0x1 lies only in 0x2b, so a colour emission
        // redraws the countdown span without fetching the callback again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroductionVmCountDownTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> introductionVmCountDownTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 behaves the same way for the count: it is in 0x2b and outside 0x28.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in no mask that executeBindings tests, so a title-bar change only
                    // leads to the trailing executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during this pass survives for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> introductionVmCountDownTextColorLiveData = null;
        org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel introductionVm = mIntroductionVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> introductionVmCountDownTextLiveData = null;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarVm = mToolbarVm;
        java.lang.Integer introductionVmCountDownTextColorLiveDataGetValue = null;
        java.lang.Integer countDownTextColor = null;
        java.lang.Integer introductionVmCountDownTextLiveDataGetValue = null;
        java.lang.String counts = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntroductionVmCountDownText = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntroductionVmCountDownTextViewInt1 = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> introductionVmOnTextInput = null;

        // 0x2b is 0x20|0x8|0x2|0x1, so this block runs on a full invalidation, on a new view model
        // or when either LiveData emits.
        if ((dirtyFlags & 0x2bL) != 0) {


                // With a null view model both LiveData stay null, and the steps below fall back to
                // null colour and count.
                if (introductionVm != null) {
                    // read introductionVm.countDownTextColorLiveData
                    introductionVmCountDownTextColorLiveData = introductionVm.getCountDownTextColorLiveData();
                    // read introductionVm.countDownTextLiveData
                    introductionVmCountDownTextLiveData = introductionVm.getCountDownTextLiveData();
                }
                // Registering under the same ids replaces the previous observation; passing null
                // drops it, so an old model's LiveData stop triggering rebinds.
                updateLiveDataRegistration(0, introductionVmCountDownTextColorLiveData);
                updateLiveDataRegistration(1, introductionVmCountDownTextLiveData);


                if (introductionVmCountDownTextColorLiveData != null) {
                    // read introductionVm.countDownTextColorLiveData.getValue()
                    introductionVmCountDownTextColorLiveDataGetValue = introductionVmCountDownTextColorLiveData.getValue();
                }
                // The colour is kept boxed and may be null when there is no LiveData or no value
                // yet.
                countDownTextColor = introductionVmCountDownTextColorLiveDataGetValue;

                if (introductionVmCountDownTextLiveData != null) {
                    // read introductionVm.countDownTextLiveData.getValue()
                    introductionVmCountDownTextLiveDataGetValue = introductionVmCountDownTextLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(introductionVm.countDownText)
                androidxDatabindingViewDataBindingSafeUnboxIntroductionVmCountDownText = androidx.databinding.ViewDataBinding.safeUnbox(introductionVmCountDownTextLiveDataGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(introductionVm.countDownText).toString()
                androidxDatabindingViewDataBindingSafeUnboxIntroductionVmCountDownTextViewInt1 = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxIntroductionVmCountDownText);

            // read tvNumberCountDown.getResources().getString(R.string.personal_information_introduction_edit_text_number, introductionVm.countDownText)
            counts = this.tvNumberCountDown.getResources().getString(R.string.personal_information_introduction_edit_text_number, introductionVmCountDownTextLiveDataGetValue);
            // Nested inside 0x2b but narrower: 0x28 (0x20|0x8) refetches the callback only on
            // invalidation or a new model, not on LiveData emissions.
            if ((dirtyFlags & 0x28L) != 0) {
                if (introductionVm != null) {
                    // read introductionVm.onTextInput
                    introductionVmOnTextInput = introductionVm.getOnTextInput();
                }
            }
        }

        // 0x30 is 0x20|0x10: a full invalidation or a new toolbar model.
        if ((dirtyFlags & 0x30L) != 0) {
            titleBar.setToolbarViewModel(toolbarVm);
        }

        // Uses the same 0x28 mask as the fetch, so the adapter only runs when the callback was
        // just read; it receives null if the view model is null.
        if ((dirtyFlags & 0x28L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onTextInput(this.mIntroductionEdit, introductionVmOnTextInput);
        }

        // The full formatted text, the number string and the colour are computed under the same
        // mask as this call, so the adapter always receives values from one pass; the last three
        // arguments are null.
        if ((dirtyFlags & 0x2bL) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvNumberCountDown, counts, androidxDatabindingViewDataBindingSafeUnboxIntroductionVmCountDownTextViewInt1, countDownTextColor, null, null, null);
        }
        // Always flushes the title bar's own pending bindings, whatever the mask.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionVm.countDownTextColorLiveData
        flag 1 (0x2L): introductionVm.countDownTextLiveData
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): introductionVm
        flag 4 (0x10L): toolbarVm
        flag 5 (0x20L): null
    flag mapping end*/
}
