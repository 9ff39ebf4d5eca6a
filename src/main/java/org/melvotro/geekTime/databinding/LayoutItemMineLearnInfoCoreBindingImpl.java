/*
 * Fills the learn-info layout from a MineLearnInfoEntity and gives two of its rows click handling,
 * tracking pending work in a dirty-flag word. Bit 0x1 marks a new itemData and bit 0x2 marks the
 * full invalidation run at construction. executeBindings copies and clears the flags under a lock,
 * then applies only the work whose bits were set. It copies four strings into four text views and,
 * on the full pass only, attaches the two click handlers. Both handlers call back into
 * _internalCallbackOnClick with source id 1 or 2, which opens the column or learning-statistics
 * page with the root view's context.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemMineLearnInfoCoreBindingImpl extends LayoutItemMineLearnInfoCoreBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills; slots 7 to 15 are
        // found by id, and the remaining slots 0 to 6 are the views whose tags the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.average1, 7);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.cslCertificate, 8);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvCertificateUnit, 9);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.dotGuideLine, 10);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.certDot, 11);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.average2, 12);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llMedal, 13);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.average3, 14);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.average4, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public LayoutItemMineLearnInfoCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutItemMineLearnInfoCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order, not slot order; for example
        // average1 comes from slot 7 and llColumn from slot 1. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to locate these views while mapping, now that each view
        // is held in a field.
        this.llColumn.setTag(null);
        this.llLearnTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCertificateCount.setTag(null);
        this.tvColumnNum.setTag(null);
        this.tvLearnTime.setTag(null);
        this.tvMedalCount.setTag(null);
        // Ties the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback114 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback115 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the text block also runs because it tests the mask 0x3;
                // this replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id also passed to notifyPropertyChanged below; any other id stores nothing and
        // returns false. A value of another type fails the cast with ClassCastException.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity ItemData) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads the
        // new value.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 44 before the rebind is scheduled.
        notifyPropertyChanged(44);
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
            // Copy-and-clear under the lock: a setItemData arriving after this point raises bits
            // again and causes a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemDataLearnTime = null;
        java.lang.String itemDataMedalCount = null;
        java.lang.String itemDataCertificateCount = null;
        org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity itemData = mItemData;
        java.lang.String itemDataColumnCount = null;

        // Runs for a new itemData or a full invalidation; if itemData is null, all four strings
        // stay null and the text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.learnTime
                    itemDataLearnTime = itemData.getLearnTime();
                    // read itemData.medalCount
                    itemDataMedalCount = itemData.getMedalCount();
                    // read itemData.certificateCount
                    itemDataCertificateCount = itemData.getCertificateCount();
                    // read itemData.columnCount
                    itemDataColumnCount = itemData.getColumnCount();
                }
        }
        // Only the full pass attaches listeners. For example, with dirtyFlags 0x1 after
        // setItemData, 0x1 & 0x3 is nonzero so the texts update, but 0x1 & 0x2 is 0 so the click
        // setup is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llColumn, mCallback114, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llLearnTime, mCallback115, 0L);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificateCount, itemDataCertificateCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColumnNum, itemDataColumnCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearnTime, itemDataLearnTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedalCount, itemDataMedalCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was created; any other value does nothing.
        switch(sourceId) {
            case 1: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterMineColumn(getRoot().getContext());
                break;
            }
            case 2: {
                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterLearnStatistic(getRoot().getContext());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
