/*
 * Fills the plan-finish dialog from a LearnPlantBubbleEntity and closes the hosting Dialog when
 * one of its views is clicked. mboundView1 shows a subtitle built from the formatted finish time
 * and the learned count. mboundView2 gets its click listener through singleClick only when bit
 * 0x4, set by invalidateAll, is present. The entity and dialog setters set bits 0x1 and 0x2 and
 * request a rebind, and executeBindings takes and clears all bits under the lock. The click path
 * reads mDialog only at click time, so a new dialog needs no view update.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.detail.utils.FormatUtil;

public class DialogStudyPlanFinishBindingImpl extends DialogStudyPlanFinishBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by id; slot 0 is the root and slots 1 and 2 are the two text views
    // located by mapBindings.
    sViewsWithIds.put(R.id.dialogTopBg, 3);
    sViewsWithIds.put(R.id.dialogFaceImg, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback52;

  public DialogStudyPlanFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, two text views and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogStudyPlanFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[4]
      , (android.view.View) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback52 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 alone triggers both the subtitle update (mask 0x5) and the listener hookup
          // (mask 0x4).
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

  /**
   * Id 14 goes to setEntity and id 12 to setDialog; any other id leaves the binding unchanged and
   * returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setEntity((org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity) variable);
    }
    else if (12 == variableId) {
      setDialog((android.app.Dialog) variable);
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
  public void setDialog(@Nullable android.app.Dialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 is set here, but no branch in executeBindings tests it, because the dialog is read
    // only when a click happens.
    notifyPropertyChanged(12);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long entityFinishTime = 0;
    java.lang.String mboundView1AndroidStringStudyPlanFinishTipsSubtitleFormatedTimeEntityLearned = null;
    int entityLearned = 0;
    org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity entity = mEntity;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null entity leaves finish time and learned at 0, so the subtitle is formatted for time
        // 0 with a count of 0.
        if (entity != null) {
          // read entity.finishTime
          entityFinishTime = entity.getFinishTime();
          // read entity.learned
          entityLearned = entity.getLearned();
        }
        // finishTime is in seconds
        long entityFinishTimeMillis = entityFinishTime * 1000L;
        // The format rule is chosen from the same millisecond value that is formatted; for
        // example, finishTime 60 becomes 60000 and both calls receive 60000.
        java.lang.String formatedTime = TimeFromatUtil.getStringByFormat(entityFinishTimeMillis, FormatUtil.getFormatRule(entityFinishTimeMillis));

        // read @string/study_plan_finish_tips_subtitle(formatedTime, entity.learned)
        mboundView1AndroidStringStudyPlanFinishTipsSubtitleFormatedTimeEntityLearned = mboundView1.getResources().getString(R.string.study_plan_finish_tips_subtitle, formatedTime, java.lang.Integer.valueOf(entityLearned));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringStudyPlanFinishTipsSubtitleFormatedTimeEntityLearned);
    }
    // Only a full invalidation attaches the listener again; entity or dialog changes alone do not.
    if ((dirtyFlags & 0x4L) != 0) {

      org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView2, mCallback52, 0L);
    }
  }
  /**
   * sourceId is not consulted, since this binding registers a single callback; holding mDialog in
   * a local makes the null check and dismiss act on the same reference.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    android.app.Dialog dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;



    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {


      dialog.dismiss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): dialog
      flag 2 (0x4L): null
    flag mapping end*/
}
