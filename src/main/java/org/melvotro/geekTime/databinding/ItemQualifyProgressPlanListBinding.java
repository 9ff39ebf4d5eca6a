/*
 * Holds the views and bindable variables for item_qualify_progress_plan_list: an image view, four
 * text views, a click handler and a plan entity. Applying the variables is left to a subclass
 * through the abstract setters. The inflate and bind methods return that subclass and pass
 * DataBindingUtil.getDefaultComponent() whenever no component is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemQualifyProgressPlanListBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so the references stay fixed
     * while the binding lives.
     */
    @NonNull
    public final android.widget.ImageView ivAvr;
    @NonNull
    public final android.widget.TextView tvBtnStudy;
    @NonNull
    public final android.widget.TextView tvColumnName;
    @NonNull
    public final android.widget.TextView tvFireNum;
    @NonNull
    public final android.widget.TextView tvPlanDes;
    // variables
    @Bindable
    protected org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders.ClickHandler mClickHandler;
    /**
     * Both variables are protected for the subclass setters to write; each getter returns the last
     * value set, or null before any setter runs.
     */
    @Bindable
    protected org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean mEntity;

    public ItemQualifyProgressPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvr
        , android.widget.TextView tvBtnStudy
        , android.widget.TextView tvColumnName
        , android.widget.TextView tvFireNum
        , android.widget.TextView tvPlanDes
    ) {
        // The subclass passes the views after locating them in the inflated layout; only the
        // variables change afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvr = ivAvr;
        this.tvBtnStudy = tvBtnStudy;
        this.tvColumnName = tvColumnName;
        this.tvFireNum = tvFireNum;
        this.tvPlanDes = tvPlanDes;
    }
    /**
     * Storing a handler here schedules nothing by itself; the subclass implementation is what
     * marks the binding for rebind.
     */
    public abstract void setClickHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders.ClickHandler ClickHandler);
    @Nullable
    public org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public abstract void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean Entity);
    @Nullable
    public org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemQualifyProgressPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(); attachToRoot follows LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate overloads reach inflateInternal with item_qualify_progress_plan_list, so they
     * differ only in parent, attachment and component.
     */
    @Deprecated
    @NonNull
    public static ItemQualifyProgressPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQualifyProgressPlanListBinding>inflateInternal(inflater, R.layout.item_qualify_progress_plan_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQualifyProgressPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQualifyProgressPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is unattached
        // and the caller must add it.
        return ViewDataBinding.<ItemQualifyProgressPlanListBinding>inflateInternal(inflater, R.layout.item_qualify_progress_plan_list, null, false, component);
    }
    public static ItemQualifyProgressPlanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQualifyProgressPlanListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was made for item_qualify_progress_plan_list, the
        // layout id passed with it.
        return (ItemQualifyProgressPlanListBinding)bind(component, view, R.layout.item_qualify_progress_plan_list);
    }

}
