/*
 * Implements the store-tag binding by recording changed inputs as bits in mDirtyFlags and writing
 * to views only for inputs that changed. Setting either view model, or a change in the hadTags
 * list, the recommendTags list or the title bar binding, ORs in a bit and requests a rebind.
 * executeBindings then takes the flags under the lock, reads both LiveData lists from the view
 * model, and updates the heading text, both RecyclerViews and the visibility of the recommendation
 * views. The included title bar shares this binding's lifecycle owner and is rebound on every
 * pass.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel;

public class ActivityStoreTagBindingImpl extends ActivityStoreTagBinding {

  /**
   * Records that slot 5 of the 14 slots, inside root slot 0, is the included layout_title_bar, so
   * mapBindings creates a nested binding there.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {5},
        new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
    // Maps view ids to slots 6 to 13. The remaining slots, 0 to 5, are the root, the views the
    // constructor untags, and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.melvotro.geekTime.R.id.tvPageTitle, 6);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.tvPageSubTitle, 7);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.nsvContent, 8);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.clEtParent, 9);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.etMakeTag, 10);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.tvMakeTag, 11);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.etLine, 12);
    sViewsWithIds.put(org.melvotro.geekTime.R.id.tvSave, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * mapBindings walks the hierarchy once and returns an array indexed by slot, with 14 entries to
   * match sIncludes.
   */
  public ActivityStoreTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityStoreTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 covers the three observed sources handled in onFieldChange: hadTags, the title bar and
    // recommendTags. Each array index must match the slot set up in the static block, for example
    // slot 9 is clEtParent and slot 5 is the title bar.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.EditText) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rvHadTab.setTag(null);
    this.rvRecommendTab.setTag(null);
    // Registers titleBar as a binding held inside this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the catch-all bit and falls inside every mask tested in executeBindings (0x35,
        // 0x31, 0x34, 0x28), so each branch runs on the next pass. The title bar keeps its own
        // flags, so it is invalidated separately.
        mDirtyFlags = 0x20L;
    }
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
    // Pending work in the included title bar also counts here, because executeBindings rebinds it.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the two ids this layout declares: 97 stores the toolbar view model and
    // 103 the store-tag view model. Any other id returns false and nothing is stored, and a value
    // of the wrong type for a matching id fails at the cast.
    boolean variableSet = true;
    if (97 == variableId) {
      setToolbarViewModel((ToolbarViewModel) variable);
    }
    else if (103 == variableId) {
      setViewModel((MakeStoreTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel Variable) {
    // Bit 0x8 is checked only by the 0x28 mask, so a new toolbar view model updates just the title
    // bar and does not re-read either list.
    this.mToolbarViewModel = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MakeStoreTagViewModel Variable) {
    // Bit 0x10 is in both the 0x31 and 0x34 masks, so a new view model re-reads hadTags and
    // recommendTags and re-registers observers on both.
    this.mViewModel = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0 for hadTags, 2 for
    // recommendTags), or 1 for the title bar. When this returns true, the library schedules a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHadTags((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Object>>) object, fieldId);
      case 1 :
        return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelRecommendTags((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.store.TagResponse>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHadTags(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Object>> ViewModelHadTags, int fieldId) {
    // Only a whole-object change (BR._all) counts as dirty. Bit 0x1 belongs to the 0x31 mask, so
    // only the had-tags heading and list are refreshed.
    if (fieldId == org.melvotro.geekTime.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == org.melvotro.geekTime.BR._all) {
      synchronized(this) {
        // Bit 0x2 matches none of the masks in executeBindings, so its only effect is to make
        // hasPendingBindings true; the title bar rebinds itself through executeBindingsOn.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecommendTags(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.store.TagResponse>> ViewModelRecommendTags, int fieldId) {
    if (fieldId == org.melvotro.geekTime.BR._all) {
      synchronized(this) {
        // Bit 0x4 is in the 0x34 mask, which refreshes only the recommendation label, list and
        // visibility.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen in one locked step, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHadTagsEmptyGetResourcesGetString = null;
    org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel viewModel = mViewModel;
    org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    boolean viewModelRecommendTagsSize0 = false;
    boolean viewModelHadTagsEmptyInt0Int1 = false;

    java.util.ArrayList<java.lang.Object> viewModelHadTagsEmpty = null;
    int viewModelHadTagsEmptyInt0 = 0;
    java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.store.TagResponse> viewModelRecommendTagsSize0JavaLangObjectViewModelRecommendTags = null;
    androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.Object>> viewModelHadTags = null;
    androidx.lifecycle.LiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.network.response.store.TagResponse>> viewModelRecommendTags = null;
    int viewModelRecommendTagsSize0Int0 = 0;

    // 0x35 is the union of the hadTags group (0x31: hadTags, view model, invalidate-all) and the
    // recommendTags group (0x34). The locals start at null, false or 0, so the views receive empty
    // values when there is no view model.
    if ((dirtyFlags & 0x35L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hadTags
                    viewModelHadTags = viewModel.getHadTags();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when there is
                // none, so a LiveData from a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelHadTags);


                if (viewModelHadTags != null) {
                    // read viewModel.hadTags.getValue()
                    viewModelHadTagsEmpty = viewModelHadTags.getValue();
                }


                // read viewModel.hadTags.getValue().size()
                viewModelHadTagsEmptyInt0 = ((viewModelHadTagsEmpty!= null) ? (viewModelHadTagsEmpty.size()) : 0);

                // read viewModel.hadTags.getValue().size() == 0
                viewModelHadTagsEmptyInt0Int1 = (viewModelHadTagsEmptyInt0) == (0);
            // A null list and an empty list both give size 0 and pick the
            // make_store_had_tag_title_add string, while a list of, say, 3 tags picks
            // make_store_had_tag_title; the string is loaded through mboundView1's resources.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelHadTagsEmptyInt0Int1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.hadTags.getValue().size() == 0 ? @string/make_store_had_tag_title_add : @string/make_store_had_tag_title
                viewModelHadTagsEmptyGetResourcesGetString = ((viewModelHadTagsEmptyInt0Int1) ? (mboundView1.getResources().getString(R.string.make_store_had_tag_title_add)) : (mboundView1.getResources().getString(R.string.make_store_had_tag_title)));
        }
        // For recommendations, size decides visibility: a null or empty list gives false, and any
        // positive size gives true.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recommendTags
                    viewModelRecommendTags = viewModel.getRecommendTags();
                }
                // Slot 2 matches case 2 of onFieldChange.
                updateLiveDataRegistration(2, viewModelRecommendTags);


                if (viewModelRecommendTags != null) {
                    // read viewModel.recommendTags.getValue()
                    viewModelRecommendTagsSize0JavaLangObjectViewModelRecommendTags = viewModelRecommendTags.getValue();
                }


                // read viewModel.recommendTags.getValue().size()
                viewModelRecommendTagsSize0Int0 = ((viewModelRecommendTagsSize0JavaLangObjectViewModelRecommendTags!= null) ? (viewModelRecommendTagsSize0JavaLangObjectViewModelRecommendTags.size()) : 0);

                // read viewModel.recommendTags.getValue().size() > 0
                viewModelRecommendTagsSize0 = (viewModelRecommendTagsSize0Int0) > (0);
        }
    }
    // All writes come after all reads. When only 0x34 bits are set, this block is skipped and the
    // had-tags views keep their current contents.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHadTagsEmptyGetResourcesGetString);
        // The list passed on is null when there is no view model or no value.
        org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvHadTab, viewModelHadTagsEmpty);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The label in mboundView3 and the recommendation list share one visibility flag, so both
        // are shown or hidden together.
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, viewModelRecommendTagsSize0);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvRecommendTab, viewModelRecommendTagsSize0JavaLangObjectViewModelRecommendTags);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rvRecommendTab, viewModelRecommendTagsSize0);
    }
    // 0x28 covers the toolbar bit and invalidate-all.
    if ((dirtyFlags & 0x28L) != 0) {

        this.titleBar.setToolbarViewModel(toolbarViewModel);
    }
    // Runs on every pass and comes last, so the title bar binds after receiving any new toolbar
    // view model.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hadTags
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): viewModel.recommendTags
      flag 3 (0x8L): toolbarViewModel
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.hadTags.getValue().size() == 0 ? @string/make_store_had_tag_title_add : @string/make_store_had_tag_title == false
      flag 7 (0x80L): viewModel.hadTags.getValue().size() == 0 ? @string/make_store_had_tag_title_add : @string/make_store_had_tag_title == true
    flag mapping end*/
}
