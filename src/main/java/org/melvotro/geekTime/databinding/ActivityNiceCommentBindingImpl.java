/*
 * Keeps the nice comment screen's included title bar in step with its AudioToolbarViewModel. A
 * long dirty mask records what changed: the setter sets one bit, a change reported by the included
 * binding sets another, and invalidateAll sets a third. executeBindings takes and clears that mask
 * under the lock. It pushes the view model into the include when the setter or a full invalidation
 * marked it, and then runs the include's own pending work. The other views are only located and
 * stored, and nothing here binds values to them.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNiceCommentBindingImpl extends ActivityNiceCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the title bar include at 1, and the five views with ids at 2
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view at index 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.titleBar, 2);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivBack, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvTitle, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvSubTitle, 5);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.dWebView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNiceCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNiceCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title bar binding,
        // registered as field 0 just below.
        super(bindingComponent, root, 1
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[1]
            , (wendu.dsbridge.DWebView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the include, so that its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.audioTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find the root layout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, so the first executeBindings pushes the
        // current view model, which is null unless one has been set, into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers every binding that
                // executeBindings performs.
                mDirtyFlags = 0x4L;
        }
        audioTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts too, because executeBindings runs it as well.
        if (audioTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a generic caller can tell that this layout has no such
        // variable.
        if (4 == variableId) {
            setAudioToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel AudioToolbarViewModel) {
        this.mAudioToolbarViewModel = AudioToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches, so that listeners for that property are
        // notified.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner as this binding.
        audioTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudioTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding AudioTitleBar, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 test in executeBindings, so on its own it skips
                    // the view model push and only leads to executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means that a change arriving during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel audioToolbarViewModel = mAudioToolbarViewModel;
        // For example, after the setter the mask is 0x2, and 0x2 & 0x6 = 0x2, so the value is
        // pushed; if only 0x1 is set, then 0x1 & 0x6 = 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            audioTitleBar.setToolbarViewModel(audioToolbarViewModel);
        }
        // This runs whatever the mask holds, so the include's own pending bindings are executed on
        // every pass.
        executeBindingsOn(audioTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioTitleBar
        flag 1 (0x2L): audioToolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
