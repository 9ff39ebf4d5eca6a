/*
 * Binds the change-password screen's views to a ChangePasswordViewModel and a ToolbarViewModel,
 * and records what has changed as bits in mDirtyFlags. The two setters and the LiveData change
 * callbacks set bits and ask for a rebind. executeBindings takes and clears those bits under the
 * lock. It rereads only the view-model values whose bits are set and pushes them into the progress
 * bar, the three password fields and the finish button. Five clickable views share one callback
 * entry point that forwards the clicked view to the view model's onClick. The included title bar
 * binding is invalidated, given the lifecycle owner and bound together with this one.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel;

public class ActivityChangePasswordBindingImpl extends
        ActivityChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the size of the bindings array. setIncludes records that the view at index 1
        // contains the layout_title_bar include, and that its binding is stored at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_title_bar"},
                new int[]{11}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // tvInitPassword is located by its id, not by a binding tag, and is stored at index 12.
        sViewsWithIds.put(R.id.tvInitPassword, 12);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Each of these callbacks wraps this binding with a source id from 1 to 5, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local slots: 0 for the finish-button LiveData, 1 for the
        // title bar and 2 for the loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ProgressBar) bindings[10]
                , (EditText) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
        );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.loading.setTag(null);
        this.mConfirmNewPasswordEdt.setTag(null);
        this.mConfirmNewPasswordEyeIv.setTag(null);
        this.mFinishBtnTv.setTag(null);
        this.mNewPasswordEdt.setTag(null);
        this.mNewPasswordEyeIv.setTag(null);
        this.mOldPasswordEdt.setTag(null);
        this.mOldPasswordEyeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding, so its changes reach onFieldChange through
        // slot 1.
        setContainedBinding(this.titleBar);
        this.tvForgetPw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings evaluates every branch and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 alone selects every branch: the masks 0x2d,
            // 0x28, 0x29, 0x2c, 0x30 and 0x20 all contain it.
            mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the title bar counts.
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
        // Any id other than 7 or 96 is not a variable of this layout, so the method returns false
        // and leaves the state unchanged.
        if (7 == variableId) {
            setChangePasswordVm((ChangePasswordViewModel) variable);
        }
        else if (96 == variableId) {
            setToolBarVm((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangePasswordVm(@Nullable ChangePasswordViewModel ChangePasswordVm) {
        // The field is written before the flag is set. Bit 0x8 is inside masks 0x28, 0x29 and
        // 0x2c, so a new view model makes the next pass reread the inputs and both LiveData
        // values.
        this.mChangePasswordVm = ChangePasswordVm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setToolBarVm(@Nullable ToolbarViewModel ToolBarVm) {
        // Bit 0x10 only matches mask 0x30, which hands toolBarVm to the title bar.
        this.mToolBarVm = ToolBarVm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title bar, so its LiveData expressions follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells whether the change dirtied this binding. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordVmFinishBtnClickableLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((LayoutTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeChangePasswordVmShowLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordVmFinishBtnClickableLiveData(MutableLiveData<Boolean> ChangePasswordVmFinishBtnClickableLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty. Any other
        // id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordVmShowLoadingLiveData(MutableLiveData<Boolean> ChangePasswordVmShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<String, kotlin.Unit> changePasswordVmConfirmNewPasswordInput = null;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> changePasswordVmOldPasswordInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePasswordVmShowLoadingLiveData = null;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> changePasswordVmNewPasswordInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePasswordVmFinishBtnClickableLiveData = null;
        boolean changePasswordVmFinishBtnClickableLiveDataGetValue = false;
        org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel changePasswordVm = mChangePasswordVm;
        boolean changePasswordVmShowLoadingLiveDataGetValue = false;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
        // 0x2d is 0x20 | 0x8 | 0x4 | 0x1: at least one value derived from the view model has to be
        // read again.
        if ((dirtyFlags & 0x2dL) != 0) {

                // The three input callbacks depend only on which view model is set, so they are
                // reread only on 0x8 or a full invalidation.
                if ((dirtyFlags & 0x28L) != 0) {
                        if (changePasswordVm != null) {
                            // read changePasswordVm.confirmNewPasswordInput
                            changePasswordVmConfirmNewPasswordInput = changePasswordVm.getConfirmNewPasswordInput();
                            // read changePasswordVm.oldPasswordInput
                            changePasswordVmOldPasswordInput = changePasswordVm.getOldPasswordInput();
                            // read changePasswordVm.newPasswordInput
                            changePasswordVmNewPasswordInput = changePasswordVm.getNewPasswordInput();
                        }
                }
                // 0x29 adds 0x1, so a finish-button LiveData change rereads that value alone. For
                // example, flags 0x1 give 0x1 & 0x28 = 0, which skips the inputs.
                if ((dirtyFlags & 0x29L) != 0) {


                        if (changePasswordVm != null) {
                            // read changePasswordVm.finishBtnClickableLiveData
                            changePasswordVmFinishBtnClickableLiveData = changePasswordVm.getFinishBtnClickableLiveData();
                        }
                        // Runs even when the view model is null, so a cleared view model also
                        // unregisters the LiveData previously held in slot 0.
                        updateLiveDataRegistration(0, changePasswordVmFinishBtnClickableLiveData);


                        if (changePasswordVmFinishBtnClickableLiveData != null) {
                            // read changePasswordVm.finishBtnClickableLiveData.getValue()
                            changePasswordVmFinishBtnClickableLiveDataGetValue = ViewDataBinding.safeUnbox(changePasswordVmFinishBtnClickableLiveData.getValue());
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {


                        if (changePasswordVm != null) {
                            // read changePasswordVm.showLoadingLiveData
                            changePasswordVmShowLoadingLiveData = changePasswordVm.getShowLoadingLiveData();
                        }
                        // Slot 2 ties this LiveData's changes to onFieldChange case 2 and bit 0x4.
                        updateLiveDataRegistration(2, changePasswordVmShowLoadingLiveData);


                        if (changePasswordVmShowLoadingLiveData != null) {
                            // read changePasswordVm.showLoadingLiveData.getValue()
                            changePasswordVmShowLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(changePasswordVmShowLoadingLiveData.getValue());
                        }
                }
        }
        // Example: a loading change sets 0x4, and 0x4 & 0x2c is 0x4, so the loading visibility is
        // reapplied. The inputs (0x28) and the button (0x29) are skipped.
        if ((dirtyFlags & 0x2cL) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, changePasswordVmShowLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onTextInput(this.mConfirmNewPasswordEdt, changePasswordVmConfirmNewPasswordInput);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onTextInput(this.mNewPasswordEdt, changePasswordVmNewPasswordInput);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onTextInput(this.mOldPasswordEdt, changePasswordVmOldPasswordInput);
        }
        // Listeners are attached only when 0x20 is set, which happens only in invalidateAll; a
        // view-model change alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mConfirmNewPasswordEyeIv, mCallback11, 0);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mFinishBtnTv, mCallback13, 0);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mNewPasswordEyeIv, mCallback10, 0);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mOldPasswordEyeIv, mCallback9, 0);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvForgetPw, mCallback12, 0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The finish button's clickability follows the unboxed LiveData value, which is false
            // when the view model or its value is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setViewClickable(this.mFinishBtnTv, changePasswordVmFinishBtnClickableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // toolBarVm is passed even when it is null.
            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        // Runs after setToolbarViewModel, so the title bar applies the new view model in this same
        // pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changePasswordVm != null
        boolean changePasswordVmJavaLangObjectNull = false;
        // changePasswordVm
        org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel changePasswordVm = mChangePasswordVm;



        // Every source id does the same thing: it calls onClick with the clicked view if a view
        // model is set, and otherwise the click is ignored.
        switch(sourceId) {
            case 1: {
                // changePasswordVm != null
                changePasswordVmJavaLangObjectNull = (changePasswordVm) != (null);
                if (changePasswordVmJavaLangObjectNull) {




                    changePasswordVm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // changePasswordVm != null
                changePasswordVmJavaLangObjectNull = (changePasswordVm) != (null);
                if (changePasswordVmJavaLangObjectNull) {




                    changePasswordVm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // changePasswordVm != null
                changePasswordVmJavaLangObjectNull = (changePasswordVm) != (null);
                if (changePasswordVmJavaLangObjectNull) {




                    changePasswordVm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // changePasswordVm != null
                changePasswordVmJavaLangObjectNull = (changePasswordVm) != (null);
                if (changePasswordVmJavaLangObjectNull) {




                    changePasswordVm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // changePasswordVm != null
                changePasswordVmJavaLangObjectNull = (changePasswordVm) != (null);
                if (changePasswordVmJavaLangObjectNull) {




                    changePasswordVm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): changePasswordVm.finishBtnClickableLiveData
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): changePasswordVm.showLoadingLiveData
        flag 3 (0x8L): changePasswordVm
        flag 4 (0x10L): toolBarVm
        flag 5 (0x20L): null
    flag mapping end*/
}
