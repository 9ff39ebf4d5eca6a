/*
 * Keeps the learn-plan screen's views in step with a LearnPlantViewModel and an
 * AudioToolbarViewModel. Each setter, and each observed LiveData change, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads only
 * the view-model values whose bits are set, and writes text, visibility, backgrounds and list
 * items onto the bound views and the three included bindings. The five LiveData are registered
 * under local field ids 0 and 4 to 7, and onFieldChange maps each id back to its bit. Ids 1 to 3
 * name the included bindings, and every read or write of the flags happens under this object's
 * monitor.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;

/**
 * Implements the click-callback listener so that mCallback6, created with source id 1, sends
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityLearnPlantBindingImpl extends ActivityLearnPlantBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count passed to mapBindings. The first argument of
        // setIncludes is the slot of the containing view: the root (0) pulls layout_title_bar into
        // slot 9, clCover (1) pulls layout_plant_detail into slot 10, and frBottom (7) pulls
        // layout_learn_plant_bottom into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            0, new String[] {"layout_title_bar"}, new int[] {9}, new int[]
                {R.layout.layout_title_bar});
        sIncludes.setIncludes(
            1, new String[] {"layout_plant_detail"}, new int[] {10}, new int[]
                {R.layout.layout_plant_detail});
        sIncludes.setIncludes(
            7, new String[] {"layout_learn_plant_bottom"}, new int[] {11}, new int[]
                {R.layout.layout_learn_plant_bottom});
        // Views that have ids but no bound expressions get slots 12 to 20, and the private
        // constructor casts those slots to the base class's typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 12);
        sViewsWithIds.put(R.id.ivTeacherFace, 13);
        sViewsWithIds.put(R.id.setting, 14);
        sViewsWithIds.put(R.id.llWatchScheme, 15);
        sViewsWithIds.put(R.id.tvWatchScheme, 16);
        sViewsWithIds.put(R.id.ivWatchScheme, 17);
        sViewsWithIds.put(R.id.dlDragLayout, 18);
        sViewsWithIds.put(R.id.llContentLayout, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the plan's time-range subtitle, built from the info response's start and end times.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the week/all task label and is the click target that toggles the list style. It is
     * visible only while the info status equals 2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows the boolean in showLoadingLiveData.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Maps the inflated root into 21 slots using the include and id tables above, then hands the
     * array to the private constructor.
     */
    public ActivityLearnPlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed here is the local field count and matches the eight cases in onFieldChange.
     * Each bindings[n] index is a slot number from the static tables or the layout.
     */
    private ActivityLearnPlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (org.melvotro.geekTime.databinding.LayoutLearnPlantBottomBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.melvotro.geekTimeKtx.project.study.detail.behavior.StaticCoordinator) bindings[12]
            , (org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[20]
            , (org.melvotro.geekTime.databinding.LayoutPlantDetailBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Links each included binding to this one as its container. This lets the child's changes
        // reach onFieldChange and its pending work be run by executeBindingsOn.
        setContainedBinding(this.bottomDetail);
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free after setup.
        this.clCover.setTag(null);
        this.frBottom.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.plantDetail);
        this.rlPageBackground.setTag(null);
        this.rv.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvMainTitle.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view, for
        // example by a later bind call.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Forces the first full bind. It must follow every field assignment above, because
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, leaving only the initial-binding bit
        // 0x400. That bit is part of every mask in executeBindings, so the next pass recomputes
        // every view and re-registers every LiveData.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        plantDetail.invalidateAll();
        bottomDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included binding. A change pending only
        // in a child therefore still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (plantDetail.hasPendingBindings()) {
            return true;
        }
        if (bottomDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAudioToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel) variable);
        }
        else if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel AudioToolbarViewModel) {
        // Bit 0x100 is consulted only through mask 0x500, which hands this view model to titleBar.
        // The screen's own views do not depend on it.
        this.mAudioToolbarViewModel = AudioToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel ViewModel) {
        // Bit 0x200 is in every view-model mask, so swapping the view model re-reads and
        // re-registers all five LiveData. A null view model makes every read fall back to its
        // default: status 0, a null title, style 0, false for loading and a null task list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives each included binding the same owner, so their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.plantDetail.setLifecycleOwner(lifecycleOwner);
        this.bottomDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when the object was registered, matching the bit layout in
        // the flag mapping. A true result tells the caller a rebind is needed, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse>) object, fieldId);
            case 1 :
                return onChangePlantDetail((org.melvotro.geekTime.databinding.LayoutPlantDetailBinding) object, fieldId);
            case 2 :
                return onChangeBottomDetail((org.melvotro.geekTime.databinding.LayoutLearnPlantBottomBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelListStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIntroLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse>) object, fieldId);
            case 6 :
                return onChangeViewModelShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTasksLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other field id is ignored. The other
     * onChange methods below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelInfoLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse> ViewModelInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantDetail(org.melvotro.geekTime.databinding.LayoutPlantDetailBinding PlantDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomDetail(org.melvotro.geekTime.databinding.LayoutLearnPlantBottomBinding BottomDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelListStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse> ViewModelIntroLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTasksLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelTasksLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy also collects branch bits above 0x400. These only record which way each
        // condition went, so later blocks know which values to compute, and they are never written
        // back to mDirtyFlags.
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read into locals once, so the whole pass works from one consistent
        // pair even if a setter runs concurrently.
        org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel viewModel = mViewModel;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel audioToolbarViewModel = mAudioToolbarViewModel;
        androidx.lifecycle.LiveData<org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse> viewModelInfoLiveData = null;
        org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse viewModelInfoLiveDataGetValue = null;
        org.melvotro.geekTimeKtx.network.response.study.ResponseParent viewModelInfoLiveDataGetValueGetInfo = null;
        int viewModelInfoLiveDataGetValueGetInfoGetStatus = 0;
        long viewModelInfoLiveDataGetValueGetInfoGetEndTime = 0;
        long viewModelInfoLiveDataGetValueGetInfoGetStartTime = 0;
        long viewModelInfoLiveDataGetValueGetInfoGetEndTimeLongOne000L = 0;
        long viewModelInfoLiveDataGetValueGetInfoGetStartTimeLongLongOne000L = 0;
        boolean viewModelInfoLiveDataGetValueGetInfoGetStatus2 = false;
        boolean viewModelInfoLiveDataGetValueGetInfoGetStatus8 = false;
        boolean viewModelInfoLiveDataGetValueGetInfoGetStatus16 = false;
        android.graphics.drawable.Drawable roundTextViewBackground = null;
        java.lang.String formatTimerange = null;
        java.lang.String learnPlanSuccessRunning = null;
        java.lang.String mboundView2Text = null;
        int mboundView5Visibility = 0;
        int mboundView2StatusVisibility = 0;
        int mboundView2Visibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelListStyle = null;
        java.lang.Integer viewModelListStyleGetValue = null;
        boolean viewModelListStyleIsWeek = false;
        java.lang.String viewModelListStyleText = null;
        androidx.lifecycle.LiveData<org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse> viewModelIntroLiveData = null;
        org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse viewModelIntroLiveDataGetValue = null;
        org.melvotro.geekTime.bean.product.ProductInfo viewModelIntroLiveDataGetValueGetProduct = null;
        java.lang.String viewModelIntroLiveDataGetValueGetProductGetTitle = null;
        boolean viewModelIntroLiveDataGetValueGetProductGetTitleJavaLangObjectNull = false;
        java.lang.String tvMainTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingLiveData = null;
        java.lang.Boolean viewModelShowLoadingLiveDataGetValue = null;
        boolean viewModelShowLoadingLiveDataGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelTasksLiveData = null;
        java.util.List<java.lang.Object> viewModelTasksLiveDataGetValue = null;

        // 0x6f1 is the union of the initial, view-model and five LiveData bits. When none is set,
        // no view-model value is read in this block.
        if ((dirtyFlags & 0x6f1L) != 0) {


            // Each link in the chain viewModel, infoLiveData, value, info is null-checked. A
            // missing link leaves status 0 and both times 0, and status 0 matches none of 2, 8 or
            // 16.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoLiveData
                        viewModelInfoLiveData = viewModel.getInfoLiveData();
                    }
                    // Re-registering under local id 0 on every pass keeps the observer on the
                    // current LiveData, including after the view model is swapped or set to null.
                    updateLiveDataRegistration(0, viewModelInfoLiveData);


                    if (viewModelInfoLiveData != null) {
                        // read viewModel.infoLiveData.getValue()
                        viewModelInfoLiveDataGetValue = viewModelInfoLiveData.getValue();
                    }


                    if (viewModelInfoLiveDataGetValue != null) {
                        // read viewModel.infoLiveData.getValue().getInfo()
                        viewModelInfoLiveDataGetValueGetInfo = viewModelInfoLiveDataGetValue.getInfo();
                    }


                    // Both times read here are multiplied by 1000 below before formatting, so an
                    // end_time of 5 becomes 5000. FormatUtil.getFormatRule picks the pattern from
                    // both scaled values, but TimeFromatUtil formats only the scaled end time.
                    if (viewModelInfoLiveDataGetValueGetInfo != null) {
                        // read viewModel.infoLiveData.getValue().getInfo().getStatus()
                        viewModelInfoLiveDataGetValueGetInfoGetStatus = viewModelInfoLiveDataGetValueGetInfo.getStatus();
                        // read viewModel.infoLiveData.getValue().getInfo().getEnd_time()
                        viewModelInfoLiveDataGetValueGetInfoGetEndTime = viewModelInfoLiveDataGetValueGetInfo.getEnd_time();
                        // read viewModel.infoLiveData.getValue().getInfo().getStart_time()
                        viewModelInfoLiveDataGetValueGetInfoGetStartTime = viewModelInfoLiveDataGetValueGetInfo.getStart_time();
                    }


                    // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 2
                    viewModelInfoLiveDataGetValueGetInfoGetStatus2 = (viewModelInfoLiveDataGetValueGetInfoGetStatus) == (2);
                    // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 8
                    viewModelInfoLiveDataGetValueGetInfoGetStatus8 = (viewModelInfoLiveDataGetValueGetInfoGetStatus) == (8);
                    // read viewModel.infoLiveData.getValue().getInfo().getEnd_time() * 1000L
                    viewModelInfoLiveDataGetValueGetInfoGetEndTimeLongOne000L = viewModelInfoLiveDataGetValueGetInfoGetEndTime * 1000L;
                    // read viewModel.infoLiveData.getValue().getInfo().getStart_time() * 1000L
                    viewModelInfoLiveDataGetValueGetInfoGetStartTimeLongLongOne000L = viewModelInfoLiveDataGetValueGetInfoGetStartTime * 1000L;

                    // Records branch bits. Status 2 sets 0x1000, else 0x800. Status 8 sets 0x4000,
                    // 0x100000 and 0x4000000, else 0x2000, 0x80000 and 0x2000000. When status is
                    // not 8, status 2 then sets 0x10000000, else 0x8000000. For example, status 16
                    // ends with 0x800, 0x2000, 0x80000, 0x2000000 and 0x8000000 set.
                    if ((dirtyFlags & 0x601L) != 0) {
                        if(viewModelInfoLiveDataGetValueGetInfoGetStatus2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if(viewModelInfoLiveDataGetValueGetInfoGetStatus8) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        if(viewModelInfoLiveDataGetValueGetInfoGetStatus2) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 2 ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((viewModelInfoLiveDataGetValueGetInfoGetStatus2) ? (0) : (8));
                    // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 8 ? @drawable/shape_b2b2b2_topleft_bottomright_4 : @drawable/shape_fa8919_topleft_bottomright_4
                    roundTextViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelInfoLiveDataGetValueGetInfoGetStatus8) ? (R.drawable.shape_b2b2b2_topleft_bottomright_4) : (R.drawable.shape_fa8919_topleft_bottomright_4)));
                    // read @string/learn_plan_sub_title with the formatted end time
                    formatTimerange = mboundView4.getResources().getString(R.string.learn_plan_sub_title, com.core.util.strformat.TimeFromatUtil.getStringByFormat(viewModelInfoLiveDataGetValueGetInfoGetEndTimeLongOne000L, org.melvotro.geekTimeKtx.project.study.detail.utils.FormatUtil.getFormatRule(viewModelInfoLiveDataGetValueGetInfoGetStartTimeLongLongOne000L, viewModelInfoLiveDataGetValueGetInfoGetEndTimeLongOne000L)));
            }
            // Re-registers listStyle under id 4. safeUnbox turns a null value into 0, so a missing
            // style counts as the 0 case and shows learn_plan_week_task.
            if ((dirtyFlags & 0x610L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.listStyle
                        viewModelListStyle = viewModel.getListStyle();
                    }
                    updateLiveDataRegistration(4, viewModelListStyle);


                    if (viewModelListStyle != null) {
                        // read viewModel.listStyle.getValue()
                        viewModelListStyleGetValue = viewModelListStyle.getValue();
                    }


                    // read viewModel.listStyle.getValue() == 0
                    viewModelListStyleIsWeek = ViewDataBinding.safeUnbox(viewModelListStyleGetValue) == 0;

                    // Bits 0x40000 and 0x20000 only record the branch taken; the label text below
                    // is chosen directly from the same boolean.
                    if ((dirtyFlags & 0x610L) != 0) {
                        if(viewModelListStyleIsWeek) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read viewModel.listStyle.getValue() == 0 ? @string/learn_plan_week_task : @string/learn_plan_all_task
                        viewModelListStyleText = mboundView5.getResources().getString((viewModelListStyleIsWeek) ? (R.string.learn_plan_week_task) : (R.string.learn_plan_all_task));
            }
            // Resolves the product title through a null-checked chain. Only the null test is
            // decided here; the fallback string and the final formatting happen after the outer
            // block.
            if ((dirtyFlags & 0x620L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.introLiveData
                        viewModelIntroLiveData = viewModel.getIntroLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelIntroLiveData);


                    if (viewModelIntroLiveData != null) {
                        // read viewModel.introLiveData.getValue()
                        viewModelIntroLiveDataGetValue = viewModelIntroLiveData.getValue();
                    }


                    if (viewModelIntroLiveDataGetValue != null) {
                        // read viewModel.introLiveData.getValue().getProduct()
                        viewModelIntroLiveDataGetValueGetProduct = viewModelIntroLiveDataGetValue.getProduct();
                    }


                    if (viewModelIntroLiveDataGetValueGetProduct != null) {
                        // read viewModel.introLiveData.getValue().getProduct().getTitle()
                        viewModelIntroLiveDataGetValueGetProductGetTitle = viewModelIntroLiveDataGetValueGetProduct.getTitle();
                    }


                    // read viewModel.introLiveData.getValue().getProduct().getTitle() != null
                    viewModelIntroLiveDataGetValueGetProductGetTitleJavaLangObjectNull =
                        (viewModelIntroLiveDataGetValueGetProductGetTitle) != (null);

                    if ((dirtyFlags & 0x620L) != 0) {
                        if(viewModelIntroLiveDataGetValueGetProductGetTitleJavaLangObjectNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
            }
            // A null LiveData, or a null value in it, unboxes to false.
            if ((dirtyFlags & 0x640L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showLoadingLiveData
                        viewModelShowLoadingLiveData = viewModel.getShowLoadingLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelShowLoadingLiveData);


                    if (viewModelShowLoadingLiveData != null) {
                        // read viewModel.showLoadingLiveData.getValue()
                        viewModelShowLoadingLiveDataGetValue = viewModelShowLoadingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.showLoadingLiveData.getValue())
                    viewModelShowLoadingLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShowLoadingLiveDataGetValue);
            }
            // The task list is handed on exactly as read, null included, to the RecyclerView items
            // adapter.
            if ((dirtyFlags & 0x680L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.tasksLiveData
                        viewModelTasksLiveData = viewModel.getTasksLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelTasksLiveData);


                    if (viewModelTasksLiveData != null) {
                        // read viewModel.tasksLiveData.getValue()
                        viewModelTasksLiveDataGetValue = viewModelTasksLiveData.getValue();
                    }
            }
        }
        // For example, a product title of "X" yields learn_plan_long_title formatted with "X". A
        // null at any point in the chain uses default_line_text3 as the argument instead.
        if ((dirtyFlags & 0x620L) != 0) {
            // a missing product title falls back to @string/default_line_text3
            if (!viewModelIntroLiveDataGetValueGetProductGetTitleJavaLangObjectNull) {
                viewModelIntroLiveDataGetValueGetProductGetTitle = tvMainTitle.getResources().getString(R.string.default_line_text3);
            }
            tvMainTitleText = tvMainTitle.getResources().getString(R.string.learn_plan_long_title, viewModelIntroLiveDataGetValueGetProductGetTitle);
        }
        // The status block sets these bits only when status is not 8. Here 0x2000 drives the
        // success/running text, and 0x8000000 (status neither 8 nor 2) drives the label's
        // visibility. Both come from whether status equals 16.
        if ((dirtyFlags & 0x8002000L) != 0) {
            if (viewModel != null) {
                // read viewModel.infoLiveData
                viewModelInfoLiveData = viewModel.getInfoLiveData();
            }
            updateLiveDataRegistration(0, viewModelInfoLiveData);
            if (viewModelInfoLiveData != null) {
                // read viewModel.infoLiveData.getValue()
                viewModelInfoLiveDataGetValue = viewModelInfoLiveData.getValue();
            }
            if (viewModelInfoLiveDataGetValue != null) {
                // read viewModel.infoLiveData.getValue().getInfo()
                viewModelInfoLiveDataGetValueGetInfo = viewModelInfoLiveDataGetValue.getInfo();
            }
            if (viewModelInfoLiveDataGetValueGetInfo != null) {
                // read viewModel.infoLiveData.getValue().getInfo().getStatus()
                viewModelInfoLiveDataGetValueGetInfoGetStatus = viewModelInfoLiveDataGetValueGetInfo.getStatus();
            }
            // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 16
            viewModelInfoLiveDataGetValueGetInfoGetStatus16 = (viewModelInfoLiveDataGetValueGetInfoGetStatus) == (16);
            if ((dirtyFlags & 0x8000000L) != 0) {
                if(viewModelInfoLiveDataGetValueGetInfoGetStatus16) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(viewModelInfoLiveDataGetValueGetInfoGetStatus16) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 16 ? View.VISIBLE : View.GONE
                mboundView2StatusVisibility = ((viewModelInfoLiveDataGetValueGetInfoGetStatus16) ? (0) : (8));
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 16 ? @string/learn_plans_is_success : @string/learn_plans_is_running
                learnPlanSuccessRunning = mboundView2.getResources().getString((viewModelInfoLiveDataGetValueGetInfoGetStatus16) ? (R.string.learn_plans_is_success) : (R.string.learn_plans_is_running));
            }
        }
        // Status 8 shows learn_plans_is_fail. Otherwise the success/running text is used; that
        // text stays null only when status is 8, where it is not needed.
        if ((dirtyFlags & 0x601L) != 0) {
            // read viewModel.infoLiveData.getValue().getInfo().getStatus() == 8 ? @string/learn_plans_is_fail : the success or running text
            mboundView2Text = ((viewModelInfoLiveDataGetValueGetInfoGetStatus8) ? (mboundView2.getResources().getString(R.string.learn_plans_is_fail)) : (learnPlanSuccessRunning));
        }
        // Trace: status 2 keeps visibility 0 (VISIBLE). Status 16 takes VISIBLE from the status-16
        // branch. Any other status that is not 8, including 0 when data is missing, becomes GONE.
        if ((dirtyFlags & 0x2000000L) != 0 && !viewModelInfoLiveDataGetValueGetInfoGetStatus2) {
            mboundView2Visibility = mboundView2StatusVisibility;
        }
        // Status 8 forces VISIBLE. When the info bits are clear the value is never applied,
        // because setVisibility sits inside the info block below.
        if ((dirtyFlags & 0x601L) == 0 || viewModelInfoLiveDataGetValueGetInfoGetStatus8) {
            mboundView2Visibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // Info and intro values are pushed into both included bindings before their own
            // bindings are run at the end of this method.
            this.bottomDetail.setInfoData(viewModelInfoLiveDataGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, roundTextViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatTimerange);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.plantDetail.setInfoData(viewModelInfoLiveDataGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.bottomDetail.setIntroData(viewModelIntroLiveDataGetValue);
            this.plantDetail.setIntroData(viewModelIntroLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, tvMainTitleText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelListStyleText);
        }
        // The click handler and the gradient background depend on no variable, so they are set
        // only on the initial or a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            // Clicks reach _internalCallbackOnClick through mCallback6; singleClick is also given
            // the value 200L.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView5, this.mCallback6, 200L);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlPageBackground, org.melvotro.geekTime.framework.util.GradientUtil.getDefaultGradientColor());
        }
        if ((dirtyFlags & 0x640L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView8, viewModelShowLoadingLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rv, viewModelTasksLiveDataGetValue);
        }
        // 0x500 is the toolbar view model bit plus the initial bit. Changing the screen's view
        // model does not touch titleBar.
        if ((dirtyFlags & 0x500L) != 0) {
            this.titleBar.setToolbarViewModel(audioToolbarViewModel);
        }
        // Children run their pending bindings last, after this pass has pushed new data into them.
        executeBindingsOn(titleBar);
        executeBindingsOn(plantDetail);
        executeBindingsOn(bottomDetail);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so a view model cleared between the null check and
        // the call cannot cause a NullPointerException. With no view model the click does nothing.
        org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.listStyleChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.infoLiveData
        0x2L: plantDetail
        0x4L: bottomDetail
        0x8L: titleBar
        0x10L: viewModel.listStyle
        0x20L: viewModel.introLiveData
        0x40L: viewModel.showLoadingLiveData
        0x80L: viewModel.tasksLiveData
        0x100L: audioToolbarViewModel
        0x200L: viewModel
        0x400L: initial binding
    */
}
