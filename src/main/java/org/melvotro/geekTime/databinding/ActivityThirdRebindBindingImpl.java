/*
 * Binds a screen in which three avatar and nickname pairs and an explanation text are filled from
 * the view module's bindInfo LiveData. The title bar receives the toolbar model, and the cancel
 * and rebind texts get click listeners. Setters and the LiveData observer OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits and updates only the views whose
 * mask matches. Clicks return through _internalCallbackOnClick with a source id and go to the view
 * module read at click time. Bit 0x10, set by invalidateAll from the constructor, runs every
 * branch once, including listener setup.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

/**
 * Implements the click Listener so both click wrappers route back to this instance.
 */
public class ActivityThirdRebindBindingImpl extends ActivityThirdRebindBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the title-bar layout included under the root view in slot 0 has its
        // binding in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"},
            new int[] {10}, new int[] {R.layout.layout_title_bar});
        // The two arrow images have ids but no expressions, so they are found by id into slots 11
        // and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNewArrow, 11);
        sViewsWithIds.put(R.id.imgOldArrow, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The two wrappers differ only in source id: mCallback58 carries 1 and goes on tvRebind,
     * mCallback59 carries 2 and goes on tvCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityThirdRebindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen slots from view tags and the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityThirdRebindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are slot 0 for bindInfo and slot 1 for the title bar; the array
        // indices are passed in the parent constructor's order, so the two arrows come from the
        // id-only slots 11 and 12.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were needed only to locate these views while mapping bindings.
        this.geekAvatar.setTag(null);
        this.geekNickName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newAvatar.setTag(null);
        this.newNickName.setTag(null);
        this.oldAvatar.setTag(null);
        this.oldNickName.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvCancel.setTag(null);
        this.tvExplain.setTag(null);
        this.tvRebind.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback58 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone selects all three branches of executeBindings; the title
                // bar is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included title bar still has work.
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
        // 97 and 104 are the ids the two setters report through notifyPropertyChanged; anything
        // else returns false.
        if (97 == variableId) {
            setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else if (104 == variableId) {
            setViewModule((org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x4 meets only the 0x14 mask, so a new toolbar model rebinds just the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModule(@Nullable org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            // 0x8 meets the 0x19 mask, so bindInfo is fetched from the new view module and all
            // seven text and image views refresh; the click listeners need no refresh because they
            // read mViewModule when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's own LiveData bindings observe with the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bindInfo LiveData registered in executeBindings, slot 1 the title bar; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModuleBindInfo((androidx.lifecycle.MutableLiveData<org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo>) object, fieldId);
            case 1 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModuleBindInfo(androidx.lifecycle.MutableLiveData<org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo> ViewModuleBindInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns the user-info branch when the LiveData holds a new
                    // BindPhoneUserInfo; true asks the base class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the title-bar bit; the included layout's own updates run in
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rebindContent = null;
        java.lang.String viewModuleBindInfoUserinfoNickname = null;
        java.lang.String viewModuleBindInfoCurrentNickname = null;
        java.lang.String viewModuleBindInfoCurrentAvatar = null;
        java.lang.String viewModuleBindInfoUserinfoAvatar = null;
        java.lang.String viewModuleBindInfoBindedAvatar = null;
        java.lang.String viewModuleBindInfoBindedNickname = null;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel viewModule = mViewModule;
        androidx.lifecycle.MutableLiveData<org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo> viewModuleBindInfo = null;
        org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo viewModuleBindInfoValue = null;
        org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo.ConflictUserInfo viewModuleBindInfoUserinfo = null;
        org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo.ConflictInfo viewModuleBindInfoCurrent = null;
        org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo.ConflictInfo viewModuleBindInfoBinded = null;

        // 0x19 joins bindInfo 0x1, viewModule 0x8 and full 0x10. A LiveData change sets 0x1: 0x1 &
        // 0x19 = 0x1 runs this branch, while 0x1 & 0x14 = 0 and 0x1 & 0x10 = 0 skip the title bar
        // and the listeners.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModule != null) {
                    // read viewModule.bindInfo
                    viewModuleBindInfo = viewModule.getBindInfo();
                }
                // Moves the slot-0 observer to the current view module's LiveData, or removes it
                // when there is none.
                updateLiveDataRegistration(0, viewModuleBindInfo);


                if (viewModuleBindInfo != null) {
                    // read viewModule.bindInfo.getValue()
                    viewModuleBindInfoValue = viewModuleBindInfo.getValue();
                }


                // Each level is read only when the one above is non-null; a missing value leaves
                // all six strings null, and they reach the views as null.
                if (viewModuleBindInfoValue != null) {
                    // read viewModule.bindInfo.getValue().current
                    viewModuleBindInfoCurrent = viewModuleBindInfoValue.getCurrent();
                    // read viewModule.bindInfo.getValue().binded
                    viewModuleBindInfoBinded = viewModuleBindInfoValue.getBinded();
                    // read viewModule.bindInfo.getValue().userinfo
                    viewModuleBindInfoUserinfo = viewModuleBindInfoValue.getUserinfo();
                }


                // current feeds the new avatar and nickname, binded the old ones, and userinfo
                // geekAvatar and geekNickName, as the setter calls below show.
                if (viewModuleBindInfoCurrent != null) {
                    // read viewModule.bindInfo.getValue().current.nickname
                    viewModuleBindInfoCurrentNickname = viewModuleBindInfoCurrent.getNickname();
                    // read viewModule.bindInfo.getValue().current.avatar
                    viewModuleBindInfoCurrentAvatar = viewModuleBindInfoCurrent.getAvatar();
                }
                if (viewModuleBindInfoBinded != null) {
                    // read viewModule.bindInfo.getValue().binded.avatar
                    viewModuleBindInfoBindedAvatar = viewModuleBindInfoBinded.getAvatar();
                    // read viewModule.bindInfo.getValue().binded.nickname
                    viewModuleBindInfoBindedNickname = viewModuleBindInfoBinded.getNickname();
                }
                if (viewModuleBindInfoUserinfo != null) {
                    // read viewModule.bindInfo.getValue().userinfo.nickname
                    viewModuleBindInfoUserinfoNickname = viewModuleBindInfoUserinfo.getNickname();
                    // read viewModule.bindInfo.getValue().userinfo.avatar
                    viewModuleBindInfoUserinfoAvatar = viewModuleBindInfoUserinfo.getAvatar();
                }


                    // read @androidx.annotation.StringRes(R.string.rebind_content) viewModule.bindInfo.getValue().binded.nickname
                rebindContent = tvExplain.getResources().getString(R.string.rebind_content, viewModuleBindInfoBindedNickname, viewModuleBindInfoCurrentNickname);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each image view gets its avatar string through loadCircleHeader.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.geekAvatar, viewModuleBindInfoUserinfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geekNickName, viewModuleBindInfoUserinfoNickname);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.newAvatar, viewModuleBindInfoCurrentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNickName, viewModuleBindInfoCurrentNickname);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.oldAvatar, viewModuleBindInfoBindedAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldNickName, viewModuleBindInfoBindedNickname);
            // rebindContent is formatted from R.string.rebind_content with the binded nickname
            // first and the current nickname second, even when either is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, rebindContent);
        }
        // Runs for a new toolbar model or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleBar.setToolbarViewModel(toolbarViewModel);
        }
        // Only a full rebind attaches the listeners, so they are set after construction or
        // invalidateAll and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewExtensionKt.singleClick(this.tvCancel, mCallback59, 0L);
            ViewExtensionKt.singleClick(this.tvRebind, mCallback58, 0L);
        }
        // Runs after the toolbar model is handed over, so the title bar binds with it in this
        // pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 for tvRebind, 2 for
        // tvCancel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModule
                org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel viewModule = mViewModule;
                // viewModule != null
                boolean viewModuleJavaLangObjectNull = false;



                viewModuleJavaLangObjectNull = (viewModule) != (null);
                // A click before any view module is set does nothing.
                if (viewModuleJavaLangObjectNull) {




                    // The rebind text triggers thirdRebind on the current view module.
                    viewModule.thirdRebind();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModule
                org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel viewModule = mViewModule;
                // viewModule != null
                boolean viewModuleJavaLangObjectNull = false;



                viewModuleJavaLangObjectNull = (viewModule) != (null);
                if (viewModuleJavaLangObjectNull) {




                    // The cancel text triggers cancelRebind on the current view module.
                    viewModule.cancelRebind();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModule.bindInfo
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): viewModule
        flag 4 (0x10L): null
    flag mapping end*/
}
