/*
 * Binding for item_no_plan_for_course that keeps the header image in step with the bound entity.
 * Setting the entity raises flag 0x1 and requests a rebind, while invalidateAll raises flag 0x2.
 * executeBindings copies and clears the flags under the lock; if either flag is set, it reads the
 * avatar and hands it to loadCircleHeader. The other views are only located once at construction.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;

public class ItemNoPlanForCourseBindingImpl extends ItemNoPlanForCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists the views without binding expressions; slots 0 and 1, the shadow root and
        // ivHeader, have no entry here.
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPAction, 4);
    }
    // views
    @NonNull
    private final ShadowLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemNoPlanForCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the header image, and 2 to 4 come from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoPlanForCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHeader.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, which still passes the 0x3 mask in executeBindings, so the
                // header loads once even before any entity is set.
                mDirtyFlags = 2L;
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
        // 46 is the same id this class passes to notifyPropertyChanged in setMakePlanEntity; any
        // other id returns false and nothing is stored.
        if (46 == variableId) {
            setMakePlanEntity((org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePlanEntity(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity MakePlanEntity) {
        this.mMakePlanEntity = MakePlanEntity;
        synchronized(this) {
            // The flag is raised under the same lock executeBindings uses to read and clear it, so
            // a set that races with a pass still triggers a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // The copy and the reset happen in one synchronized step, so flags raised during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity makePlanEntity = mMakePlanEntity;
        java.lang.String makePlanEntityAvatar = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the avatar stays null, and loadCircleHeader is still called
                // with it.
                if (makePlanEntity != null) {
                    // read makePlanEntity.avatar
                    makePlanEntityAvatar = makePlanEntity.getAvatar();
                }


                ImageViewBindingAdapterKt.loadCircleHeader(this.ivHeader, makePlanEntityAvatar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): makePlanEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
