/*
 * Binds a ChoiceRecentNewResponse to the item_choice_recent_new views: the title and subtitle
 * texts and the items of the recycler list. setInfo stores the value, raises dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the bits under the instance lock. It then reads title, subtitle and data.list with null checks,
 * and pushes all three to the views when either bit was set.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemChoiceRecentNewBindingImpl extends ItemChoiceRecentNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives tv_more, which has an id but no expression, slot 4 of the array filled by mapBindings;
     * views with expressions take their slots from their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_more, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChoiceRecentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 to 3 are the bound title, subtitle and
        // list, and 4 is the id-only tv_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChoiceRecentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to place these views; tvMore had no binding tag
        // and is left alone.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the views dirty so the first pass fills them even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x2. This bit
                // alone still passes the 0x3 mask, so a full refresh runs with whatever mInfo
                // holds.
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
        // Only id 33, the same id setInfo reports through notifyPropertyChanged, is accepted; any
        // other id leaves the binding unchanged and returns false.
        if (33 == variableId) {
            // The cast throws ClassCastException if the variable has another type.
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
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
        synchronized(this) {
            // Copies and clears in one locked step. A setInfo arriving during this pass then sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once into a local, so all three views in a pass come from the same response.
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse info = mInfo;
        java.lang.String infoTitle = null;
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewListResponse infoData = null;
        java.util.List<org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse> infoDataList = null;
        java.lang.String infoSubTitle = null;

        // With info null every read stays null, so the list receives null items and both texts
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title, info.data, info.subTitle
                    infoTitle = info.getTitle();
                    infoData = info.getData();
                    infoSubTitle = info.getSubTitle();
                }


                if (infoData != null) {
                    // read info.data.list
                    infoDataList = infoData.getList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Delegates to the project's setItems adapter, which receives null when either info or
            // info.data is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvList, infoDataList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
