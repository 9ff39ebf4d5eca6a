/*
 * Fills the item_mine_usual_fun row from a UsualFunItemEntity: the image resource of its funKind
 * goes to ivItemImg and the title to tvItemTitle. setItemData stores the entity, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and rebinds both views if either bit is set. rlTip and tvItemSubTitle are only located
 * by id and never written here.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemMineUsualFunBindingImpl extends ItemMineUsualFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 3 and 4; slot 0 is the root and slots 1 and 2 hold the two
        // bound views, which makes the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.rlTip, 3);
        sViewsWithIds.put(R.id.tvItemSubTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineUsualFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineUsualFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivItemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers everything, because the only check in executeBindings tests
                // 0x3.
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
        // Only variable id 44 is accepted; any other id returns false.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binding Impl
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setItemData call made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field itemData.funKind.title
        java.lang.String itemDataFunKindTitle = null;
        // field itemData
        org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity itemData = mItemData;
        // field itemData.funKind.imgResId
        int intDataJavaLangInt = 0;
        // field itemData.funKind
        org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunKind itemDataFunKind = null;

        // A null itemData or a null funKind leaves the defaults; for example an entity whose
        // funKind is null sends resource 0 to loadResource and clears the title.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (itemData != null) {
                        // read itemData.funKind
                        itemDataFunKind = itemData.getFunKind();
                    }


                if (itemDataFunKind != null) {
                    // read itemData.funKind.imgResId
                    intDataJavaLangInt = itemDataFunKind.getImgResId();
                    // read itemData.funKind.title
                    itemDataFunKindTitle = itemDataFunKind.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadResource(this.ivItemImg, intDataJavaLangInt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemDataFunKindTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
