/*
 * Connects the settings screen layout to a SettingsViewModel and a ToolbarViewModel. The
 * constructor maps the inflated view tree into fields, wraps eleven click callbacks and marks
 * everything dirty. Setters and LiveData change notifications OR bits into mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, and pushes the values into views. Clicks on the eleven rows come
 * back through _internalCallbackOnClick, which forwards the clicked view to the current
 * SettingsViewModel's onClick, while invalidation, pending checks, the lifecycle owner and
 * execution are passed down to the included title bar binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel;

/**
 * Implements the callback Listener so that each wrapped OnClickListener built in the constructor
 * reports back here with its own numeric source id.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 15 of the 18-slot bindings array holds the
     * layout_title_bar binding, and it sits inside the view at index 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached by id rather than by binding tag; mapBindings puts ivArrowClearCache
     * at index 16 and lineAbout at index 17 so the base class can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {15},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowClearCache, 16);
        sViewsWithIds.put(R.id.lineAbout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Along with mboundView0 at index 0, this LinearLayout at index 1 is held only in this class;
     * the title bar include sits inside it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each mCallback1NN field is an OnClickListener created with source id NN, so mCallback108
     * reports id 8 and mCallback111 reports id 11 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the root view and fills an 18-slot array (indices 0 to 17) from view tags,
     * the include description and the id table; the private constructor then reads each view out
     * of it by index.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields: the title bar binding and the three
        // SettingsViewModel LiveData, numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on these views were only needed for mapBindings to locate them, so they are
        // cleared once the views are held in fields.
        this.clAbout.setTag(null);
        this.clAccountSafe.setTag(null);
        this.clAddress.setTag(null);
        this.clClearCache.setTag(null);
        this.clGradeToApp.setTag(null);
        this.clLogout.setTag(null);
        this.clPlayDownSetting.setTag(null);
        this.clPrivacySetting.setTag(null);
        this.clPushSetting.setTag(null);
        this.clRecommendFriend.setTag(null);
        this.clShotScreenSetting.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks titleBar as contained in this binding; its own pending work is run by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.titleBar);
        this.tvClearCacheSize.setTag(null);
        // Tags the root view with this binding so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback104 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 4);
        mCallback108 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 8);
        mCallback105 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 5);
        mCallback101 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback109 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 9);
        mCallback106 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 6);
        mCallback102 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback110 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 10);
        mCallback107 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 7);
        mCallback103 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback111 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 11);
        // Construction ends with everything dirty, so the first executeBindings installs click
        // handlers, sets visibility and text, and hands the toolbar model to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is contained in every mask that
                // executeBindings tests (0x62, 0x64, 0x68, 0x50), so one full pass covers any bits
                // it overwrites.
                mDirtyFlags = 0x40L;
        }
        // The title bar is invalidated as well, so its own bindings rerun when
        // executeBindingsOn(titleBar) is reached.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included title bar has work of its own;
     * the lock keeps the read consistent with setters called on other threads.
     */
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

    /**
     * Routes a variable by its binding id: 96 goes to setToolBarVm and 88 to setSettingVm, and any
     * other id returns false to show the layout has no such variable. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setToolBarVm((ToolbarViewModel) variable);
        }
        else if (88 == variableId) {
            setSettingVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the toolbar model, sets bit 0x10, notifies observers of id 96 and schedules a rebind;
     * executeBindings then passes the model to the title bar under mask 0x50.
     */
    @Override
    public void setToolBarVm(@Nullable ToolbarViewModel ToolBarVm) {
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x20 lies in all three LiveData masks (0x62, 0x64, 0x68), so the next pass re-reads
     * every LiveData from the new model and moves the observers onto them. Click handling reads
     * mSettingVm at click time and needs no re-attach.
     */
    @Override
    public void setSettingVm(@Nullable SettingsViewModel SettingVm) {
        this.mSettingVm = SettingVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * LiveData bindings only update while a lifecycle owner is set; the included title bar is
     * given the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; localFieldId picks the source (0 title bar, 1
     * loading, 2 cache size, 3 login). Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeSettingVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingVmCacheSizeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingVmIsLoginLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets bit 0x1 and returns true; other field ids
     * are ignored.
     */
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For LiveData, fieldId 0 means the value changed; bit 0x2 drives the loading visibility
     * update under mask 0x62.
     */
    private boolean onChangeSettingVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingVmShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the cache-size text update under mask 0x64.
     */
    private boolean onChangeSettingVmCacheSizeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SettingVmCacheSizeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the clLogout visibility update under mask 0x68.
     */
    private boolean onChangeSettingVmIsLoginLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingVmIsLoginLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it inside the lock, so changes that arrive while the views are
     * being updated set fresh bits and cause another pass rather than being lost. The view models
     * are read into locals once, so every step below sees the same instances.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
        org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel settingVm = mSettingVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingVmShowLoadingLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingVmShowLoadingLiveData = null;
        java.lang.String settingVmCacheSizeLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingVmIsLoginLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingVmIsLoginLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> settingVmCacheSizeLiveData = null;

        // 0x6e is the union of the three LiveData masks, and each mask combines its LiveData bit
        // with the settingVm bit 0x20 and the full-invalidate bit 0x40. For example, after only
        // setSettingVm, dirtyFlags is 0x20, so all three inner blocks run.
        if ((dirtyFlags & 0x6eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (settingVm != null) {
                    // read settingVm.showLoadingLiveData
                    settingVmShowLoadingLiveData = settingVm.getShowLoadingLiveData();
                }
                // Called even when settingVm is null, so slot 1 is unregistered rather than left
                // observing an old model's LiveData. safeUnbox then turns a null LiveData or a
                // null value into false.
                updateLiveDataRegistration(1, settingVmShowLoadingLiveData);
                // read settingVm.showLoadingLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxSettingVmShowLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingVmShowLoadingLiveData != null ? settingVmShowLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (settingVm != null) {
                    // read settingVm.cacheSizeLiveData
                    settingVmCacheSizeLiveData = settingVm.getCacheSizeLiveData();
                }
                // Slot 2 follows the same re-registration rule; with a null LiveData or value the
                // text set below is null.
                updateLiveDataRegistration(2, settingVmCacheSizeLiveData);
                if (settingVmCacheSizeLiveData != null) {
                    // read settingVm.cacheSizeLiveData.getValue()
                    settingVmCacheSizeLiveDataGetValue = settingVmCacheSizeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (settingVm != null) {
                    // read settingVm.isLoginLiveData
                    settingVmIsLoginLiveData = settingVm.isLoginLiveData();
                }
                // Slot 3 follows the same rule; a null model, LiveData or value unboxes to false.
                updateLiveDataRegistration(3, settingVmIsLoginLiveData);
                // read settingVm.isLoginLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxSettingVmIsLoginLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingVmIsLoginLiveData != null ? settingVmIsLoginLiveData.getValue() : null);
            }
        }
        // Only bit 0x40, which invalidateAll sets, installs the click handlers, so they are
        // attached on a full invalidation and not on every view model change.
        if ((dirtyFlags & 0x40L) != 0) {
            // Row to source id: clAbout 9, clAccountSafe 1, clAddress 2, clClearCache 7,
            // clGradeToApp 8, clLogout 11, clPlayDownSetting 6, clPrivacySetting 3, clPushSetting
            // 5, clRecommendFriend 10, clShotScreenSetting 4.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clAbout, mCallback109, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clAccountSafe, mCallback101, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clAddress, mCallback102, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clClearCache, mCallback107, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clGradeToApp, mCallback108, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clLogout, mCallback111, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clPlayDownSetting, mCallback106, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clPrivacySetting, mCallback103, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clPushSetting, mCallback105, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clRecommendFriend, mCallback110, 0l);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clShotScreenSetting, mCallback104, 0l);
        }
        // Mask 0x68 is the login bit 0x8 plus 0x20 and 0x40; the flag passed in is false whenever
        // settingVm or its LiveData is null.
        if ((dirtyFlags & 0x68L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.clLogout, androidxDatabindingViewDataBindingSafeUnboxSettingVmIsLoginLiveDataGetValue);
        }
        // Mask 0x62 is the loading bit 0x2 plus 0x20 and 0x40, using the flag unboxed above.
        if ((dirtyFlags & 0x62L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, androidxDatabindingViewDataBindingSafeUnboxSettingVmShowLoadingLiveDataGetValue);
        }
        // Mask 0x50 is the toolbar bit 0x10 plus 0x40; a null toolbar model is passed through
        // unchanged.
        if ((dirtyFlags & 0x50L) != 0) {
            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        // Mask 0x64 is the cache-size bit 0x4 plus 0x20 and 0x40; the value is the string read
        // above, or null.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClearCacheSize, settingVmCacheSizeLiveDataGetValue);
        }
        // Runs the title bar's own pending bindings after its model was set above, so it renders
        // with the new model in the same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Every source id from 1 to 11 does the same thing: it reads mSettingVm once and, if that is
     * non-null, calls its onClick with the clicked view, so the view model tells the rows apart by
     * the view. Clicks before setSettingVm, or after it is set to null, are dropped, and an id
     * outside 1 to 11 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingVm != null
        boolean settingVmJavaLangObjectNull = false;
        // settingVm
        org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel settingVm = mSettingVm;

        switch(sourceId) {
            // Source 4 is the listener on clShotScreenSetting.
            case 4: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 8 is the listener on clGradeToApp.
            case 8: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is the listener on clPushSetting.
            case 5: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is the listener on clAccountSafe.
            case 1: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 9 is the listener on clAbout.
            case 9: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is the listener on clPlayDownSetting.
            case 6: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the listener on clAddress.
            case 2: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 10 is the listener on clRecommendFriend.
            case 10: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 7 is the listener on clClearCache.
            case 7: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is the listener on clPrivacySetting.
            case 3: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
            // Source 11 is the listener on clLogout, whose visibility follows the login flag in
            // executeBindings.
            case 11: {
                // settingVm != null
                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {
                    // settingVm.onClick(view)
                    settingVm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): settingVm.showLoadingLiveData
        flag 2 (0x4L): settingVm.cacheSizeLiveData
        flag 3 (0x8L): settingVm.isLoginLiveData
        flag 4 (0x10L): toolBarVm
        flag 5 (0x20L): settingVm
        flag 6 (0x40L): null
    flag mapping end*/
}
