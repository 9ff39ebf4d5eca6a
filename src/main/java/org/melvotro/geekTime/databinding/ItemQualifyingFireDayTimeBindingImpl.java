/*
 * Fills a fire-day row from a QualifyingFireDayItemEntity: the article title, a fire score string
 * built from a resource, the item time formatted with TimeFromatUtil.dateFormatHM, and the top
 * line's visibility. Title clicks are sent to the event handler. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and rewrites only the views whose inputs changed. The single click
 * listener is created in the constructor and attached only on a full bind; it reads the current
 * handler and item at click time.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;

public class ItemQualifyingFireDayTimeBindingImpl extends ItemQualifyingFireDayTimeBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // Views that have ids but no expressions; their slots 5 to 7 follow the root in slot 0 and
        // the bound views in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFire, 5);
        sViewsWithIds.put(R.id.vCircle, 6);
        sViewsWithIds.put(R.id.vBottomLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemQualifyingFireDayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the view array: root, four bound views and three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQualifyingFireDayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 is the title, 1 the fire score, 2 the
        // time and 3 the top line.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views, so the tag slot is free again.
        this.mboundView0.setTag(null);
        this.tvArticleTitle.setTag(null);
        this.tvFireScore.setTag(null);
        this.tvTime.setTag(null);
        this.vTopLine.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback37 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests the first pass, which both fills the data and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies both the data mask 0x6 and the
                // listener mask 0x4, so no other bit is needed for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value before
            // the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false to show the variable does not belong to this layout.
        if (30 == variableId) {
            setHandler((org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyFireDayTimeBinders.EventHandler) variable);
        }
        else if (43 == variableId) {
            setItem((org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyFireDayTimeBinders.EventHandler Handler) {
        // Sets only bit 0x1, which no branch of executeBindings tests, so a new handler changes no
        // view and takes effect when the next click reads mHandler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity Item) {
        // Bit 0x2 falls inside mask 0x6, so the next pass rereads every item field.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (local field count 0), so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArticleTitle = null;
        int itemFireNum = 0;
        java.lang.String stringUtilFormatDataFormatDateFormatHMItemTime = null;
        boolean itemTopShow = false;
        java.lang.String tvFireScoreResourcesGetStringRStringQualifyingFireDetailListAddSymbolItemFireNum = null;
        // Read once so the whole pass uses one object even if setItem runs meanwhile.
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity item = mItem;
        long itemTime = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults stand, so the time is formatted from 0 and the
                // score string from a fire number of 0, and topShow false goes to
                // setVisibleOrGone.
                if (item != null) {
                    // read item.articleTitle
                    itemArticleTitle = item.getArticleTitle();
                    // read item.fireNum
                    itemFireNum = item.getFireNum();
                    // read item.topShow
                    itemTopShow = item.getTopShow();
                    // read item.time
                    itemTime = item.getTime();
                }


                // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatHM, item.time)
                stringUtilFormatDataFormatDateFormatHMItemTime = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatHM, itemTime);
                // read tvFireScore.getResources().getString(R.string.qualifying_fire_detail_list_add_symbol, item.fireNum)
                tvFireScoreResourcesGetStringRStringQualifyingFireDetailListAddSymbolItemFireNum = tvFireScore.getResources().getString(R.string.qualifying_fire_detail_list_add_symbol, itemFireNum);
        }
        // Same mask as the computation above, so every string written here was just computed in
        // this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, itemArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireScore, tvFireScoreResourcesGetStringRStringQualifyingFireDetailListAddSymbolItemFireNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringUtilFormatDataFormatDateFormatHMItemTime);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.vTopLine, itemTopShow);
        }
        // mCallback37 never changes, so it is attached only on the first pass or after
        // invalidateAll; the 0L is passed to singleClick as is.
        if ((dirtyFlags & 0x4L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvArticleTitle, (android.view.View.OnClickListener)mCallback37, 0L);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyFireDayTimeBinders.EventHandler handler = mHandler;
        // item
        org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler drops the click; the item is passed on even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onTitleClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
