/*
 * Binds a ChoiceHotCourseResponse to the hot-course title row. setInfo records the new value,
 * raises dirty bit 0x1 and asks for a rebind; executeBindings later copies the title, the subtitle
 * and the data's list into the views. The dirty-bit long, guarded by synchronized(this), is the
 * state shared between the setters and the binding pass. invalidateAll raises bit 0x2 so a pass
 * runs even with no info set, and with info null every value resolves to null and is still
 * written.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemChoiceHotCourseTitleBindingImpl extends ItemChoiceHotCourseTitleBinding {

  /**
   * With no included layouts and no id lookups, mapBindings finds every bound view by its binding
   * tag.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1;
  public ItemChoiceHotCourseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 plus the three bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChoiceHotCourseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the list, slot 2 the preference text and slot 1 the title, passed in the parent
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on these views once they have been found and stored in fields.
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    this.tvSetLearnPreference.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass to write all views even before setInfo is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 1. executeBindings tests the mask 0x3, so either bit alone
        // triggers a full write.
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
    // Only id 33 is accepted, the same id setInfo passes to notifyPropertyChanged. Any other id
    // returns false and changes nothing. A value of another type makes the cast throw
    // ClassCastException.
    if (33 == variableId) {
      setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock. A setInfo that runs after this point raises
      // its bit again and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse info = mInfo;
    java.lang.String infoTitle = null;
    java.util.List<org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse> infoDataList = null;
    org.melvotro.geekTimeKtx.project.member.data.response.HotCourseResponse infoData = null;
    java.lang.String infoSubTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // For example, info with title "A" and data null writes "A" to tvTitle, null to
                // the subtitle and a null list to rvList.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.data
                    infoData = info.getData();
                    // read info.subTitle
                    infoSubTitle = info.getSubTitle();
                }


                if (infoData != null) {
                    // read info.data.list
                    infoDataList = infoData.getList();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The list and both texts are written on every pass, null values included, so content from
        // a previous info is replaced.
        org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvList, infoDataList);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetLearnPreference, infoSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
