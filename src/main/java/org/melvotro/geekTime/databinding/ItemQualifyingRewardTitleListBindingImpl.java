/*
 * Binds a ResponseMedal to a row of one image and two texts. The cover goes to ivTitle through
 * loadDefault, the title goes to tvTitleDes, and the score, formatted by the qualifying_score_plus
 * string, goes to tvTitleScore. setEntity and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * values into the views. hasPendingBindings reports whether any bit is still set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.response.study.ResponseMedal;

public class ItemQualifyingRewardTitleListBindingImpl extends ItemQualifyingRewardTitleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQualifyingRewardTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views from the root: slot 0 is the root layout, slot 1
        // the image, and slots 2 and 3 the two texts, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQualifyingRewardTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are found, and invalidateAll at the end marks everything
        // dirty so the first executeBindings fills the views.
        this.ivTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleDes.setTag(null);
        this.tvTitleScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14, the same id that setEntity passes to notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (14 == variableId) {
            setEntity((ResponseMedal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ResponseMedal Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; if invalidateAll's 0x2 is still pending, the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseMedal entity = mEntity;
        java.lang.String entityTitle = null;
        java.lang.String entityCover = null;
        android.content.res.Resources tvTitleScoreResources = null;
        java.lang.String tvTitleScoreAndroidStringQualifyingScorePlusTvTitleScoreResourcesGetString = null;
        long entityScore = 0;

        // Mask 0x3 covers both bits, so either a new entity or a full invalidate recomputes all
        // three values. With a null entity the title and cover stay null and the score stays 0, so
        // the score text is formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.score
                    entityScore = entity.getScore();
                    // read entity.cover
                    entityCover = entity.getCover();
                }


                // read tvTitleScore.getResources()
                tvTitleScoreResources = tvTitleScore.getResources();
            // read tvTitleScore.getResources().getString(R.string.qualifying_score_plus, entity.score)
            tvTitleScoreAndroidStringQualifyingScorePlusTvTitleScoreResourcesGetString = tvTitleScoreResources.getString(R.string.qualifying_score_plus, entityScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.ivTitle, entityCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDes, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleScore, tvTitleScoreAndroidStringQualifyingScorePlusTvTitleScoreResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
