/*
 * Binds a ChoiceOpenMemberResponse into the open-member row, writing only the subtitle view from
 * info.getSubTitle(). setInfo records bit 0x1 and invalidateAll sets 0x2; executeBindings
 * snapshots and clears the flags under the lock, then writes the subtitle when either bit is
 * present. The title and open-member views are located by id but get no value here.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceOpenMemberResponse;

public class ItemChoiceOpenMemberBindingImpl extends ItemChoiceOpenMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title and open-member views are found by id into slots 2 and 3; slot 1 is the subtitle,
        // found by its binding mark, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_open_member, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChoiceOpenMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChoiceOpenMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's order: open-member, subtitle, title.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears binding tags only on the root and the subtitle, the two views located through
        // them.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass writes the subtitle even before
                // setInfo is called.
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
        // Only id 33 is accepted; any other id changes nothing and returns false.
        if (33 == variableId) {
            setInfo((ChoiceOpenMemberResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ChoiceOpenMemberResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit must be set before requestRebind, or the scheduled pass would see no dirty
            // bit and skip the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setInfo call during this pass marks the next pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceOpenMemberResponse info = mInfo;
        String infoGetSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info the subtitle stays null and setText receives null.
                if (info != null) {
                    // read info.getSubTitle()
                    infoGetSubTitle = info.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, infoGetSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
