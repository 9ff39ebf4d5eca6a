/*
 * Turns the tips config and the race entity into text on four views. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings later reads both values and updates only
 * the views whose inputs changed. Bit 0x1 tracks tips, 0x2 the entity and 0x4 a full invalidation.
 * mDirtyFlags is read and cleared under the instance lock, so a bit set by a setter during a pass
 * survives for the next pass.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class DialogQualifyingParticipateBindingImpl extends DialogQualifyingParticipateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the views without bound text are listed here. tvPeopleNum, tvSeasonName, tvDes1 and
        // tvDes2 take slots 1 to 4 through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.clInfoArea, 6);
        sViewsWithIds.put(R.id.clDes3, 7);
        sViewsWithIds.put(R.id.ivDes3, 8);
        sViewsWithIds.put(R.id.tvRules, 9);
        sViewsWithIds.put(R.id.ivCodeDes3Arrow, 10);
        sViewsWithIds.put(R.id.tvBtnAdd, 11);
        sViewsWithIds.put(R.id.tvBtnNot, 12);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogQualifyingParticipateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root slot plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogQualifyingParticipateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so clDes3 from slot 7
        // comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views carried the tags that mapBindings used to find them, so their tags are
        // reset along with the root's.
        this.tvDes1.setTag(null);
        this.tvDes2.setTag(null);
        this.tvPeopleNum.setTag(null);
        this.tvSeasonName.setTag(null);
        setRootTag(root);
        // Sets 0x4, which matches both masks in executeBindings, so the first pass fills all four
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6 without being either variable's own bit, so one
                // value forces both halves of the pass.
                mDirtyFlags = 0x4L;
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
        // Ids 93 and 14 must match the ids the setters announce. Any other id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (93 == variableId) {
            setTips((org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean) variable);
        }
        else if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.network.response.study.ResponseRace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTips(@Nullable org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean Tips) {
        this.mTips = Tips;
        synchronized(this) {
            // The OR keeps other pending bits; for example, setEntity followed by setTips before a
            // pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 93 are told first, then a pass is scheduled.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.ResponseRace Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity's own bit, tested through mask 0x6.
            mDirtyFlags |= 0x2L;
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
        java.lang.String tipsTips1 = null;
        java.lang.String tipsTips0 = null;
        java.lang.String tipsGetQualifying_participate_dialog_peoplesMEntityGetMember_nums1MEntityGetTitle2 = null;
        java.util.List<java.lang.String> tipsTips = null;
        int entityMember_nums = 0;
        java.lang.String entityTitle = null;
        java.lang.String tipsGetQualifying_participate_dialog_season_nameMEntityGetTitle3 = null;
        java.lang.String tipsGetQualifying_participate_dialog_peoplesMEntityGetMember_nums1 = null;

        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one value even if a setter runs
        // meanwhile.
        org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean Tips = mTips;
        org.melvotro.geekTimeKtx.network.response.study.ResponseRace Entity = mEntity;

        // 0x5 means tips changed or everything is invalid. After only setEntity the flags are 0x2,
        // 0x2 & 0x5 is 0, and the tip texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // Tips != null ? Tips.tips : null
            tipsTips = (Tips != null) ? Tips.getTips() : null;
            // getFromList returns null for an index outside the list, so a list holding one tip
            // gives tvDes2 null text instead of throwing.
            if (tipsTips != null) {
                // Tips.tips[1]
                tipsTips1 = getFromList(tipsTips, 1);
                // Tips.tips[0]
                tipsTips0 = getFromList(tipsTips, 0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null entity the count stays 0 and the title stays null, and both format
            // strings are still filled with those values.
            if (Entity != null) {
                // read Entity.title
                entityTitle = Entity.getTitle();
                // read Entity.member_nums
                entityMember_nums = Entity.getMember_nums();
            }
            // read @string/qualifying_participate_dialog_peoples
            tipsGetQualifying_participate_dialog_peoplesMEntityGetMember_nums1 = tvPeopleNum.getResources().getString(R.string.qualifying_participate_dialog_peoples, entityMember_nums);
            // read @string/qualifying_participate_dialog_peoples, Entity == null ? 0 : Entity.member_nums
            tipsGetQualifying_participate_dialog_peoplesMEntityGetMember_nums1MEntityGetTitle2 = tipsGetQualifying_participate_dialog_peoplesMEntityGetMember_nums1;
            // read @string/qualifying_participate_dialog_season_name
            tipsGetQualifying_participate_dialog_season_nameMEntityGetTitle3 = tvSeasonName.getResources().getString(R.string.qualifying_participate_dialog_season_name, entityTitle);
        }
        // Uses the same mask as the block above, so texts are set in exactly the cases where they
        // were computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleNum, tipsGetQualifying_participate_dialog_peoplesMEntityGetMember_nums1MEntityGetTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeasonName, tipsGetQualifying_participate_dialog_season_nameMEntityGetTitle3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Tip 0 goes to tvDes1 and tip 1 to tvDes2; a null tips object or list sets both to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes1, tipsTips0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes2, tipsTips1);
        }
    }
}
