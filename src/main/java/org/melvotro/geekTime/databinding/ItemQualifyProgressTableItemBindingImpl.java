/*
 * Fills one ranking row from a RankInfoBean: a medal icon, a medal title, start points, a
 * gained-count string and a score line. The bean's isIn flag switches the row background and three
 * text colors. setEntity stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock; when either bit is set
 * it recomputes and writes every value, so the row is never partly updated. Fields of raceInfo are
 * read only when raceInfo is not null.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemQualifyProgressTableItemBindingImpl extends ItemQualifyProgressTableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions; they take slots 6 to 9 and reach the
        // superclass as clCon, clFire, gl1 and ivFire.
        sViewsWithIds.put(R.id.clCon, 6);
        sViewsWithIds.put(R.id.clFire, 7);
        sViewsWithIds.put(R.id.gl1, 8);
        sViewsWithIds.put(R.id.ivFire, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQualifyProgressTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: the root at 0, the views with expressions at 1 to 5 and the
        // id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQualifyProgressTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order against the superclass parameters: ivTitle is 1, tvTitle 2, tvScore 3,
        // tvFireNum 4 and tvGetNum 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on each view that takes an expression, and on the root container,
        // once it has been captured.
        this.ivTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFireNum.setTag(null);
        this.tvGetNum.setTag(null);
        this.tvScore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full invalidation; it passes the same 0x3 test as an entity
                // change, so both paths rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit remains set since the last executeBindings.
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
        // Only id 14, the id that setEntity notifies, is accepted; any other id returns false with
        // nothing stored.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.network.response.study.RankInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.RankInfoBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity bit lies inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so no change report is handled.
            default :return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so updates made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueGetNumStr = null;
        org.melvotro.geekTimeKtx.network.response.study.RankInfoBean Entity = mEntity;
        java.lang.String stringValueEntityRaceInfoMedal = null;
        int intValueEntityRaceInfoStartPoints = 0;
        int intValueEntityRaceInfoScore = 0;
        java.lang.String stringValueEntityRaceInfoIconUrl = null;
        int intEntityIsInInt0TvFireNumAndroidColorColor_404040TvFireNumAndroidColorColor_FA8919 = 0;
        int intValueTvGetNumAndroidColorColor_404040 = 0;
        org.melvotro.geekTimeKtx.network.response.study.RaceInfoBean EntityRaceInfo = null;
        java.lang.String stringValueTvScoreAndroidStringQualifyingScorePlus = null;
        java.lang.String stringValueEntityRaceInfoStartPoints = null;
        int intEntityIsInInt1TvTitleAndroidColorColor_404040TvTitleAndroidColorColor_FA8919 = 0;
        boolean EntityIsIn = false;
        int intEntityIsInInt0MboundView0AndroidColorColor_FBF5EEMboundView0AndroidColorColor_FFFFFF = 0;

        // With a null entity, isIn stays false, so the row takes the plain colors, and all
        // raceInfo values stay null or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Entity != null) {
                    // read Entity.getNumStr
                    stringValueGetNumStr = Entity.getGetNumStr();
                    // read Entity.isIn
                    EntityIsIn = Entity.isIn();
                    // read Entity.raceInfo
                    EntityRaceInfo = Entity.getRaceInfo();
                }
            // Records in the local copy which side of isIn applies: 0x8, 0x20, 0x80 and 0x200 when
            // true, and 0x4, 0x10, 0x40 and 0x100 when false. The later tests in this method check
            // only 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (EntityIsIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read EntityIsIn ? @color/color_FBF5EE : @color/color_FFFFFF
                intEntityIsInInt0MboundView0AndroidColorColor_FBF5EEMboundView0AndroidColorColor_FFFFFF = ((EntityIsIn) ? (getColorFromResource(mboundView0, R.color.color_FBF5EE)) : (getColorFromResource(mboundView0, R.color.color_FFFFFF)));
                // read EntityIsIn ? @color/color_FA8919 : @color/color_404040
                intEntityIsInInt1TvTitleAndroidColorColor_404040TvTitleAndroidColorColor_FA8919 = ((EntityIsIn) ? (getColorFromResource(tvTitle, R.color.color_FA8919)) : (getColorFromResource(tvTitle, R.color.color_404040)));
                // read EntityIsIn ? @color/color_FA8919 : @color/color_404040
                intEntityIsInInt0TvFireNumAndroidColorColor_404040TvFireNumAndroidColorColor_FA8919 = ((EntityIsIn) ? (getColorFromResource(tvFireNum, R.color.color_FA8919)) : (getColorFromResource(tvFireNum, R.color.color_404040)));
                // read EntityIsIn ? @color/color_FA8919 : @color/color_404040
                intValueTvGetNumAndroidColorColor_404040 = ((EntityIsIn) ? (getColorFromResource(tvGetNum, R.color.color_FA8919)) : (getColorFromResource(tvGetNum, R.color.color_404040)));


                // When raceInfo is null, the icon URL and medal stay null and both point values
                // stay 0.
                if (EntityRaceInfo != null) {
                    // read Entity.raceInfo.iconUrl
                    stringValueEntityRaceInfoIconUrl = EntityRaceInfo.getIconUrl();
                    // read Entity.raceInfo.startPoints
                    intValueEntityRaceInfoStartPoints = EntityRaceInfo.getStartPoints();
                    // read Entity.raceInfo.score
                    intValueEntityRaceInfoScore = EntityRaceInfo.getScore();
                    // read Entity.raceInfo.medal
                    stringValueEntityRaceInfoMedal = EntityRaceInfo.getMedal();
                }


                // read String.valueOf(Entity.raceInfo.startPoints)
                stringValueEntityRaceInfoStartPoints = java.lang.String.valueOf(intValueEntityRaceInfoStartPoints);
                // read tvScore.getResources().getString(R.string.qualifying_score_plus, intValueEntityRaceInfoScore)
                stringValueTvScoreAndroidStringQualifyingScorePlus = tvScore.getResources().getString(R.string.qualifying_score_plus, intValueEntityRaceInfoScore);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL passed here is null when the entity or raceInfo is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.ivTitle, stringValueEntityRaceInfoIconUrl);
            // The chosen background color is wrapped as a ColorDrawable and set on the row root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(intEntityIsInInt0MboundView0AndroidColorColor_FBF5EEMboundView0AndroidColorColor_FFFFFF));
            // Text color and text are set together for each of the three colored views, so a row
            // reused for another entity cannot keep the old highlight.
            this.tvFireNum.setTextColor(intEntityIsInInt0TvFireNumAndroidColorColor_404040TvFireNumAndroidColorColor_FA8919);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireNum,
                stringValueEntityRaceInfoStartPoints);
            this.tvGetNum.setTextColor(intValueTvGetNumAndroidColorColor_404040);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetNum, stringValueGetNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringValueTvScoreAndroidStringQualifyingScorePlus);
            this.tvTitle.setTextColor(intEntityIsInInt1TvTitleAndroidColorColor_404040TvTitleAndroidColorColor_FA8919);
            // tvTitle shows the medal string from raceInfo, not a separate title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValueEntityRaceInfoMedal);
        }
    }
}
