/*
 * Fills the study card's counter texts from a StudyCardEntity. setEntity, or setVariable with id
 * 14, stores the entity, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * reads six int counters from the entity, turns each into a string and writes them into six
 * TextViews. Views with ids come from the static table, and the six text views plus the root fill
 * slots 0 to 6.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity;

public class ItemStudyCardBindingImpl extends ItemStudyCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These ids take slots 7 to 11; slots 0 to 6 hold the root and the six TextViews that receive
    // counter text, none of which appear in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llNote, 7);
    sViewsWithIds.put(R.id.llMsg, 8);
    sViewsWithIds.put(R.id.llCollect, 9);
    sViewsWithIds.put(R.id.tvFavoriteTitle, 10);
    sViewsWithIds.put(R.id.llDown, 11);
  }
  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemStudyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 12, covering slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemStudyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Each captured view, and the root in slot 0, has its tag cleared before setRootTag tags root
    // for this binding.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rlRoot.setTag(null);
    this.tvDownedNum.setTag(null);
    this.tvFavoriteNum.setTag(null);
    this.tvMsgNum.setTag(null);
    this.tvNoteNum.setTag(null);
    setRootTag(root);
    // Marks a full refresh and schedules it, so the first pass writes all six texts even before
    // any entity is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything; executeBindings tests it together with the entity bit
        // 0x1 through the mask 0x3.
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
    // Id 14 is passed to setEntity; any other id returns false and leaves mEntity untouched.
    if (14 == variableId) {
      setEntity((StudyCardEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEntity(@Nullable StudyCardEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // Bit 0x1 marks the entity as changed, so the next executeBindings rewrites all six
      // counters.
      mDirtyFlags |= 0x1L;
    }
    // Fires a change for id 14, the same id that setVariable routes to this setter.
    notifyPropertyChanged(14);
    // Schedules executeBindings instead of running it now, so several changes before the next pass
    // lead to one set of view writes.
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
        // Copying and clearing under the lock means a setEntity that arrives while the views are
        // being written sets a new bit, which leads to another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringTotalLearnDays = null;
    java.lang.String javaLangStringTotalDownloadCount = null;
    java.lang.String javaLangStringTotalArticleLikeCount = null;
    java.lang.String javaLangStringTotalCommentCount = null;
    int totalArticleLikeCount = 0;
    java.lang.String javaLangStringContinueDays = null;
    int continueDays = 0;
    int totalLearnDays = 0;
    int totalDownloadCount = 0;
    java.lang.String javaLangStringTotalLineCount = null;
    int totalLineCount = 0;
    int totalCommentCount = 0;
    // The field is read once into a local, so a single pass uses one entity even if setEntity
    // replaces it partway through.
    org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity entity = mEntity;

    // Both bits lead to the same work, so any dirty state rewrites every counter.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, each counter stays 0 and every view shows "0"; if
                // totalLearnDays is 12, mboundView1 shows "12".
                if (entity != null) {
                    // read entity.totalCommentCount
                    totalCommentCount = entity.getTotalCommentCount();
                    // read entity.totalDownloadCount
                    totalDownloadCount = entity.getTotalDownloadCount();
                    // read entity.totalLearnDays
                    totalLearnDays = entity.getTotalLearnDays();
                    // read entity.continueDays
                    continueDays = entity.getContinueDays();
                    // read entity.totalArticleLikeCount
                    totalArticleLikeCount = entity.getTotalArticleLikeCount();
                    // read entity.totalLineCount
                    totalLineCount = entity.getTotalLineCount();
                }


                // read String.valueOf(entity.totalCommentCount)
                javaLangStringTotalCommentCount = java.lang.String.valueOf(totalCommentCount);
                // read String.valueOf(entity.totalDownloadCount)
                javaLangStringTotalDownloadCount = java.lang.String.valueOf(totalDownloadCount);
                // read String.valueOf(entity.totalLearnDays)
                javaLangStringTotalLearnDays = java.lang.String.valueOf(totalLearnDays);
                // read String.valueOf(entity.continueDays)
                javaLangStringContinueDays = java.lang.String.valueOf(continueDays);
                // read String.valueOf(entity.totalArticleLikeCount)
                javaLangStringTotalArticleLikeCount = java.lang.String.valueOf(totalArticleLikeCount);
                // read String.valueOf(entity.totalLineCount)
                javaLangStringTotalLineCount = java.lang.String.valueOf(totalLineCount);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Mapping of counters to views: learn days go to mboundView1, continue days to
        // mboundView2, downloads to tvDownedNum, article likes to tvFavoriteNum, comments to
        // tvMsgNum, and lines to tvNoteNum.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringTotalLearnDays);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringContinueDays);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownedNum, javaLangStringTotalDownloadCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteNum, javaLangStringTotalArticleLikeCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgNum, javaLangStringTotalCommentCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteNum, javaLangStringTotalLineCount);
    }
  }
}
