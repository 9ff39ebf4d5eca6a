/*
 * Binds a ChoiceProductResponse onto item_choice_topic_detail: covers.rectangle goes to ivCover
 * through an image-loading adapter function, and title goes to the text view held in mboundView2.
 * tvTime is only located by id and is not written here. A single mDirtyFlags word, synchronized on
 * this, records whether info changed (0x1) or everything was invalidated (0x2), and
 * executeBindings consumes it and rewrites both bound views when either bit is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemChoiceTopicDetailBindingImpl extends ItemChoiceTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_time carries no binding expression, so it is found by id and placed in slot 3 of the
        // four-slot array, after the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChoiceTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChoiceTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found through binding tags get their tags cleared; tvTime, found by id, is
        // left as is.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough to trigger a full pass, since executeBindings tests against 0x3.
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
        // Id 33 is the only one routed to setInfo; for any other id the method returns false and
        // stores nothing.
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse Info) {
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
            // Reading and clearing together under the lock keeps a concurrent setInfo from being
            // erased before it is bound.
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse info = mInfo;
        java.lang.String infoTitle = null;
        org.melvotro.geekTimeKtx.project.member.data.response.Covers infoCovers = null;
        java.lang.String infoCoversRectangle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.covers
                    infoCovers = info.getCovers();
                }


                // A null info or null covers leaves the rectangle null, and that null is passed to
                // loadVerticalResource as is.
                if (infoCovers != null) {
                    // read info.covers.rectangle
                    infoCoversRectangle = infoCovers.getRectangle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadVerticalResource(this.ivCover, infoCoversRectangle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
