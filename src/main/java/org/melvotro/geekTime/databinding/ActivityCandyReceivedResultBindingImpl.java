/*
 * Binds the candy-received result screen's views to a CandyResultViewModel and a ToolbarViewModel.
 * The setters, and LiveData change notices routed through onFieldChange, OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask matches, reading a count-down, a product list, an article list and two
 * visibility flags from the result view model. The included title bar binding receives the toolbar
 * view model and the lifecycle owner, and gets its own rebind pass. Clicks on tvChange and
 * ivChange come back through _internalCallbackOnClick and reach the result view model.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultCountDownEntity;

/**
 * Implements OnClickListener.Listener so the two click listeners built in the constructor can hand
 * clicks back here, tagged with their source id.
 */
public class ActivityCandyReceivedResultBindingImpl extends ActivityCandyReceivedResultBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots, matching the count given to mapBindings; in the root layout,
        // slot 8 holds the included layout_title_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {R.layout.layout_title_bar});
        // Maps views that have ids but no binding expressions to slots 9 through 18, so
        // mapBindings still places them in the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.studyCardStartGuideLine, 9);
        sViewsWithIds.put(R.id.studyCardEndGuideLine, 10);
        sViewsWithIds.put(R.id.ivStudyCard, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.productContainer, 14);
        sViewsWithIds.put(R.id.ivProduct, 15);
        sViewsWithIds.put(R.id.tvProductTitle, 16);
        sViewsWithIds.put(R.id.ivArticle, 17);
        sViewsWithIds.put(R.id.tvArticleTitle, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has source id 1 and is attached to tvChange in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Has source id 2 and is attached to ivChange in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCandyReceivedResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view hierarchy into a 19-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCandyReceivedResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, that onFieldChange handles:
        // five LiveData sources and the title bar binding.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Views in slots 0 to 7 have their tags cleared here; the id-only views in slots 9 to 18
        // are left untouched.
        this.articleContianer.setTag(null);
        this.ivChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvArticle.setTag(null);
        this.rvProduct.setTag(null);
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.titleBar);
        this.tvAll.setTag(null);
        this.tvChange.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback117 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // Both listeners already exist at this point, so the first executeBindings pass, driven by
        // the 0x100 bit, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x100, the full-refresh bit that every mask in
                // executeBindings includes, so the next pass rebinds every view and re-registers
                // every LiveData.
                mDirtyFlags = 0x100L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit of this binding is still set, or, below, while the included
            // title bar still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 and 97 are the same ids that the setters below pass to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (60 == variableId) {
            setResultViewModel((org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel) variable);
        }
        else if (97 == variableId) {
            setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // 0x40 matches every result-model mask (0x141, 0x142, 0x144, 0x148, 0x150), so the
            // next pass re-reads all five LiveData and moves their observers to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x80 appears only in mask 0x180, so a new toolbar model reaches titleBar alone and
            // leaves the other views untouched.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the title bar so that LiveData in the included layout is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 to
        // 4), or 5 for the title bar; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeResultViewModelCountDownLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultCountDownEntity>) object, fieldId);
            case 1 :
                return onChangeResultViewModelProductItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeResultViewModelShowArticleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeResultViewModelShowChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeResultViewModelArticleItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModelCountDownLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultCountDownEntity> ResultViewModelCountDownLiveData, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the count-down bit 0x1; any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelProductItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ResultViewModelProductItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelShowArticleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ResultViewModelShowArticleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelShowChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ResultViewModelShowChangeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelArticleItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ResultViewModelArticleItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 records a change in the included title bar binding.
     */
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and is rebound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownText = null;
        java.util.List productItems = null;
        java.util.List articleItems = null;
        boolean showArticle = false;
        boolean showChange = false;
        boolean hideChange = false;
        // Each field is read once into a local, so every section below uses the same view model
        // even if a setter runs meanwhile.
        org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel resultViewModel = mResultViewModel;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x15f is the union of the five LiveData bits, the result-model bit and the full-refresh
        // bit, so a toolbar-only change skips all of these reads.
        if ((dirtyFlags & 0x15fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                LiveData countDownLiveData = null;
                CandyResultCountDownEntity countDown = null;
                int day = 0;
                int hour = 0;
                int minute = 0;
                int second = 0;

                if (resultViewModel != null) {
                    // read resultViewModel.getCountDownLiveData()
                    countDownLiveData = resultViewModel.getCountDownLiveData();
                }
                // Observes the current count-down LiveData in slot 0; when the model is absent,
                // null is passed and any earlier observer is dropped.
                updateLiveDataRegistration(0, countDownLiveData);

                if (countDownLiveData != null) {
                    // read resultViewModel.getCountDownLiveData().getValue()
                    countDown = (CandyResultCountDownEntity) countDownLiveData.getValue();
                }
                // With no value, all four parts stay 0 and the text is still formatted, for
                // example day 0, hour 0, minute 0, second 0.
                if (countDown != null) {
                    minute = countDown.getMinute();
                    hour = countDown.getHour();
                    day = countDown.getDay();
                    second = countDown.getSecond();
                }
                countDownText = this.tvCountDown.getResources().getString(R.string.candy_result_received_count_down,
                        day, hour, minute, second);
            }

            if ((dirtyFlags & 0x142L) != 0) {
                LiveData productItemsLiveData = null;

                if (resultViewModel != null) {
                    // read resultViewModel.getProductItemsLiveData()
                    productItemsLiveData = resultViewModel.getProductItemsLiveData();
                }
                updateLiveDataRegistration(1, productItemsLiveData);

                if (productItemsLiveData != null) {
                    // read resultViewModel.getProductItemsLiveData().getValue()
                    productItems = (java.util.List) productItemsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x144L) != 0) {
                LiveData showArticleLiveData = null;

                if (resultViewModel != null) {
                    // read resultViewModel.getShowArticleLiveData()
                    showArticleLiveData = resultViewModel.getShowArticleLiveData();
                }
                updateLiveDataRegistration(2, showArticleLiveData);

                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // passes false for the article container.
                showArticle = ViewDataBinding.safeUnbox(showArticleLiveData != null
                        ? (java.lang.Boolean) showArticleLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x148L) != 0) {
                LiveData showChangeLiveData = null;

                if (resultViewModel != null) {
                    // read resultViewModel.getShowChangeLiveData()
                    showChangeLiveData = resultViewModel.getShowChangeLiveData();
                }
                updateLiveDataRegistration(3, showChangeLiveData);

                showChange = ViewDataBinding.safeUnbox(showChangeLiveData != null
                        ? (java.lang.Boolean) showChangeLiveData.getValue() : null);
                hideChange = !showChange;
            }

            if ((dirtyFlags & 0x150L) != 0) {
                LiveData articleItemsLiveData = null;

                if (resultViewModel != null) {
                    // read resultViewModel.getArticleItemsLiveData()
                    articleItemsLiveData = resultViewModel.getArticleItemsLiveData();
                }
                updateLiveDataRegistration(4, articleItemsLiveData);

                if (articleItemsLiveData != null) {
                    // read resultViewModel.getArticleItemsLiveData().getValue()
                    articleItems = (java.util.List) articleItemsLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            ViewBindingAdapterKt.setVisibleOrGone(this.articleContianer, showArticle);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            ViewBindingAdapterKt.setVisibleOrGone(this.ivChange, showChange);
            // tvAll gets the opposite of showChange, so it and the change controls are never both
            // passed true.
            ViewBindingAdapterKt.setVisibleOrGone(this.tvAll, hideChange);
            ViewBindingAdapterKt.setVisibleOrGone(this.tvChange, showChange);
        }
        // Listeners are attached only on a full refresh because they are final and never replaced;
        // a later model change is picked up at click time instead.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            ViewExtensionKt.singleClick(this.ivChange, mCallback117, 0L);
            ViewExtensionKt.singleClick(this.tvChange, mCallback116, 0L);
        }
        // When the model or its value is absent, null lists are passed on to setItems as they are.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            RecyclerViewBindingAdapterKt.setItems(this.rvArticle, articleItems);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            RecyclerViewBindingAdapterKt.setItems(this.rvProduct, productItems);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.titleBar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCountDown, countDownText);
        }
        // Runs the title bar's own pending bindings after this layout's bindings, including the
        // toolbar model just set.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from tvChange's listener and 2 from ivChange's listener; both end in
        // changeProduct.
        switch(sourceId) {
            case 1: {
                // viewModel,viewModel::changeProduct,null
                org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel viewModel = mResultViewModel;
                boolean viewModelViewModelNull = false;

                // The model is read at click time, so a click made before any model is set does
                // nothing.
                viewModelViewModelNull = (viewModel) != (null);
                if (viewModelViewModelNull) {
                        viewModel.changeProduct();
                }
                break;
            }
            case 2: {
                // viewModel,viewModel::changeProduct,null
                org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel viewModel1 = mResultViewModel;
                boolean viewModelNull = false;

                viewModelNull = (viewModel1) != (null);
                if (viewModelNull) {
                        viewModel1.changeProduct();
                }
                break;
            }
        }
    }
}
