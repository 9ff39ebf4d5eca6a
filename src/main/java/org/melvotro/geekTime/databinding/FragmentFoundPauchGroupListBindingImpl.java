/*
 * Binds fragment_found_pauch_group_list to a FoundPunchGroupListFragment and routes clicks on two
 * text views to that fragment. The constructor fills a five-slot array: the root, dWebView,
 * tvCourseGroup, tvInterestGroup and vTopBg. It also creates two click callbacks tagged 1 and 2.
 * mDirtyFlags tracks two bits under the object lock: 0x1 for a new fragment and 0x2 for a full
 * invalidation. executeBindings attaches the callbacks only when bit 0x2 is set. A click goes
 * through _internalCallbackOnClick, which reads mFragment at that moment. So a fragment set after
 * the listeners are attached is still the one that receives the click.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchGroupListFragment;

/**
 * Concrete binding for fragment_found_pauch_group_list. Its views are found by id; slot 0 is the root.
 */
public class FragmentFoundPauchGroupListBindingImpl extends FragmentFoundPauchGroupListBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here must agree with the casts in the private constructor: 1 dWebView, 2
        // tvCourseGroup, 3 tvInterestGroup, 4 vTopBg. Slot 0 is the root.
        sViewsWithIds.put(R.id.dWebView, 1);
        sViewsWithIds.put(R.id.tvCourseGroup, 2);
        sViewsWithIds.put(R.id.tvInterestGroup, 3);
        sViewsWithIds.put(R.id.vTopBg, 4);
    }
    // views
    @NonNull
    private final View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves tvInterestGroup and mCallback2 serves tvCourseGroup, as executeBindings
     * assigns them. The number each one carries picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentFoundPauchGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFoundPauchGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MainAdvertiseWeb) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // The callbacks are built before invalidateAll, so the first executeBindings has non-null
        // listeners to attach.
        mCallback2 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all bit. The fragment bit 0x1 is not set here,
                // because no fragment has been given yet.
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
        // Returns true only for BR.fragment. Any other id leaves the binding unchanged and returns
        // false.
        if (org.melvotro.geekTime.BR.fragment == variableId) {
            setFragment((FoundPunchGroupListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FoundPunchGroupListFragment Fragment) {
        // Stores the fragment before raising the flag, so a bind that sees bit 0x1 also sees the
        // new reference. A null fragment is accepted, and later clicks are then ignored.
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives. For example, right after construction the
            // flags are 0x2, and after setFragment they are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.melvotro.geekTime.BR.fragment);
        // Schedules a rebind. In the example above, with flags at 0x3, executeBindings sees bit
        // 0x2 and attaches both listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvCourseGroup.setOnClickListener(mCallback2);
            this.tvInterestGroup.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback when it was built. For example, a tap on
        // tvInterestGroup comes through mCallback1 with sourceId 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                org.melvotro.geekTimeKtx.project.punch.FoundPunchGroupListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // While no fragment is set, the click is silently dropped.
                if (fragmentJavaLangObjectNull) {

                    fragment.onInterestGroupClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                org.melvotro.geekTimeKtx.project.punch.FoundPunchGroupListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source 2 comes from tvCourseGroup and calls the fragment's course-group
                    // handler.
                    fragment.onTvCourseGroupClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
