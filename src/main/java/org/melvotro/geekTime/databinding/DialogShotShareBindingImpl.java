/*
 * Implements the screenshot-share binding with two dirty flags. Flag 0x1 means the image Uri
 * changed and flag 0x2 means a full refresh. setImageUri sets 0x1 and invalidateAll sets 0x2, and
 * both schedule a rebind. executeBindings takes a snapshot of the flags and applies only the
 * matching updates. A full refresh shows or hides the divider and feedback views based on login
 * state, and any set flag reloads the image into img.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class DialogShotShareBindingImpl extends DialogShotShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only llShare needs an id entry; slots 1 to 3 hold views that carry binding expressions
        // and are located by their tags, so slot 4 is the next free index.
        sViewsWithIds.put(R.id.llShare, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShotShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three expression views at 1 to 3, and llShare at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShotShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags used to find the expression views during mapping are cleared now that the
        // references are held.
        this.divider.setTag(null);
        this.img.setTag(null);
        this.llFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 still reloads the image, since executeBindings tests 0x3 for that;
            // any pending 0x1 that is overwritten is therefore not lost.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted, the same id passed to notifyPropertyChanged in setImageUri; any
        // other id returns false.
        if (32 == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) alongside the image flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules the pass that applies the new Uri; observers registered for id 32 were
        // notified just before.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that a setter called during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri imageUri = mImageUri;
        if ((dirtyFlags & 0x2L) != 0) {
            // divider and feedback entry are shown only to logged-in users
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.divider, com.core.app.BaseFunction.isLogin(getRoot().getContext()));
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.llFeedback, com.core.app.BaseFunction.isLogin(getRoot().getContext()));
        }
        // Example: after only setImageUri the flags are 0x1, so the 0x2 test fails and visibility
        // is kept, while 0x1 & 0x3 is nonzero and the image reloads.
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns the dp_5_5 dimension in pixels, boxed as a Float for the
            // adapter; a null imageUri is passed through unchanged.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.img, imageUri, Float.valueOf(this.img.getResources().getDimension(R.dimen.dp_5_5)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUri
        flag 1 (0x2L): null
    flag mapping end*/
}
