/*
 * Binds one history-score list row: the entity supplies counters, a medal title, a race name and a
 * start/end date range to eight text views, and a click on the look-detail view sends that
 * entity's race id to the handler. The setters record which input changed in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and uses them
 * to decide which views to refresh. The handler is never pushed into a view: the click callback
 * reads mHandler and mEntity when the click happens, so the two can be set in either order.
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

public class ItemQualifyHistoryScoreListBindingImpl extends ItemQualifyHistoryScoreListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views with no binding expression (slots 9
     * to 15). Slot 0 is the root, and slots 1 to 8 are the tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener object, created in the constructor and reused by every bind pass; it routes
     * clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 9);
        sViewsWithIds.put(R.id.gl2, 10);
        sViewsWithIds.put(R.id.glTitle, 11);
        sViewsWithIds.put(R.id.glFire, 12);
        sViewsWithIds.put(R.id.glPassPeople, 13);
        sViewsWithIds.put(R.id.glTime, 14);
        sViewsWithIds.put(R.id.ivLookDetailArrow, 15);
    }

    public ItemQualifyHistoryScoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 16 slots, matching indices 0 to 15 used below, and fills them from
        // the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemQualifyHistoryScoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a swapped slot would
        // give a field the wrong view or throw ClassCastException. A local field count of 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of the root and of each expression-bound view; setRootTag then stores
        // this binding on the root so later lookups by view return it.
        this.mboundView0.setTag(null);
        this.tvFireNum.setTag(null);
        this.tvLookDetail.setTag(null);
        this.tvPassPeople.setTag(null);
        this.tvPassPeoplePercent.setTag(null);
        this.tvScore.setTag(null);
        this.tvSecondDes.setTag(null);
        this.tvSecondTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // This runs after the all-ones initializer of mDirtyFlags, so the first pending pass
        // carries exactly bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced. Because 0x4
                // falls inside both the 0x5 text mask and the 0x4 listener mask, the next pass
                // still rewrites all text from the current mEntity and reattaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a handler-only 0x2 that executeBindings does not act
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for id 14 or 30 throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean) variable);
        }
        else if (30 == variableId) {
            setHandler((org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemBinders.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean Entity) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // entity. Example: from flags 0, setEntity gives 0x1. 0x1 & 0x5 is nonzero, so text
        // refreshes; 0x1 & 0x4 is zero, so the listener is left alone.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemBinders.ClickHandler Handler) {
        // Bit 0x2 is tested by no mask in executeBindings; the new handler takes effect because
        // the click callback reads mHandler at click time.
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
        // Taking and zeroing the flags under the lock the setters use means a setter running
        // during this pass leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityEndTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = null;
        org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean entity = mEntity;
        java.lang.String entityAboveNumString = null;
        int entityAboveNum = 0;
        java.lang.String entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = null;
        java.lang.String entityScoreString1 = null;
        java.lang.String dateFormatYMDDot = null;
        long entityStartTime = 0L;
        java.lang.String entityRaceNameAndroidStringQualifyingHistoryScoreTableSecond = null;
        java.lang.String entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime = null;
        java.lang.String entityRankPercentAndroidStringQualifyingHistoryScoreTablePassPercent = null;
        java.lang.String entityRankPercent = null;
        java.lang.String entityPointsString = null;
        long entityEndTime = 0L;
        int entityPoints = 0;
        java.lang.String entityMedal = null;
        java.lang.String entityRaceName = null;
        long entityScore = 0L;

        // Mask 0x5 matches a new entity (0x1) or a full invalidate (0x4). Only the reads from
        // entity are inside the null check; the formatting below runs either way.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TimeFromatUtil.dateFormatYMDDot
                dateFormatYMDDot = TimeFromatUtil.dateFormatYMDDot;

                // With a null entity the locals keep their defaults: the counters become "0"
                // through String.valueOf, both dates are formatted from 0L, and the race name,
                // medal and percent passed on are null.
                if (entity != null) {
                    // read entity.endTime
                    entityEndTime = entity.getEndTime();
                    // read entity.startTime
                    entityStartTime = entity.getStartTime();
                    // read entity.aboveNum
                    entityAboveNum = entity.getAboveNum();
                    // read entity.score
                    entityScore = entity.getScore();
                    // read entity.medal
                    entityMedal = entity.getMedal();
                    // read entity.rankPercent
                    entityRankPercent = entity.getRankPercent();
                    // read entity.points
                    entityPoints = entity.getPoints();
                    // read entity.raceName
                    entityRaceName = entity.getRaceName();
                }

                    // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, entity.endTime)
                    entityEndTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = TimeFromatUtil.formatData(dateFormatYMDDot, entityEndTime);
                    // read TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, entity.startTime)
                    entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1 = TimeFromatUtil.formatData(dateFormatYMDDot, entityStartTime);
                    // read String.valueOf(entity.aboveNum)
                    entityAboveNumString = String.valueOf(entityAboveNum);
                    // read String.valueOf(entity.score)
                    entityScoreString1 = String.valueOf(entityScore);
                    // read @string/qualifying_history_score_table_pass_percent
                    entityRankPercentAndroidStringQualifyingHistoryScoreTablePassPercent = tvPassPeoplePercent.getResources().getString(R.string.qualifying_history_score_table_pass_percent, entityRankPercent);
                    // read String.valueOf(entity.points)
                    entityPointsString = String.valueOf(entityPoints);
                    // read @string/qualifying_history_score_table_time
                    entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime = tvSecondTime.getResources().getString(R.string.qualifying_history_score_table_time, entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1, entityEndTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime1);
                    // read @string/qualifying_history_score_table_second
                    entityRaceNameAndroidStringQualifyingHistoryScoreTableSecond = tvSecondDes.getResources().getString(R.string.qualifying_history_score_table_second, entityRaceName);
        }

        // Text is written only here. The time label passes the start date and then the end date to
        // qualifying_history_score_table_time, and the title shows the medal string unformatted.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireNum, entityPointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassPeople, entityAboveNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassPeoplePercent, entityRankPercentAndroidStringQualifyingHistoryScoreTablePassPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, entityScoreString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDes, entityRaceNameAndroidStringQualifyingHistoryScoreTableSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTime, entityStartTimeDateFormatYMDandroidStringQualifyingHistoryScoreTableTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityMedal);
        }
        // Only a full invalidate reattaches the listener; entity or handler changes need no
        // reattach because mCallback16 itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionKt.singleClick(this.tvLookDetail, mCallback16, 0L);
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
        org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemBinders.ClickHandler handler = mHandler;
        // entity != null
        boolean entityJavaLangObjectNull = false;

        // Both fields are copied to locals first, so a setter on another thread cannot null them
        // between this check and the call.
        handlerJavaLangObjectNull = (handler) != (null);
        entityJavaLangObjectNull = (entity) != (null);

        // If either the handler or the entity is null, the click does nothing.
        if (handlerJavaLangObjectNull) {
            if (entityJavaLangObjectNull) {


                // The race id is read at click time, so it comes from the entity current at the
                // tap, even if text has not yet been rebound.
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
