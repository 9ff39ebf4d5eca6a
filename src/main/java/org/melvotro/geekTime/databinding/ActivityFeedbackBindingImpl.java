/*
 * Keeps the feedback screen's views in step with its view models by recording what changed in a
 * bitmask and applying only the affected updates. The setters and the LiveData change callbacks OR
 * bits into mDirtyFlags while holding the object's lock, then request a rebind. Later,
 * executeBindings takes the mask and resets it to zero, reads the view model's image and category
 * LiveData, re-registers observers on them, and pushes their values into the two RecyclerViews and
 * the category title's visibility. The included title bar binding is kept in step: invalidation,
 * pending checks, the lifecycle owner and the toolbar view model are all forwarded to it.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the 14 binding slots; the title bar layout is included under the root (index 0)
    // and its binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {4}, new int[] {R.layout.layout_title_bar});
    // Views with ids but no expressions get fixed slots 5 to 13, matching the indexes cast in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etContent, 5);
    sViewsWithIds.put(R.id.tvPublishLength, 6);
    sViewsWithIds.put(R.id.etEmail, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.tvConnectionDv, 9);
    sViewsWithIds.put(R.id.tvConnectionName, 10);
    sViewsWithIds.put(R.id.tvConnectionPhone, 11);
    sViewsWithIds.put(R.id.feedbackQR, 12);
    sViewsWithIds.put(R.id.tvCommit, 13);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a 14-entry array of views and bindings, indexed as
    // the two static tables say.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots: titleBar is 0, imgLiveData is 1 and categoryLiveData is
    // 2, the same ids onFieldChange switches on.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.view.View) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvCategory.setTag(null);
    this.rvImgs.setTag(null);
    // Registers titleBar as a contained binding of this one.
    setContainedBinding(this.titleBar);
    this.tvCategoryTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is flag 5, and every mask tested in executeBindings (0x36, 0x32, 0x34, 0x28) includes
      // it, so this single bit makes every block run.
      mDirtyFlags = 0x20L;
    }
    // The title bar keeps its own dirty flags, so it has to be invalidated separately.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind is pending if either this mask or the child's bindings are dirty.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 97 routes to the toolbar view model and 103 to the feedback view model; for any other id
    // nothing is stored and false is returned.
    if (97 == variableId) {
      setToolbarViewModel((ToolbarViewModel) variable);
    }
    else if (103 == variableId) {
      setViewModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // 0x8 appears only in mask 0x28, so a new toolbar view model reruns only the title bar
      // block.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears in 0x36, 0x32 and 0x34, so a new view model re-reads both LiveData and
      // rebinds both lists, but not the toolbar.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the title bar binding observes its LiveData with the same lifecycle owner.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used at registration; any id other than 0, 1 or 2 is ignored and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelImgLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
      case 2 :
        return onChangeViewModelCategoryLiveData((androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(LayoutTitleBarBinding TitleBar, int fieldId) {
    // Only fieldId 0 marks the slot dirty; for any other id nothing is marked and false is
    // returned.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImgLiveData(MutableLiveData<java.util.List<java.lang.Object>> ViewModelImgLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is included in masks 0x36 and 0x32, so the image list is read again and rvImgs
          // is rebound.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategoryLiveData(LiveData<java.util.List<org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity>> ViewModelCategoryLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 is included in masks 0x36 and 0x34, so the category list, rvCategory and the
          // title's visibility are refreshed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change that arrives during the rest of
      // the method sets new bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    MutableLiveData<List<Object>> viewModelImgLiveData = null;
    List<Object> viewModelImgLiveDataGetValue = null;
    List<CategoryEntity> viewModelCategoryLiveDataGetValue = null;
    boolean viewModelCategoryLiveDataGetValueNotNull = false;
    FeedbackViewModel viewModel = mViewModel;
    LiveData<List<CategoryEntity>> viewModelCategoryLiveData = null;

    // 0x36 is the union of the two inner masks, 0x32 and 0x34.
    if ((dirtyFlags & 0x36L) != 0) {
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.imgLiveData
          viewModelImgLiveData = viewModel.getImgLiveData();
        }
        // Points slot 1 at the current LiveData, or at null, so observation follows a view model
        // that has been swapped.
        updateLiveDataRegistration(1, viewModelImgLiveData);

        if (viewModelImgLiveData != null) {
          // read viewModel.imgLiveData.getValue()
          viewModelImgLiveDataGetValue = viewModelImgLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.categoryLiveData
          viewModelCategoryLiveData = viewModel.getCategoryLiveData();
        }
        // Same re-registration for slot 2; with a null view model both the LiveData and its value
        // stay null.
        updateLiveDataRegistration(2, viewModelCategoryLiveData);

        if (viewModelCategoryLiveData != null) {
          // read viewModel.categoryLiveData.getValue()
          viewModelCategoryLiveDataGetValue = viewModelCategoryLiveData.getValue();
        }
        // A null list gives false to both visibility calls below; any list, even an empty one,
        // gives true.
        viewModelCategoryLiveDataGetValueNotNull = viewModelCategoryLiveDataGetValue != null;
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // setItems may receive null when there is no view model or no value yet.
      RecyclerViewBindingAdapterKt.setItems(this.rvCategory, viewModelCategoryLiveDataGetValue);
      ViewBindingAdapterKt.setVisibleOrGone(this.rvCategory, viewModelCategoryLiveDataGetValueNotNull);
      ViewBindingAdapterKt.setVisibleOrGone(this.tvCategoryTitle, viewModelCategoryLiveDataGetValueNotNull);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      RecyclerViewBindingAdapterKt.setItems(this.rvImgs, viewModelImgLiveDataGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Runs only on a toolbar change (0x8) or a full invalidation (0x20).
      this.titleBar.setToolbarViewModel(toolbarViewModel);
    }
    // Applies the child's pending bindings after its variable has been set, within this same pass.
    executeBindingsOn(titleBar);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): viewModel.imgLiveData
      flag 2 (0x4L): viewModel.categoryLiveData
      flag 3 (0x8L): toolbarViewModel
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
