/*
 * Binds one plan row from a RaceUserPlanListBean: an avatar image, a title, a points line and a
 * plan description, plus a click on the inner ConstraintLayout that passes the plan id to a
 * ClickHandler. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and writes values into the
 * views. Bit 0x1 marks the entity, 0x2 the handler and 0x4 a full invalidation. The handler is
 * read only when a click arrives, so changing it refreshes no view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemQualifyProgressPlanListBindingImpl extends ItemQualifyProgressPlanListBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvBtnStudy is found by its id and stored at slot 6 of the bindings array; no expression
        // targets it, so executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBtnStudy, 6);
    }
    // views
    @NonNull
    private final com.smallelement.shadow.ShadowLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The one click listener of this row, created in the constructor with source id 1; its clicks
     * come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQualifyProgressPlanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: the root at slot 0, the views with expressions at
        // slots 1 to 5 and tvBtnStudy at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQualifyProgressPlanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag of each view that takes an expression, now that the view has been
        // captured from the bindings array.
        this.ivAvr.setTag(null);
        this.mboundView0 = (com.smallelement.shadow.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvColumnName.setTag(null);
        this.tvFireNum.setTag(null);
        this.tvPlanDes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the row is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both the 0x5 test and the 0x4 test in
                // executeBindings, so every view and the listener are set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any setter or invalidation has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 8 are the ids that setEntity and setClickHandler pass to notifyPropertyChanged.
        // Any other id stores nothing and returns false, and a value of the wrong type fails at
        // the cast.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean) variable);
        }
        else if (8 == variableId) {
            setClickHandler((org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so a new entity rewrites the four views but does not
            // attach the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so no view is rewritten; the new
            // handler takes effect on the next click because the callback reads mClickHandler at
            // that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing observable is registered, so every change report is ignored.
            default :return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueTitle = null;
        java.lang.String stringValueAuthorAvatar = null;
        java.lang.String stringValueTvFireNumAndroidStringQualifyingProgressPlanFir = null;
        int intValuePlanGetPoint = 0;
        org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean Entity = mEntity;
        java.lang.CharSequence stringValuePlanPlanInfoShow = null;
        org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean.PlanBean EntityPlan = null;
        org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean.AuthorBean EntityAuthor = null;

        // Example: after setEntity alone, dirtyFlags is 0x1; 0x1 & 0x5 is not zero, so the values
        // are read, and 0x1 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves the title, avatar and description null and the points at 0;
                // the views are still written with these values.
                if (Entity != null) {
                    // read Entity.plan
                    EntityPlan = Entity.getPlan();
                    // read Entity.title
                    stringValueTitle = Entity.getTitle();
                    // read Entity.author
                    EntityAuthor = Entity.getAuthor();
                }


                if (EntityPlan != null) {
                    // read Entity.plan.planInfoShowStr()
                    stringValuePlanPlanInfoShow = EntityPlan.planInfoShowStr();
                    // read Entity.plan.getPoints()
                    intValuePlanGetPoint = EntityPlan.getPoints();
                }
                if (EntityAuthor != null) {
                    // read Entity.author.avatar
                    stringValueAuthorAvatar = EntityAuthor.getAvatar();
                }


                // read tvFireNum.getResources().getString(R.string.qualifying_progress_plan_fire, intValuePlanGetPoint)
                stringValueTvFireNumAndroidStringQualifyingProgressPlanFir = tvFireNum.getResources().getString(R.string.qualifying_progress_plan_fire, intValuePlanGetPoint);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar URL here is null whenever the entity or its author is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircle(this.ivAvr, stringValueAuthorAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColumnName, stringValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireNum, stringValueTvFireNumAndroidStringQualifyingProgressPlanFir);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDes, stringValuePlanPlanInfoShow);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first bind and on
        // later full invalidations, not on entity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Wraps the shared callback through singleClick with 0 as its long argument.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView1, (android.view.View.OnClickListener)mCallback39, (long)0);
        }
    }
    /**
     * sourceId is not checked because this row owns a single callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean Entity = mEntity;
        // Entity != null
        boolean EntityJavaLangObjectNull = false;
        // Entity.plan
        org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean.PlanBean EntityPlan = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // Entity.plan != null
        boolean EntityPlanJavaLangObjectNull = false;
        // clickHandler
        org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders.ClickHandler clickHandler = mClickHandler;



        // Each link is checked in turn; if the handler, the entity or its plan is null, the click
        // does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            EntityJavaLangObjectNull = (Entity) != (null);
            if (EntityJavaLangObjectNull) {


                EntityPlan = Entity.getPlan();

                EntityPlanJavaLangObjectNull = (EntityPlan) != (null);
                if (EntityPlanJavaLangObjectNull) {



                    // The plan id is read at click time from mEntity, so it follows the latest
                    // setEntity even before a rebind has run.
                    clickHandler.goPlanDetail(callbackArg_0, EntityPlan.getPlanId());
                }
            }
        }
    }
}
