/*
 * Abstract binding for a finished-plan item layout: five final view references, one bindable
 * FinishedPlanEntity variable, and static factories for R.layout.item_plan_finished. A subclass
 * implements setFinishedEntity, and getFinishedEntity returns what mFinishedEntity holds. The
 * factories without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedPlanEntity;

public abstract class ItemPlanFinishedBinding extends ViewDataBinding {

    /**
     * The views arrive already located; the constructor only stores them in the final fields, in
     * alphabetical field order.
     */
    public ItemPlanFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clRoot
        , LinearLayout llDesc
        , TextView tvPAction
        , TextView tvSubTitle
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.llDesc = llDesc;
        this.tvPAction = tvPAction;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final RelativeLayout clRoot;
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final TextView tvPAction;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    //variables
    @Bindable
    protected FinishedPlanEntity mFinishedEntity;
    
    public abstract void setFinishedEntity(@Nullable FinishedPlanEntity entity);
    
    /**
     * Returns whatever mFinishedEntity holds, which is null until a value is stored.
     */
    public @Nullable FinishedPlanEntity getFinishedEntity() {
        return mFinishedEntity;
    }

    @NonNull
    public static ItemPlanFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this type holds only when view is the root of item_plan_finished.
     */
    public static ItemPlanFinishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlanFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPlanFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_finished, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPlanFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPlanFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_finished, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemPlanFinishedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlanFinishedBinding) ViewDataBinding.bind(component, view, R.layout.item_plan_finished);
    }

}
