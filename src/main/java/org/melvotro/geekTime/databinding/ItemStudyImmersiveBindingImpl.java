/*
 * Binds the immersive study item layout by looking its views up once and handing them to the
 * ItemStudyImmersiveBinding base as fields; it binds no variables and evaluates no expressions.
 * The public constructor runs mapBindings over the root with the static sViewsWithIds table, and
 * the private constructor casts each array slot to its view type. The only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under a
 * lock on this.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemStudyImmersiveBindingImpl extends ItemStudyImmersiveBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 37 once each; slot
        // 0 has no entry here and is read as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLine1, 1);
        sViewsWithIds.put(R.id.guideLine2, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.innerGuideLine1, 4);
        sViewsWithIds.put(R.id.innerGuideLine2, 5);
        sViewsWithIds.put(R.id.innerGuideLine3, 6);
        sViewsWithIds.put(R.id.innerGuideLine4, 7);
        sViewsWithIds.put(R.id.coverGuideLine, 8);
        sViewsWithIds.put(R.id.ivCover, 9);
        sViewsWithIds.put(R.id.tvLabel, 10);
        sViewsWithIds.put(R.id.ivTop, 11);
        sViewsWithIds.put(R.id.ivVideoPlay, 12);
        sViewsWithIds.put(R.id.planInfoContainer, 13);
        sViewsWithIds.put(R.id.ivPlanLeft, 14);
        sViewsWithIds.put(R.id.tvPlanInfo, 15);
        sViewsWithIds.put(R.id.trainingContainer, 16);
        sViewsWithIds.put(R.id.ivTrainingLeft, 17);
        sViewsWithIds.put(R.id.tvTimeLimit, 18);
        sViewsWithIds.put(R.id.tvRenewal, 19);
        sViewsWithIds.put(R.id.makePlanContainer, 20);
        sViewsWithIds.put(R.id.ivMakePlanLeft, 21);
        sViewsWithIds.put(R.id.tvMakePlan, 22);
        sViewsWithIds.put(R.id.tryLabelContainer, 23);
        sViewsWithIds.put(R.id.ivTryLabelLeft, 24);
        sViewsWithIds.put(R.id.tvTryLabel, 25);
        sViewsWithIds.put(R.id.tvVideoDuration, 26);
        sViewsWithIds.put(R.id.titleGuideLine, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.subtitleGuideLine, 29);
        sViewsWithIds.put(R.id.tvTerm, 30);
        sViewsWithIds.put(R.id.space, 31);
        sViewsWithIds.put(R.id.tvSubTitle, 32);
        sViewsWithIds.put(R.id.clCashBack, 33);
        sViewsWithIds.put(R.id.flCashBack, 34);
        sViewsWithIds.put(R.id.tvCashBack, 35);
        sViewsWithIds.put(R.id.ivCashBackFinished, 36);
        sViewsWithIds.put(R.id.footerContainer, 37);
    }
    /**
     * Root view taken from slot 0; the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudyImmersiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length, one slot for each index 0 to 37, so it must stay larger than
        // every index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemStudyImmersiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot, or construction throws
        // ClassCastException. The argument order must follow the base constructor's parameters,
        // and 0 is the local field count because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Space) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been taken from the array; setRootTag then
        // links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // flag 0x1; requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings next clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no bound values to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
