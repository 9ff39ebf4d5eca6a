/*
 * Binds a QualifyShareImgEntity to the image share card: the entity's share bitmap goes into
 * shareContentImg and its erCode bitmap into ivErCode. The constructor maps the views and calls
 * invalidateAll. setInfo or setVariable store the entity and set a dirty bit. executeBindings
 * reads and clears the bits under the lock on this object before loading both bitmaps.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class LayoutQualifyingImgShareCardBindingImpl extends LayoutQualifyingImgShareCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are the four views executeBindings never touches; slots 0 to 2 hold
        // clContent, shareContentImg and ivErCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCodeDes1, 3);
        sViewsWithIds.put(R.id.tvCodeDes2, 4);
        sViewsWithIds.put(R.id.tvCodeDes3, 5);
        sViewsWithIds.put(R.id.ivCodeDes1Arrow, 6);
    }

    public LayoutQualifyingImgShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 slots covers indices 0 to 6; the filled array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutQualifyingImgShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the three views in slots 0 to 2; invalidateAll then replaces the
        // all-ones initial flags with 0x2 so the first pass runs.
        this.clContent.setTag(null);
        this.ivErCode.setTag(null);
        this.shareContentImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which alone passes the 0x3 checks and rereads mInfo.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 33 and casts it to QualifyShareImgEntity, so another type throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareImgEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1 under the lock, then notifies the info property and
     * schedules executeBindings.
     */
    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareImgEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * With 0 local fields registered there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap shareBitmap = null;
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareImgEntity mInfo = this.mInfo;
        android.graphics.Bitmap erCodeBitmap = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves both bitmaps null, and they are still passed to loadBitmap.
                if (mInfo != null) {
                    // read info.shareBitmap
                    shareBitmap = mInfo.getShareBitmap();
                    // read info.erCodeBitmap
                    erCodeBitmap = mInfo.getErCodeBitmap();
                }
        }
        // Unlike the history card, no block is tied to 0x2 alone, so a full invalidation and a
        // setInfo do the same work here.
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadBitmap(this.ivErCode, erCodeBitmap);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadBitmap(this.shareContentImg, shareBitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
