/*
 * Concrete binding for the user preference screen. It collects the root, skip button, title and
 * fragment container, observes no data, and wires one click listener on the skip button to the
 * bound activity's close method. The constructor ends with invalidateAll, so the first
 * executeBindings attaches that listener. After that, setAty only stores the activity, which the
 * click handler reads when the view is tapped.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ActivityUserPreferenceBindingImpl extends ActivityUserPreferenceBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This is the only listener, with source id 1, which is why _internalCallbackOnClick does not
     * check sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    // we initialize to the maximum version number to be able to know if we ever saw a given binding
    private long mDirtyFlags = -1L;

    public ActivityUserPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing is registered, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvSkip have their tags cleared. The id-matched title and container
        // keep theirs.
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings tests.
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
        // 3 is the only variable this layout accepts. Any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (3 == variableId) {
            setAty((org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAty(@Nullable org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceActivity Aty) {
        this.mAty = Aty;
        synchronized(this) {
            // 0x1 records the activity change, but executeBindings tests only 0x2. The pass
            // requested here therefore changes no view, and the click handler picks up the new
            // activity when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full refresh, so setAty never re-attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvSkip, this.mCallback14, 0L);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Aty != null
        boolean AtyJavaLangObjectNull = false;
        // Aty
        org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceActivity Aty = mAty;



        // A tap before setAty, or after setAty(null), does nothing.
        AtyJavaLangObjectNull = (Aty) != (null);
        if (AtyJavaLangObjectNull) {



            Aty.close();
        }
    }
    /* flag mapping
        flag 0 (0x1L): aty
        flag 1 (0x2L): null
    flag mapping end*/
}
