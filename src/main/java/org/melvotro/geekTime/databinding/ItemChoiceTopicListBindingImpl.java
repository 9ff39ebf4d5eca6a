/*
 * Binds a ChoiceHotCourseItemResponse onto item_choice_topic_list by passing its body.list to
 * rvList through a RecyclerView adapter function. ivHeader is found by id only and is not written
 * here. Changes flow through mDirtyFlags, synchronized on this: setInfo sets 0x1, invalidateAll
 * sets 0x2, and executeBindings snapshots and clears the word, then rebinds the list when either
 * bit is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemChoiceTopicListBindingImpl extends ItemChoiceTopicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_header has no binding expression, so it is mapped by id into slot 2; slots 0 and 1
        // come from binding tags.
        sViewsWithIds.put(R.id.iv_header, 2);
    }
    // views
    @NonNull
    private final com.smallelement.shadow.ShadowLayout mboundView0;

    public ItemChoiceTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChoiceTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.smallelement.shadow.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the tag-mapped views; ivHeader keeps its own.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the word leaves only 0x2, which still satisfies the 0x3 mask in
                // executeBindings.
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
        // Only id 33 reaches setInfo; any other id returns false.
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setInfo during this pass re-marks the word and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse info = mInfo;
        org.melvotro.geekTimeKtx.project.member.data.response.Body infoBody = null;
        java.util.List<org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse> infoBodyList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.body
                    infoBody = info.getBody();
                }


                // Example: an info with a null body gives infoBodyList null, so setItems receives
                // null rather than a stale list.
                if (infoBody != null) {
                    // read info.body.list
                    infoBodyList = infoBody.getList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvList, infoBodyList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
