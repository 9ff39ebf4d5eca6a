/*
 * Fills a share-card layout from one QualifyingShareEntity. The constructor maps the inflated view
 * tree into a 24-slot array, passes the views to the superclass and requests a first bind.
 * setEntity (also reached through setVariable with id 14) stores the entity, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits under the object lock; when either bit was set, it reads every entity property,
 * formats texts from string resources and writes them to the views. mDirtyFlags is the state
 * shared between the setters and executeBindings, and each access to it is synchronized on this.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class LayoutQualifyingShareCardBindingImpl extends LayoutQualifyingShareCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so slots 9 to 23 are filled by id lookup.
        // Slots 0 to 8 have no entry here; they are the views whose tags the private constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg1, 9);
        sViewsWithIds.put(R.id.ivBg2, 10);
        sViewsWithIds.put(R.id.ivBg3, 11);
        sViewsWithIds.put(R.id.ivBg4, 12);
        sViewsWithIds.put(R.id.ivIcon1, 13);
        sViewsWithIds.put(R.id.ivXing1, 14);
        sViewsWithIds.put(R.id.ivXing2, 15);
        sViewsWithIds.put(R.id.ivTitle, 16);
        sViewsWithIds.put(R.id.clFinishScore, 17);
        sViewsWithIds.put(R.id.clBottom, 18);
        sViewsWithIds.put(R.id.ivBg5, 19);
        sViewsWithIds.put(R.id.tvCodeDes1, 20);
        sViewsWithIds.put(R.id.tvCodeDes2, 21);
        sViewsWithIds.put(R.id.tvCodeDes3, 22);
        sViewsWithIds.put(R.id.ivCodeDes3Arrow, 23);
    }

    public LayoutQualifyingShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 24 slots. Those indices must agree with
        // sViewsWithIds and with the casts in the private constructor, so changing one means
        // changing the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutQualifyingShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order, and several parameters share a type, so a swap would still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the nine views in slots 0 to 8 before setRootTag ties this binding to
        // root.
        this.clContent.setTag(null);
        this.ivErCode.setTag(null);
        this.tvCongratulation.setTag(null);
        this.tvGetFire.setTag(null);
        this.tvOverNum.setTag(null);
        this.tvPassNum.setTag(null);
        this.tvScoreNum.setTag(null);
        this.tvStudyNum.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2. The first executeBindings
        // therefore runs a full bind even if no entity was ever set, showing zero counts, null
        // texts and "0%".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It lies inside the 0x3 mask that executeBindings
            // tests, just as 0x1 from setEntity does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; it is the same id that setEntity passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingShareEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingShareEntity Entity) {
        // A null entity is allowed; executeBindings then falls back to its defaults. The bit is
        // set before requestRebind so the scheduled pass sees it.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setEntity that arrives
            // during this pass sets 0x1 again and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPassPercentTO = null;
        java.lang.String entityUserName = null;
        int entityScore = 0;
        int entityOverNum = 0;
        android.graphics.Bitmap entityErCodeBitmap = null;
        int entityStudyNum = 0;
        java.lang.String entityPassPercentTOString0$passPercentTO = null;
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingShareEntity entity = mEntity;
        java.lang.String tvOverNumAndroidStringQualifyingShareOverNumEntityOverNum = null;
        java.lang.String tvStudyNumAndroidStringQualifyingShareStudyNumEntityStudyNum = null;
        java.lang.String tvGetFireAndroidStringQualifyingShareFireNumEntityFireNum = null;
        int entityFireNum = 0;
        java.lang.String tvCongratulationAndroidStringQualifyingShareCongratulationEntitySecond = null;
        java.lang.String entityFireNumJavaLangStringEntityFireNum = null;
        java.lang.String tvOverNumAndroidStringQualifyingShareOverNumEntityOverNumJavaLangStringEntityOverNum = null;
        java.lang.String entityPassPercentTOString1$passPercentTO = null;
        java.lang.String tvScoreNumAndroidStringQualifyingScorePlusEntityScore = null;
        java.lang.String tvStudyNumAndroidStringQualifyingShareStudyNumEntityStudyNumJavaLangStringEntityStudyNum = null;
        java.lang.String tvPassNumAndroidStringQualifyingSharePassNumEntityPassPercentTOString0PassPercentTO = null;
        java.lang.String entitySecond = null;

        // 0x3 covers both 0x1 (entity set) and 0x2 (invalidateAll); if neither was set, the method
        // reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the locals keep their defaults: counts 0, and strings and
                // bitmap null. The resource strings below are still formatted with those values.
                if (entity != null) {
                    // read entity.passPercent
                    entityPassPercentTO = entity.getPassPercent();
                    // read entity.overNum
                    entityOverNum = entity.getOverNum();
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.score
                    entityScore = entity.getScore();
                    // read entity.studyNum
                    entityStudyNum = entity.getStudyNum();
                    // read entity.fireNum
                    entityFireNum = entity.getFireNum();
                    // read entity.erCodeBitmap
                    entityErCodeBitmap = entity.getErCodeBitmap();
                    // read entity.second
                    entitySecond = entity.getSecond();
                }


                // read tvOverNum.getResources().getString(R.string.qualifying_share_over_num, entity.overNum)
                tvOverNumAndroidStringQualifyingShareOverNumEntityOverNum = tvOverNum.getResources().getString(R.string.qualifying_share_over_num, entityOverNum);
                // read String.valueOf(entity.overNum)
                tvOverNumAndroidStringQualifyingShareOverNumEntityOverNumJavaLangStringEntityOverNum = java.lang.String.valueOf(entityOverNum);
                // read tvScoreNum.getResources().getString(R.string.qualifying_score_plus, entity.score)
                tvScoreNumAndroidStringQualifyingScorePlusEntityScore = tvScoreNum.getResources().getString(R.string.qualifying_score_plus, entityScore);
                // read tvStudyNum.getResources().getString(R.string.qualifying_share_study_num, entity.studyNum)
                tvStudyNumAndroidStringQualifyingShareStudyNumEntityStudyNum = tvStudyNum.getResources().getString(R.string.qualifying_share_study_num, entityStudyNum);
                // read String.valueOf(entity.studyNum)
                tvStudyNumAndroidStringQualifyingShareStudyNumEntityStudyNumJavaLangStringEntityStudyNum = java.lang.String.valueOf(entityStudyNum);
                // read tvGetFire.getResources().getString(R.string.qualifying_share_fire_num, entity.fireNum)
                tvGetFireAndroidStringQualifyingShareFireNumEntityFireNum = tvGetFire.getResources().getString(R.string.qualifying_share_fire_num, entityFireNum);
                // read String.valueOf(entity.fireNum)
                entityFireNumJavaLangStringEntityFireNum = java.lang.String.valueOf(entityFireNum);
                // read tvCongratulation.getResources().getString(R.string.qualifying_share_congratulation, entity.second)
                tvCongratulationAndroidStringQualifyingShareCongratulationEntitySecond = tvCongratulation.getResources().getString(R.string.qualifying_share_congratulation, entitySecond);
            // check if(entity.passPercent != null)
            if (!((entityPassPercentTO) == (null))) {
                // Bits 0x4 and 0x8 only record which side of the passPercent null check was taken,
                // and they stay in the local copy. Both selections below yield passPercent when it
                // is non-null and "0%" otherwise; for example, a null entity gives "0%" for both
                // the formatted text and the second argument.
                dirtyFlags |= 0x4L;
            }
            else {
                dirtyFlags |= 0x8L;
            }




                // read (entity.passPercent != null) ? (entity.passPercent) : ("0%")
                entityPassPercentTOString0$passPercentTO = ((entityPassPercentTO) != (null)) ? ((dirtyFlags & 0x4L) != 0) ? (entityPassPercentTO) : (entityPassPercentTO) : ((dirtyFlags & 0x8L) != 0) ? ("0%") : ("0%");


                // read tvPassNum.getResources().getString(R.string.qualifying_share_pass_num, ((entity.passPercent != null) ? (entity.passPercent) : ("0%")))
                tvPassNumAndroidStringQualifyingSharePassNumEntityPassPercentTOString0PassPercentTO = tvPassNum.getResources().getString(R.string.qualifying_share_pass_num, entityPassPercentTOString0$passPercentTO);



                // read (entity.passPercent != null) ? (entity.passPercent) : ("0%")
                entityPassPercentTOString1$passPercentTO = ((entityPassPercentTO) != (null)) ? ((dirtyFlags & 0x4L) != 0) ? (entityPassPercentTO) : (entityPassPercentTO) : ((dirtyFlags & 0x8L) != 0) ? ("0%") : ("0%");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was taken. ivErCode receives the bitmap
            // even when it is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadBitmap(this.ivErCode, entityErCodeBitmap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCongratulation, tvCongratulationAndroidStringQualifyingShareCongratulationEntitySecond);
            // Each count is used twice: formatted into its string resource as the full text, and
            // as String.valueOf for the second string argument, together with the color resource
            // R.color.color_FA8919. For example, fireNum 3 passes
            // getString(qualifying_share_fire_num, 3) and "3".
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvGetFire, tvGetFireAndroidStringQualifyingShareFireNumEntityFireNum, entityFireNumJavaLangStringEntityFireNum, androidx.databinding.ViewDataBinding.getColorFromResource(tvGetFire, R.color.color_FA8919), null, null, true);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvOverNum, tvOverNumAndroidStringQualifyingShareOverNumEntityOverNum, tvOverNumAndroidStringQualifyingShareOverNumEntityOverNumJavaLangStringEntityOverNum, androidx.databinding.ViewDataBinding.getColorFromResource(tvOverNum, R.color.color_FA8919), null, null, true);
            // Here both the full text and the second argument come from the passPercent-or-"0%"
            // choice rather than String.valueOf.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvPassNum, tvPassNumAndroidStringQualifyingSharePassNumEntityPassPercentTOString0PassPercentTO, entityPassPercentTOString1$passPercentTO, androidx.databinding.ViewDataBinding.getColorFromResource(tvPassNum, R.color.color_FA8919), null, null, true);
            // tvScoreNum and tvCongratulation get plain formatted text with no second argument,
            // and tvUserName gets userName as it is, which is null when the entity is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreNum, tvScoreNumAndroidStringQualifyingScorePlusEntityScore);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvStudyNum, tvStudyNumAndroidStringQualifyingShareStudyNumEntityStudyNum, tvStudyNumAndroidStringQualifyingShareStudyNumEntityStudyNumJavaLangStringEntityStudyNum, androidx.databinding.ViewDataBinding.getColorFromResource(tvStudyNum, R.color.color_FA8919), null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, entityUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With a local field count of 0, no observed field exists that could need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
