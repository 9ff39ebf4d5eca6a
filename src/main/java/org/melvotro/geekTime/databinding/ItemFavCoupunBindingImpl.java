/*
 * Binds a FavCoupunEntity to the coupon item using only its couponStatus. A status of 0 passes
 * true to setVisibleOrInvisible for llGet. A status of 1 passes true for an image view that has no
 * public field. setFavCoupunEntity and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock before computing both
 * booleans. Only variable id 18 is accepted by setVariable.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavCoupunBindingImpl extends ItemFavCoupunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 3 through 18. Slots 0 to 2 hold the root, llGet and the image
        // view, whose tags the constructor clears.
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llDesc, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDesc, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tVDesc2, 5);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rlCoupon, 6);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rlAmount, 7);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rlOutAmount, 8);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvRmb, 9);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvAmount, 10);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvAmountLimit, 11);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvName, 12);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvExpireTime, 13);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llExpand, 14);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvExpand, 15);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivFavArrow, 16);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvAcquire, 17);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvPickBtnText, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemFavCoupunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 sizes the bindings array for slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemFavCoupunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the superclass parameters in declaration order. For example, slot 16 becomes
        // ivFavArrow, slot 1 becomes llGet and slot 9 becomes tvRmb. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        this.llGet.setTag(null);
        // These private fields belong to this class, so they can only be assigned after the
        // superclass constructor has returned.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll sets it to 0x2 and
        // requests the first bind, so visibility is applied even with no entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than ORing still leaves a bit that passes the 0x3
                // mask in executeBindings.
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
        // Other ids return false, telling a generic caller the layout has no such variable. A
        // value of the wrong type for id 18 fails the cast.
        if (18 == variableId) {
            setFavCoupunEntity((org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavCoupunEntity(@Nullable org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity FavCoupunEntity) {
        // Stored before the flag is raised, so the bind the flag triggers reads the new entity.
        this.mFavCoupunEntity = FavCoupunEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 hear of the change before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock lets a change made during binding raise
        // them again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long favCoupunEntityCouponStatus = null;
        long androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatus = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatusL0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatusL1 = false;
        org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity favCoupunEntity = mFavCoupunEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, favCoupunEntityCouponStatus stays null.
                if (favCoupunEntity != null) {
                    // read favCoupunEntity.couponStatus
                    favCoupunEntityCouponStatus = favCoupunEntity.getCouponStatus();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(favCoupunEntity.couponStatus)
                androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatus = androidx.databinding.ViewDataBinding.safeUnbox(favCoupunEntityCouponStatus);
            // read androidx.databinding.ViewDataBinding.safeUnbox(favCoupunEntity.couponStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatusL1 = (androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatus) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(favCoupunEntity.couponStatus) == 0
            androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatusL0 = (androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatus) == (0);
        }
        // Either bit, 0x1 from the setter or 0x2 from invalidateAll, reapplies both visibilities
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrInvisible(this.llGet, androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatusL0);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrInvisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxFavCoupunEntityCouponStatusL1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favCoupunEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
