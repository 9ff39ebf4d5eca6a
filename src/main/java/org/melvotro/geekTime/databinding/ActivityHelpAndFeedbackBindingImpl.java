/*
 * Binds the help-and-feedback screen and passes a toolbar view model into the title-bar layout it
 * includes. The constructor maps the root view tree into seven slots, hands the typed views to the
 * superclass, registers the title bar as a contained binding and marks the whole binding dirty.
 * Setters and change callbacks set bits in one dirty mask under this object's lock.
 * executeBindings takes and clears that mask in one step and forwards the view model only when bit
 * 0x2 or 0x4 is set. It then always runs the title bar's own pending bindings.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ActivityHelpAndFeedbackBindingImpl extends ActivityHelpAndFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: index 0 for the root ConstraintLayout, 1 for the included title
        // bar, and 2 through 6 for the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under root position 0, uses layout_title_bar and lands in slot 1, which
        // the constructor casts to LayoutTitleBarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.llBottomBar, 4);
        sViewsWithIds.put(R.id.frCustomerService, 5);
        sViewsWithIds.put(R.id.frFeedback, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHelpAndFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array by tag and by id, and
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHelpAndFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title bar is the only one, as id 0 in
        // onFieldChange. Each array index here must match the id table above, for example the
        // divider at 3 and the web view at 2.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[1]
            , (org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts from a full mask so the first pass pushes whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 by itself passes the 0x6 test in
                // executeBindings, so no earlier bit is needed.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views are also recomputed on the next pass.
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
        // Pending work in the title bar counts as pending here, so a caller waiting on this
        // binding also waits for the included layout.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the only variable id this binding accepts; any other id returns false and leaves
        // all state unchanged.
        if (97 == variableId) {
            setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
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
            // Bit 0x2 marks a new view model; executeBindings tests it through the mask 0x6
            // (0x2|0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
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
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Bit 0x1 is outside the 0x6 mask, so a
        // title-bar change causes a rebind pass without handing the view model over again.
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
        // Copying and clearing under the lock means a setter that races with this pass re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // Example: after setToolbarViewModel the mask is 0x2, and 0x2 & 0x6 = 0x2, so the title
        // bar receives the model; a mask of only 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs whatever the mask, so changes inside the title bar still reach its views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): ToolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
