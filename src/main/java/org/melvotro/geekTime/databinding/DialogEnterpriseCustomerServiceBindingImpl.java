/*
 * Connects the enterprise customer-service dialog layout to one EnterpriseStudentDialogData value
 * and copies its title, contact description, service info and code image URL onto the views.
 * setData (or setVariable) stores the value, sets a dirty bit and asks for a rebind; invalidateAll
 * sets a second bit and does the same. executeBindings later takes and clears both bits under the
 * lock, and writes the views only when at least one of them was set. mDirtyFlags is the state
 * these calls share, and every access to it synchronizes on the binding. The constructor maps the
 * six views, tags the root and marks the binding invalid, so the first pass always runs.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.enterprise.EnterpriseStudentDialogData;

/**
 * Concrete binding for dialog_enterprise_customer_service. Its views are found by id; slot 0 is the root.
 */
public class DialogEnterpriseCustomerServiceBindingImpl extends DialogEnterpriseCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the array slot that the private constructor reads back. Slots 1 to 6 here
        // must agree with the casts below and with the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivCode, 2);
        sViewsWithIds.put(R.id.tvContactDes, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvWxServiceNumber, 5);
        sViewsWithIds.put(R.id.vLine, 6);
    }
    // views
    @NonNull
    private final View mboundView0;

    public DialogEnterpriseCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: the root goes in slot 0
        // and the six id'd views in slots 1 to 6. The private constructor then casts them in slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEnterpriseCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag once mapping has used it. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate bit 0x2 and schedules the
        // first pass. The views are therefore filled even if setData is never called; in that case
        // every text and the image URL are passed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because executeBindings tests the
                // mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, data or invalidate, counts as pending. Zero means executeBindings has
            // already consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false, so the caller knows this
        // layout doesn't declare it. A value of the wrong type fails with ClassCastException at
        // the cast.
        if (org.melvotro.geekTime.BR.data == variableId) {
            setData((EnterpriseStudentDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EnterpriseStudentDialogData Data) {
        // The new value is stored right away, but the views read it only on the next
        // executeBindings pass, not here.
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so that an invalidate bit still waiting is kept. For example, 0x2 becomes
            // 0x3, and either bit passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the data variable changed before the rebind is requested.
        notifyPropertyChanged(org.melvotro.geekTime.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setData that arrives during the
            // pass then raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataCodeImageUrl = null;
        java.lang.String dataWxServiceInfo = null;
        java.lang.String dataContactDes = null;
        org.melvotro.geekTimeKtx.project.mine.enterprise.EnterpriseStudentDialogData data = mData;

        // The mask 0x3 covers both bits. After setData alone the flags are 0x1, and after
        // invalidateAll they are 0x2; either gives a non-zero result. A value of 0 skips all reads
        // and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null data every local stays null, so the views below are still written,
                // with null text and a null image URL.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.codeImageUrl
                    dataCodeImageUrl = data.getCodeImageUrl();
                    // read data.wxServiceInfo
                    dataWxServiceInfo = data.getWxServiceInfo();
                    // read data.contactDes
                    dataContactDes = data.getContactDes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.ivCode, dataCodeImageUrl);
            // TextViewBindingAdapter.setText leaves a TextView alone when the new text matches
            // what it already shows, so repeated passes with the same data don't reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactDes, dataContactDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxServiceNumber, dataWxServiceInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
