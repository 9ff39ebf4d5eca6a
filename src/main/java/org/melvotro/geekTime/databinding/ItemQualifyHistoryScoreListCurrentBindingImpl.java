/*
 * Binds the current-season row: from the entity it writes only the race-name description and the
 * start/end date range, and a click on the look-detail view passes the entity's race id to the
 * handler. The setters set dirty bits and request a rebind. executeBindings takes and clears the
 * bits under the lock; mask 0x5 drives the text and 0x4 reattaches the listener. The handler and
 * the race id are read only when a click happens.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class ItemQualifyHistoryScoreListCurrentBindingImpl extends ItemQualifyHistoryScoreListCurrentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused by every pass; clicks reach
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    static {
        sIncludes = null;
        
        // Slots 4 to 11 are found by id. tvTitle is among them, so this binding only looks it up
        // and never sets its text, unlike the description views in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 4);
        sViewsWithIds.put(R.id.gl2, 5);
        sViewsWithIds.put(R.id.glTitle, 6);
        sViewsWithIds.put(R.id.glFire, 7);
        sViewsWithIds.put(R.id.glPassPeople, 8);
        sViewsWithIds.put(R.id.glTime, 9);
        sViewsWithIds.put(R.id.ivLookDetailArrow, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }

    public ItemQualifyHistoryScoreListCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 to 3 are the tagged views, and 4 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemQualifyHistoryScoreListCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three expression-bound views have their tags cleared; the id-only
        // views, tvTitle included, keep theirs.
        this.tvLookDetail.setTag(null);
        this.tvSecondDes.setTag(null);
        this.tvSecondTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // Runs after the all-ones field initializer, leaving exactly bit 0x4 pending for the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 or 0x2 bit; 0x4 still satisfies both masks,
                // so the next pass rewrites both texts from the current mEntity and reattaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the handler bit 0x2 is set, although executeBindings does
            // nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for id 14 or 30 throws
        // ClassCastException.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean) variable);
        }
        else if (30 == variableId) {
            setHandler((org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean Entity) {
        // Example: from flags 0 this leaves 0x1. 0x1 & 0x5 is nonzero, so both texts refresh; 0x1
        // & 0x4 is zero, so the listener is not touched.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders.ClickHandler Handler) {
        // No mask in executeBindings tests 0x2; the click callback picks up the new handler at
        // click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the setters' lock means a setter that runs mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityEndTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = null;
        java.lang.String entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = null;
        org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean entity = mEntity;
        java.lang.String dateFormatYMDDot = null;
        long entityEndTime = 0L;
        java.lang.String entityRaceName = null;
        java.lang.String entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime = null;
        long entityStartTime = 0L;
        java.lang.String entityRaceNameAndroidStringQualifyingHistoryScoreTableSecond = null;

        // A null entity leaves startTime and endTime at 0L, so both dates are formatted from 0L
        // and the description receives a null race name.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TimeFromatUtil.dateFormatYMDDot
                dateFormatYMDDot = TimeFromatUtil.dateFormatYMDDot;

                if (entity != null) {
                    // read entity.endTime
                    entityEndTime = entity.getEndTime();
                    // read entity.startTime
                    entityStartTime = entity.getStartTime();
                    // read entity.raceName
                    entityRaceName = entity.getRaceName();
                }

                    // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, entity.endTime)
                    entityEndTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = TimeFromatUtil.formatData(dateFormatYMDDot, entityEndTime);
                    // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, entity.startTime)
                    entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = TimeFromatUtil.formatData(dateFormatYMDDot, entityStartTime);
                    // read @string/qualifying_history_score_table_time
                    entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime = tvSecondTime.getResources().getString(R.string.qualifying_history_score_table_time, entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1, entityEndTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1);
                    // read @string/qualifying_history_score_table_second
                    entityRaceNameAndroidStringQualifyingHistoryScoreTableSecond = tvSecondDes.getResources().getString(R.string.qualifying_history_score_table_second, entityRaceName);
        }
        // This branch and the text branch touch different views, so their order does not matter.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionKt.singleClick(this.tvLookDetail, mCallback57, 0L);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDes, entityRaceNameAndroidStringQualifyingHistoryScoreTableSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTime, entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // entity
        org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean entity = mEntity;
        // handler
        org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders.ClickHandler handler = mHandler;
        // entity != null
        boolean entityJavaLangObjectNull = false;

        // Locals keep a concurrent setter from nulling either value between the check and the
        // call.
        handlerJavaLangObjectNull = (handler) != (null);
        entityJavaLangObjectNull = (entity) != (null);

        // If either the handler or the entity is null, the click does nothing.
        if (handlerJavaLangObjectNull) {
            if (entityJavaLangObjectNull) {


                // The race id comes from the entity current at the tap.
                long entityRaceId = entity.getRaceId();

                handler.onLookDetailClick(callbackArg_0, entityRaceId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
