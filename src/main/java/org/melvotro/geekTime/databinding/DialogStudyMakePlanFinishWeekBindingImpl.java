/*
 * Fills the finish-week dialog from a LearnPlantBubbleEntity: tvDesc gets the quote and tvSubTitle
 * gets one of two formatted strings chosen by isJoinRace. Setting the entity or invalidating sets
 * bits in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and writes only the views they cover. Inside executeBindings, bits 0x4 and 0x8
 * are added to a local copy to record which subtitle branch applies, so only the counts and
 * resource string that branch needs are read. No observable fields are tracked, so changes inside
 * the entity are not picked up until setEntity or invalidateAll is called again.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;

public class DialogStudyMakePlanFinishWeekBindingImpl extends DialogStudyMakePlanFinishWeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to binding slots 3 to 6; slot 0 is the root and slots 1 and 2, tvSubTitle and
    // tvDesc, are located by mapBindings without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.tvContinue, 5);
    sViewsWithIds.put(R.id.tvSeeDetail, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogStudyMakePlanFinishWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus the six views whose indices the private constructor then
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogStudyMakePlanFinishWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root, tvDesc and tvSubTitle have their tags reset to null once mapping has located them.
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    // Starting with a full invalidation means the first binding pass fills both texts even if no
    // entity is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs; bit 0x2 alone is enough because every view update in
          // executeBindings tests the mask 0x3.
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
   * Only variable id 14 is accepted and routed to setEntity; any other id leaves the binding
   * unchanged and returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setEntity((org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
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
    // Copying and clearing under the lock means a setEntity arriving during this pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entityQuote = null;
    int java1CntedBonus = 0;
    boolean entityIsJoinRace = false;
    org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity entity = mEntity;
    java.lang.String entityIsJoinRace_java1Cnted1DiaryLearned1StudyMakePlanFinishWeekSubtitleWithoutRaceTvSubTitleGetResourcesGetStringRStringStudyMakePlanFinishWeekSubtitleWithoutRaceJava1Cnted10 = null;
    java.lang.String entityIsJoinRace_java1Cnted1DiaryLearned1StudyMakePlanFinishWeekSubtitleWithoutRaceTvSubTitleGetResourcesGetStringRStringStudyMakePlanFinishWeekSubtitleWithoutRaceJava1Cnted = null;
    int entityLearned = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null entity the quote stays null and isJoinRace stays false, so the without-race
        // branch is taken with learned 0.
        if (entity != null) {
          // read entity.quote
          entityQuote = entity.getQuote();
          // read entity.isJoinRace
          entityIsJoinRace = entity.isJoinRace();
        }
      if((dirtyFlags & 0x3L) != 0) {
        // Worked case: isJoinRace true, learned 5, points 20 sets bit 0x8, reads points, then
        // formats the with-race string with 5 and 20; isJoinRace false sets 0x4 and formats the
        // without-race string with learned alone.
        if(entityIsJoinRace
          || entityIsJoinRace) {
          if((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x8L;
          }
        }
        else {
          if((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x4L;
          }
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {



        if (entity != null) {
          // read entity.points
          java1CntedBonus = entity.getPoints();
        }
    }
    // Mask 0xc matches either branch bit, so learned is read whichever subtitle is used.
    if ((dirtyFlags & 0xcL) != 0) {



        if (entity != null) {
          // read entity.learned
          entityLearned = entity.getLearned();
        }
      if((dirtyFlags & 0x4L) != 0) {


        // read @string/study_make_plan_finish_week_subtitle_without_race
        entityIsJoinRace_java1Cnted1DiaryLearned1StudyMakePlanFinishWeekSubtitleWithoutRaceTvSubTitleGetResourcesGetStringRStringStudyMakePlanFinishWeekSubtitleWithoutRaceJava1Cnted = tvSubTitle.getResources().getString(R.string.study_make_plan_finish_week_subtitle_without_race, java.lang.Integer.valueOf(entityLearned));
      }
      if((dirtyFlags & 0x8L) != 0) {



        // read @string/study_make_plan_finish_week_subtitle_with_race
        entityIsJoinRace_java1Cnted1DiaryLearned1StudyMakePlanFinishWeekSubtitleWithoutRaceTvSubTitleGetResourcesGetStringRStringStudyMakePlanFinishWeekSubtitleWithoutRaceJava1Cnted10 = tvSubTitle.getResources().getString(R.string.study_make_plan_finish_week_subtitle_with_race, java.lang.Integer.valueOf(entityLearned), java.lang.Integer.valueOf(java1CntedBonus));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvDesc, entityQuote);
      // Only the string for the branch taken was built; the other local stays null but is never
      // chosen, because the same isJoinRace value picks both the branch and this ternary.
      TextViewBindingAdapter.setText(this.tvSubTitle, (entityIsJoinRace) ? (entityIsJoinRace_java1Cnted1DiaryLearned1StudyMakePlanFinishWeekSubtitleWithoutRaceTvSubTitleGetResourcesGetStringRStringStudyMakePlanFinishWeekSubtitleWithoutRaceJava1Cnted10) : (entityIsJoinRace_java1Cnted1DiaryLearned1StudyMakePlanFinishWeekSubtitleWithoutRaceTvSubTitleGetResourcesGetStringRStringStudyMakePlanFinishWeekSubtitleWithoutRaceJava1Cnted));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
      flag 2 (0x4L): entity.isJoinRace ? @string/study_make_plan_finish_week_subtitle_with_race : @string/study_make_plan_finish_week_subtitle_without_race
      flag 3 (0x8L): entity.isJoinRace ? @string/study_make_plan_finish_week_subtitle_with_race : @string/study_make_plan_finish_week_subtitle_without_race
    flag mapping end*/
}
