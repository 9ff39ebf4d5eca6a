/*
 * Declares the views and the two bindable variables of the item_qualify_history_score_list_current
 * row, leaving setEntity and setHandler to a subclass that stores the values and schedules the
 * rebind. The static inflate and bind methods return that subclass through ViewDataBinding; each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent().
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

public abstract class ItemQualifyHistoryScoreListCurrentBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so these references never
     * change for the life of the binding; only the two variables below change.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl2;
    @NonNull
    public final android.view.View glFire;
    @NonNull
    public final android.view.View glPassPeople;
    @NonNull
    public final android.view.View glTime;
    @NonNull
    public final android.view.View glTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLookDetailArrow;
    @NonNull
    public final android.widget.TextView tvLookDetail;
    @NonNull
    public final android.widget.TextView tvSecondDes;
    @NonNull
    public final android.widget.TextView tvSecondTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean mEntity;
    /**
     * The variables are protected so the subclass setters can write them directly; both getters
     * return the last value set, which is null until a setter runs.
     */
    @Bindable
    protected org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders.ClickHandler mHandler;

    public ItemQualifyHistoryScoreListCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline gl1
        , androidx.constraintlayout.widget.Guideline gl2
        , android.view.View glFire
        , android.view.View glPassPeople
        , android.view.View glTime
        , android.view.View glTitle
        , androidx.appcompat.widget.AppCompatImageView ivLookDetailArrow
        , android.widget.TextView tvLookDetail
        , android.widget.TextView tvSecondDes
        , android.widget.TextView tvSecondTime
        , android.widget.TextView tvTitle
    ) {
        // The subclass supplies each view after locating it in the inflated layout, and passes its
        // local field count for ViewDataBinding to size its observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.glFire = glFire;
        this.glPassPeople = glPassPeople;
        this.glTime = glTime;
        this.glTitle = glTitle;
        this.ivLookDetailArrow = ivLookDetailArrow;
        this.tvLookDetail = tvLookDetail;
        this.tvSecondDes = tvSecondDes;
        this.tvSecondTime = tvSecondTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Setting mEntity alone never refreshes views; only the subclass implementation marks the
     * binding dirty and requests a rebind.
     */
    public abstract void setEntity(@Nullable org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean Entity);
    @Nullable
    public org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean getEntity() {
        return mEntity;
    }
    public abstract void setHandler(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders.ClickHandler Handler);
    @Nullable
    public org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders.ClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). root and attachToRoot have their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ItemQualifyHistoryScoreListCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends in inflateInternal with the same layout id, so all four yield
     * the same binding type for the same layout.
     */
    @Deprecated
    @NonNull
    public static ItemQualifyHistoryScoreListCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQualifyHistoryScoreListCurrentBinding>inflateInternal(inflater, R.layout.item_qualify_history_score_list_current, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQualifyHistoryScoreListCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQualifyHistoryScoreListCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not added to
        // any parent; the caller must attach it.
        return ViewDataBinding.<ItemQualifyHistoryScoreListCurrentBinding>inflateInternal(inflater, R.layout.item_qualify_history_score_list_current, null, false, component);
    }
    public static ItemQualifyHistoryScoreListCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQualifyHistoryScoreListCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to item_qualify_history_score_list_current,
        // the layout id passed alongside it.
        return (ItemQualifyHistoryScoreListCurrentBinding)bind(component, view, R.layout.item_qualify_history_score_list_current);
    }

}
