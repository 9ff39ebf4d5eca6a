/*
 * Keeps the account-security screen's views in step with an AccountSafeViewModel and a
 * ToolbarViewModel, and sends clicks on six rows back to the account view model. Setting a view
 * model, or a change in one of the five observed live data values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object's lock and
 * refreshes only the views whose mask matches. The included title bar is a nested binding: it gets
 * the toolbar view model, the lifecycle owner, invalidation and execution from this one. Each
 * click goes through a numbered listener into _internalCallbackOnClick.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel;

/**
 * Implements the listener interface so that each of the six numbered click listeners made in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included title bar layout: it sits inside the view stored in slot 1, and its
     * binding is put in slot 13 of the 21-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 14 to 20 so the base class
     * constructor can receive them even though nothing in this class writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count passed to mapBindings, and every index used in this
        // class (0 to 20) must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {13},
            new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivArrowChangePhone, 14);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvChangePhone, 15);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivArrowBindWx, 16);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivArrowBindQQ, 17);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivArrowBindWb, 18);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivArrowCancelAccount, 19);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvCancelAccount, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 3, the text view that receives changePasswordTextLiveData in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each click listener carries an id from 1 to 6, and the number in its name is not that id:
     * for example, mCallback47 carries id 2 and is attached to clChangePhone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view and fills a 21-slot array, and the private constructor then
     * unpacks that array by index.
     */
    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count and matches the six observed objects numbered 0 to 5 in
        // onFieldChange. Each slot cast must agree with the view's type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.clBindQQ.setTag(null);
        this.clBindWb.setTag(null);
        this.clBindWx.setTag(null);
        this.clCancelAccount.setTag(null);
        this.clChangePassword.setTag(null);
        this.clChangePhone.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the title bar as a nested binding of this one, so it takes part in this
        // binding's passes.
        setContainedBinding(this.titleBar);
        this.tvBindQQ.setTag(null);
        this.tvBindWb.setTag(null);
        this.tvBindWx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 4);
        // Every listener points back to this object, and only the id differs between them.
        mCallback47 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback50 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 5);
        mCallback48 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback46 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback51 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 6);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with flag 8 alone.
        // Flag 8 is part of every mask in executeBindings, so the first pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, because 0x100 already selects every branch of
     * executeBindings. The title bar is invalidated too, so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the title bar has pending work of its own;
     * the lock covers only the read of this object's flags.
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
     * Dispatches by variable id: 1 sets the account view model and 96 sets the toolbar view model.
     * Any other id returns false, so the caller learns the variable does not belong to this
     * layout. A value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountSafeVm((org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel) variable);
        }
        else if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 6 (0x40), which is part of every live-data mask, so the next pass re-reads all
     * five live data objects from the new model. Example: the flags become 0x40, and 0x40 & 0x141
     * is nonzero, so tvBindWb is re-read and reset.
     */
    @Override
    public void setAccountSafeVm(@Nullable AccountSafeViewModel AccountSafeVm) {
        this.mAccountSafeVm = AccountSafeVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Flag 7 (0x80) appears only in mask 0x180, so a new toolbar view model affects nothing but
     * the title bar.
     */
    @Override
    public void setToolBarVm(@Nullable ToolbarViewModel ToolBarVm) {
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the title bar so both bindings run under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot under which the changed object was registered: 0, 1, 2, 3 and 5 are
     * the live data slots used with updateLiveDataRegistration, and 4 is the title bar. An unknown
     * slot returns false and sets no flag.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountSafeVmUserBindWbNickNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountSafeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAccountSafeVmUserBindWxNickNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountSafeVmChangePasswordTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 5 :
                return onChangeAccountSafeVmUserBindQQNickNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets its own flag only when fieldId is BR._all; any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeAccountSafeVmUserBindWbNickNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountSafeVmUserBindWbNickNameLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSafeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountSafeVmShowLoadingLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSafeVmUserBindWxNickNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountSafeVmUserBindWxNickNameLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSafeVmChangePasswordTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountSafeVmChangePasswordTextLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10) when the title bar binding reports a change with BR._all.
     */
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSafeVmUserBindQQNickNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountSafeVmUserBindQQNickNameLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a change that arrives during this pass
     * sets fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a missing view model or live data leaves the text
        // views with null and the loading value false.
        java.lang.String accountSafeVmUserBindWbNickNameLiveDataGetValue = null;
        boolean accountSafeVmShowLoadingLiveDataGetValue = false;
        java.lang.String accountSafeVmUserBindWxNickNameLiveDataGetValue = null;
        java.lang.String accountSafeVmChangePasswordTextLiveDataGetValue = null;
        // Both view model fields are read once into locals, so a setter running during the pass
        // cannot swap a model halfway through.
        org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
        java.lang.String accountSafeVmUserBindQQNickNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountSafeVmUserBindWbNickNameLiveData = null;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> accountSafeVmShowLoadingLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountSafeVmUserBindWxNickNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountSafeVmChangePasswordTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountSafeVmUserBindQQNickNameLiveData = null;

        // 0x16f is the union of the five live-data masks (flags 0, 1, 2, 3, 5, 6 and 8). It leaves
        // out flags 4 and 7, so a toolbar-only change skips every read below.
        if ((dirtyFlags & 0x16fL) != 0) {


            // 0x141 is flag 8 (full refresh), flag 6 (new account view model) and flag 0 (this
            // live data changed), and any one of them forces a re-read. The other four masks
            // follow the same pattern with their own low bit.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (accountSafeVm != null) {
                        // read AccountSafeVm.userBindWbNickNameLiveData
                        accountSafeVmUserBindWbNickNameLiveData = accountSafeVm.getUserBindWbNickNameLiveData();
                    }
                    // Slot 0 matches case 0 in onFieldChange. Registering again on each pass keeps
                    // the observation on whatever live data the current model returns, which is
                    // null when the model is null.
                    updateLiveDataRegistration(0, accountSafeVmUserBindWbNickNameLiveData);


                    if (accountSafeVmUserBindWbNickNameLiveData != null) {
                        // read AccountSafeVm.userBindWbNickNameLiveData.getValue()
                        accountSafeVmUserBindWbNickNameLiveDataGetValue = accountSafeVmUserBindWbNickNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (accountSafeVm != null) {
                        // read AccountSafeVm.showLoadingLiveData
                        accountSafeVmShowLoadingLiveData = accountSafeVm.getShowLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, accountSafeVmShowLoadingLiveData);


                    // read (AccountSafeVm.showLoadingLiveData.getValue()) ? true : false
                    accountSafeVmShowLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(accountSafeVmShowLoadingLiveData != null ? accountSafeVmShowLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (accountSafeVm != null) {
                        // read AccountSafeVm.userBindWxNickNameLiveData
                        accountSafeVmUserBindWxNickNameLiveData = accountSafeVm.getUserBindWxNickNameLiveData();
                    }
                    updateLiveDataRegistration(2, accountSafeVmUserBindWxNickNameLiveData);


                    if (accountSafeVmUserBindWxNickNameLiveData != null) {
                        // read AccountSafeVm.userBindWxNickNameLiveData.getValue()
                        accountSafeVmUserBindWxNickNameLiveDataGetValue = accountSafeVmUserBindWxNickNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (accountSafeVm != null) {
                        // read AccountSafeVm.changePasswordTextLiveData
                        accountSafeVmChangePasswordTextLiveData = accountSafeVm.getChangePasswordTextLiveData();
                    }
                    updateLiveDataRegistration(3, accountSafeVmChangePasswordTextLiveData);


                    if (accountSafeVmChangePasswordTextLiveData != null) {
                        // read AccountSafeVm.changePasswordTextLiveData.getValue()
                        accountSafeVmChangePasswordTextLiveDataGetValue = accountSafeVmChangePasswordTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (accountSafeVm != null) {
                        // read AccountSafeVm.userBindQQNickNameLiveData
                        accountSafeVmUserBindQQNickNameLiveData = accountSafeVm.getUserBindQQNickNameLiveData();
                    }
                    updateLiveDataRegistration(5, accountSafeVmUserBindQQNickNameLiveData);


                    if (accountSafeVmUserBindQQNickNameLiveData != null) {
                        // read AccountSafeVm.userBindQQNickNameLiveData.getValue()
                        accountSafeVmUserBindQQNickNameLiveDataGetValue = accountSafeVmUserBindQQNickNameLiveData.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh, because they are final fields and never
        // change. The ids are: clChangePassword 1, clChangePhone 2, clBindWx 3, clBindQQ 4,
        // clBindWb 5, clCancelAccount 6.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewExtensionKt.singleClick(this.clBindQQ, mCallback49, 0L);
            ViewExtensionKt.singleClick(this.clBindWb, mCallback50, 0L);
            ViewExtensionKt.singleClick(this.clBindWx, mCallback48, 0L);
            ViewExtensionKt.singleClick(this.clCancelAccount, mCallback51, 0L);
            ViewExtensionKt.singleClick(this.clChangePassword, mCallback46, 0L);
            ViewExtensionKt.singleClick(this.clChangePhone, mCallback47, 0L);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Sets the loading view's visibility from the boolean computed above, which shares
            // mask 0x142 with its read.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, accountSafeVmShowLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, accountSafeVmChangePasswordTextLiveDataGetValue);
        }
        // 0x180 covers flag 7 and a full refresh. The title bar receives the toolbar model here,
        // before its own pass runs at the end of this method.
        if ((dirtyFlags & 0x180L) != 0) {

            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            TextViewBindingAdapter.setText(this.tvBindQQ, accountSafeVmUserBindQQNickNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.tvBindWb, accountSafeVmUserBindWbNickNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.tvBindWx, accountSafeVmUserBindWxNickNameLiveDataGetValue);
        }
        // Runs the title bar's pending bindings last, so that pass already sees the toolbar model
        // set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids make the same onClick call with the clicked view, so the view model must
        // tell the rows apart by that view. A click made before any account view model is set is
        // dropped by the null check.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // accountSafeVm
                org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
                // accountSafeVm != null
                boolean accountSafeVmJavaLangObjectNull = false;



                accountSafeVmJavaLangObjectNull = (accountSafeVm) != (null);
                if (accountSafeVmJavaLangObjectNull) {




                    accountSafeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // accountSafeVm
                org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
                // accountSafeVm != null
                boolean accountSafeVmJavaLangObjectNull = false;



                accountSafeVmJavaLangObjectNull = (accountSafeVm) != (null);
                if (accountSafeVmJavaLangObjectNull) {




                    accountSafeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // accountSafeVm
                org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
                // accountSafeVm != null
                boolean accountSafeVmJavaLangObjectNull = false;



                accountSafeVmJavaLangObjectNull = (accountSafeVm) != (null);
                if (accountSafeVmJavaLangObjectNull) {




                    accountSafeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // accountSafeVm
                org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
                // accountSafeVm != null
                boolean accountSafeVmJavaLangObjectNull = false;



                accountSafeVmJavaLangObjectNull = (accountSafeVm) != (null);
                if (accountSafeVmJavaLangObjectNull) {




                    accountSafeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // accountSafeVm
                org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
                // accountSafeVm != null
                boolean accountSafeVmJavaLangObjectNull = false;



                accountSafeVmJavaLangObjectNull = (accountSafeVm) != (null);
                if (accountSafeVmJavaLangObjectNull) {




                    accountSafeVm.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // accountSafeVm
                org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel accountSafeVm = mAccountSafeVm;
                // accountSafeVm != null
                boolean accountSafeVmJavaLangObjectNull = false;



                accountSafeVmJavaLangObjectNull = (accountSafeVm) != (null);
                if (accountSafeVmJavaLangObjectNull) {




                    accountSafeVm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountSafeVm.userBindWbNickNameLiveData
        flag 1 (0x2L): accountSafeVm.showLoadingLiveData
        flag 2 (0x4L): accountSafeVm.userBindWxNickNameLiveData
        flag 3 (0x8L): accountSafeVm.changePasswordTextLiveData
        flag 4 (0x10L): titleBar
        flag 5 (0x20L): accountSafeVm.userBindQQNickNameLiveData
        flag 6 (0x40L): accountSafeVm
        flag 7 (0x80L): toolBarVm
        flag 8 (0x100L): null
    flag mapping end*/
}
