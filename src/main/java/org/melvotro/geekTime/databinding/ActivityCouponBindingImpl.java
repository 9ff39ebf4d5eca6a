/*
 * Binds the coupon layout and forwards a ToolbarViewModel into the included title bar binding. The
 * included binding is registered as a contained binding on observer slot 0, so its changes,
 * invalidation, pending state and lifecycle owner all pass through this object. executeBindings
 * passes the model down only when the model or the full-refresh bit has changed, and then always
 * runs the title bar's own pending bindings.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

import wendu.dsbridge.DWebView;

public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the include declared on the root, index 0, puts the
        // layout_title_bar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] { R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding expression and is found by its id at slot 2.
        sViewsWithIds.put(R.id.dWebView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single onFieldChange case, which is titleBar.
        super(bindingComponent, root, 1
            , (DWebView) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar on slot 0, so changes in it reach onFieldChange and its bindings run
        // with this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes a full refresh reach the title bar's
        // views.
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
        // Pending work in the title bar counts as pending for this binding, even when this
        // binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the same id passed to notifyPropertyChanged for the toolbar model; any other id
        // returns false.
        if (97 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, otherwise any LiveData it binds would not be
        // observed.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a title bar change does not send the
                    // model again; the rebind only reaches executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x6 is the model bit 0x2 or the full-refresh bit 0x4; for example, after
        // setToolbarViewModel the flags are 0x2 and the model, possibly null, is passed to
        // titleBar.
        if ((dirtyFlags & 0x6L) != 0) {

                this.titleBar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs on every pass, so pending bindings in the title bar are applied even when nothing
        // in this binding changed.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
