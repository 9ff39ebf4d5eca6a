/*
 * Keeps a feedback category row in step with its item and view model. Setters and LiveData changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views those bits touch. The text shows the item's title, and
 * it is bold and selected when the item's id equals the view model's current category type. A
 * click on the row layout comes back into _internalCallbackOnClick, which passes the item's id to
 * the view model.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.generated.callback.OnClickListener;

public class ItemFeedbackCategoryBindingImpl extends ItemFeedbackCategoryBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemFeedbackCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which is used for the category type
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Runs after the click listener exists, so the first bind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reattaches the click listener. Because it falls inside
                // both the 0xf and 0xa masks, it also forces the title, bold and selected state to
                // be recomputed.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 goes to setItem and id 103 to setViewModel; any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (43 == variableId) {
            setItem((org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity) variable);
        }
        else if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone skips the title but, through the 0xf mask, rereads and re-registers
            // the view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, so a change reported for any other slot
                // returns false and schedules nothing.
                return onChangeViewModelCategoryTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelCategoryTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity item = mItem;
        org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel viewModel = mViewModel;
        boolean itemIdEquViewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong0 = false;
        long viewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong = 0;
        long itemId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelCategoryTypeLiveData = null;
        java.lang.Long viewModelCategoryTypeLiveDataViewModelGetValueJavaLangObject = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.categoryTypeLiveData
                viewModelCategoryTypeLiveData = viewModel.getCategoryTypeLiveData();
            }
            // Runs even when the view model is null, so slot 0 stops observing the old view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelCategoryTypeLiveData);


            if (viewModelCategoryTypeLiveData != null) {
                // read viewModel.categoryTypeLiveData.getValue()
                viewModelCategoryTypeLiveDataViewModelGetValueJavaLangObject = viewModelCategoryTypeLiveData.getValue();
            }


            // A null LiveData or null value unboxes to 0. For example, item id 7 against an unset
            // category type gives 7 == 0, which is false, so the row is drawn plain.
            viewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryTypeLiveDataViewModelGetValueJavaLangObject);


            // Mask 0xa is bits 0x2 and 0x8, so the title is reread only when the item changed or
            // everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // A null item leaves itemId at 0, so it still matches a category type of 0.
            if (item != null) {
                // read item.id
                itemId = item.getId();
            }

            // read itemId == ((viewModel.categoryTypeLiveData).getValue ?: 0)
            itemIdEquViewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong0 = (itemId) == (viewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.constraintlayout.widget.ConstraintLayout itemLayout1 = itemLayout;
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(itemLayout1, mCallback43, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, itemTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.isBold(this.tvItem, itemIdEquViewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong0);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(tvItem, itemIdEquViewModelCategoryTypeLiveDataViewModelGetValueJavaLangObjectNullSafeUnboxLong0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time rather than at the last bind; nothing happens unless both
        // the view model and the item are non-null.
        org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity item = mItem;
        org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (viewModelJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {




                viewModel.updateCategory(item.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryTypeLiveData
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
