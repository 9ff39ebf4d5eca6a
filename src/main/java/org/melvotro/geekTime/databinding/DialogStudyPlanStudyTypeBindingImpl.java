/*
 * Binds the study-type dialog layout and routes its two button clicks to the dialog object held in
 * mDialog. The constructor collects the views into a six-slot array, keeps the two button views,
 * and creates two click callbacks with ids 1 and 2. Dirty bits record pending work: 0x2 means full
 * invalidation, which is the only case where executeBindings attaches the callbacks, and 0x1 means
 * the dialog variable changed. A click goes to _internalCallbackOnClick, which reads mDialog at
 * that moment, so a dialog set after the listeners are attached still receives the click.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class DialogStudyPlanStudyTypeBindingImpl extends DialogStudyPlanStudyTypeBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes in the bindings array, and the constructor casts slots 3, 4
        // and 5 to the top bar, title and WheelView. Slots 1 and 2 have no id entry.
        sViewsWithIds.put(R.id.rv_topbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.wv, 5);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogStudyPlanStudyTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, the two buttons at 1 and 2, and the three id-mapped views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStudyPlanStudyTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[5]
            );
        // The two buttons are the slots without an id entry; their tags are cleared once the views
        // are held in fields.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback2 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; that does no harm
                // because no binding step depends on 0x1.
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
        // Only variable id 12, the dialog, is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (12 == variableId) {
            setDialog((org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanStudyTypeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanStudyTypeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks the dialog as changed, but executeBindings has no branch for 0x1 because
            // clicks read mDialog directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding runs
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation. For example, after setDialog alone the
        // flags are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewExtensionKt.singleClick(this.btnCancel, this.mCallback1, 0);
                    ViewExtensionKt.singleClick(this.btnSubmit, this.mCallback2, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanStudyTypeDialog dialog = null;



        // Id 1 calls cancel() and id 2 calls ok(); any other id does nothing. If no dialog is set,
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                dialog = mDialog;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                dialog = mDialog;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.ok();
                }
                break;
            }
        }
    }
}
