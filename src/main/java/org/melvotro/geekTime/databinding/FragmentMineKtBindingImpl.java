/*
 * Binds a layout made of a root ConstraintLayout that holds a title-bar include, a loading
 * include, a FrameLayout behind the title bar and a RecyclerView. A ToolbarViewModel given through
 * setVariable or setAudioToolbarViewModel is passed on to the title-bar binding. On a full
 * invalidation, the FrameLayout gets a top padding equal to the status bar height. Setters and
 * child-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock, applies the matching updates, then runs both
 * child bindings.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.StatusBarCompatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

public class FragmentMineKtBindingImpl extends FragmentMineKtBinding {

    /**
     * Lists the two layouts included inside slot 0, the root: layout_title_bar goes to binding
     * slot 2 and include_loading to slot 3, out of the five slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Holds views found by id rather than by tag; only rvMine, which lands in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 means the loading include changed, 2 the title bar changed, 4 the toolbar view model
     * was set, 8 a full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        int[] iArr = new int[2];
        iArr[0] = 2;
        iArr[1] = 3;
        String[] strArr = new String[2];
        strArr[0] = "layout_title_bar";
        strArr[1] = "include_loading";
        int[] iArr2 = new int[2];
        iArr2[0] = R.layout.layout_title_bar;
        iArr2[1] = R.layout.include_loading;
        sIncludes.setIncludes(0, strArr, iArr, iArr2);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMine, 4);
    }


    public FragmentMineKtBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Fills a five-slot array: 0 is the root ConstraintLayout, 1 the FrameLayout, 2 and 3 the
        // included bindings, 4 the RecyclerView. The private constructor casts each slot to its
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private FragmentMineKtBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 2 reserves two observed local fields, which onFieldChange receives as ids 0 (loading
        // include) and 1 (title bar).
        super(bindingComponent, root, 2
                , (IncludeLoadingBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (LayoutTitleBarBinding) bindings[2]
                , (FrameLayout) bindings[1]);
        // Links each include to this binding as its container. parent and titleBarBg lose the
        // layout tags that were used to find them, now that they are mapped.
        this.setContainedBinding(this.includeLoading);
        this.parent.setTag(null);
        this.setContainedBinding(this.titleBar);
        this.titleBarBg.setTag(null);
        this.setRootTag(root);
        // Marks a full invalidation, so the first executeBindings applies the status bar padding
        // and pushes the model.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the children are asked
        // outside it, so a pending change in either include also counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 1, 2 or 4 bits are replaced by 8. The model is
            // still pushed, because executeBindings tests 8 together with 4.
            mDirtyFlags = 8L;
        }
        titleBar.invalidateAll();
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false and leaves the model untouched. A
        // value of another type throws ClassCastException on the cast.
        if (4 == variableId) {
            setAudioToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioToolbarViewModel(@Nullable ToolbarViewModel AudioToolbarViewModel) {
        this.mAudioToolbarViewModel = AudioToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Bit 4 makes the next pass hand the model to the title bar; observers of property 4 are
        // then notified and that pass is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading include and slot 1 the title bar; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLoading(
                        (IncludeLoadingBinding) object, fieldId);
            case 1:
                return onChangeTitleBar(
                        (LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLoading(IncludeLoadingBinding IncludeLoading, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0l;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToolbarViewModel audioToolbarViewModel = mAudioToolbarViewModel;
        // 0xc is 4 | 8, so the model is pushed when it was set or on a full invalidation. Example:
        // dirtyFlags 4 gives 4 & 12 = 4, so titleBar receives it; dirtyFlags 2 gives 0, so only
        // the child passes below run.
        if ((dirtyFlags & 0xcL) != 0L) {
            titleBar.setToolbarViewModel(audioToolbarViewModel);
        }
        if ((dirtyFlags & 8) != 0L) {
            // Runs only on a full invalidation, so the status bar height is read once per
            // invalidateAll and not on every model change.
            ViewBindingAdapter.setPaddingTop(titleBarBg, StatusBarCompatUtil.getStatusBarHeight(getRoot().getContext()));
        }

        // The children run after they have been handed the model, so the title bar binds the
        // newest value in this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(includeLoading);
    }

}
