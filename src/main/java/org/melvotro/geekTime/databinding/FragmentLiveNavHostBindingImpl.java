/*
 * Binds a fragment layout's title bar to a ToolbarViewModel: the title from the view model's
 * toolbar LiveData goes into a text view, and two flags from the same entity set the visibility of
 * the back and close containers. Changes come in through setToolbarViewModel or through the
 * LiveData observer routed into onFieldChange. Each of these ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes the values to the views. Clicks on the back and close containers pass through two
 * callback objects into _internalCallbackOnClick, which calls the view model when one is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import org.melvotro.geekTime.R;

public class FragmentLiveNavHostBindingImpl extends FragmentLiveNavHostBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views without binding tags are listed, each mapped to its slot in the bindings array.
     * Slots 0 to 3 are absent here, so mapBindings places those views by their tags, and the
     * constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.liveNavHost, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLiveNavHostBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 is the size of the bindings array, one slot per indexed view from 0 to 8, so it
        // must stay above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiveNavHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar LiveData is watched,
        // under local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 1 and 3 are rlBack and rlClose; like slots 0 and 2, they were found by tag, so
        // their tags are cleared.
        this.rlBack.setTag(null);
        this.rlClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback2 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with just 0x4 and requests the first rebind, so the
        // first pass reads the view model chain and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone is enough for a full pass: it falls inside the 0x7 mask that refreshes the
     * text and visibility, and it is the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 97; for any other id the binding is left untouched and false is returned.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of toolbarViewModel
        if (97 == variableId) {
            setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x2 is set, so the rebind that follows reads the new
     * value. A null view model is allowed and leads to a null title and false for both visibility
     * flags.
     */
    public void setToolbarViewModel(@androidx.annotation.Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelToolbarLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity> ToolbarViewModelToolbarLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids leave the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated leaves fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelToolbarLiveDataGetTitle = null;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity> toolbarViewModelToolbarLiveData = null;
        boolean toolbarViewModelToolbarLiveDataGetLeftImageShow = false;
        org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity ToolbarViewModelToolbarLiveDataValue = null;
        boolean toolbarViewModelToolbarLiveDataGetRightImageRes1Show = false;

        // Any of the three bits rereads the whole chain, from view model to LiveData to value, and
        // stops at the first null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.toolbarLiveData
                    toolbarViewModelToolbarLiveData = toolbarViewModel.getToolbarLiveData();
                }
                // This runs even when the LiveData is null, so the observer on a previous view
                // model's LiveData is replaced or dropped.
                updateLiveDataRegistration(0, toolbarViewModelToolbarLiveData);


                if (toolbarViewModelToolbarLiveData != null) {
                    // read ToolbarViewModel.toolbarLiveData.getValue()
                    ToolbarViewModelToolbarLiveDataValue = toolbarViewModelToolbarLiveData.getValue();
                }


                // With no value the defaults stay. For example, a LiveData that holds nothing yet
                // gives setText(null) and false for both rlBack and rlClose.
                if (ToolbarViewModelToolbarLiveDataValue != null) {
                    // read ToolbarViewModel.toolbarLiveData.getValue().getTitle()
                    toolbarViewModelToolbarLiveDataGetTitle = ToolbarViewModelToolbarLiveDataValue.getTitle();
                    // read ToolbarViewModel.toolbarLiveData.getValue().getLeftImageShow()
                    toolbarViewModelToolbarLiveDataGetLeftImageShow = ToolbarViewModelToolbarLiveDataValue.getLeftImageShow();
                    // read ToolbarViewModel.toolbarLiveData.getValue().getRightImageRes1Show()
                    toolbarViewModelToolbarLiveDataGetRightImageRes1Show = ToolbarViewModelToolbarLiveDataValue.getRightImageRes1Show();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelToolbarLiveDataGetTitle);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrInvisible(this.rlBack, toolbarViewModelToolbarLiveDataGetLeftImageShow);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rlClose, toolbarViewModelToolbarLiveDataGetRightImageRes1Show);
        }
        // Listeners are attached only on bit 0x4. A later setToolbarViewModel (bit 0x2) needs no
        // reattaching, because the callbacks read mToolbarViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rlBack, this.mCallback1, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rlClose, this.mCallback2, 0L);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ToolbarViewModel
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // ToolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // mToolbarViewModel is read once into a local before dispatching. Id 1 (the back
        // container) calls leftBackClicked and id 2 (the close container) calls rightImage1Click;
        // with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // ToolbarViewModel != null
                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                // ToolbarViewModel != null
                if (toolbarViewModelJavaLangObjectNull) {


                    toolbarViewModel.leftBackClicked();
                }
                break;
            }
            case 2: {
                // ToolbarViewModel != null
                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                // ToolbarViewModel != null
                if (toolbarViewModelJavaLangObjectNull) {


                    toolbarViewModel.rightImage1Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.toolbarLiveData
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
