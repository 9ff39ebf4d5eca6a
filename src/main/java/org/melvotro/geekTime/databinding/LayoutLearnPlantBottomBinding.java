/*
 * Holds typed references to the five views of the learning-plan bottom layout, two of them
 * ShadowLayout containers. It also carries two independent bindable values, a
 * StudyPlanInfoResponse and a StudyPlanIntroResponse, each with an abstract setter and a plain
 * getter. Static factories inflate layout_learn_plant_bottom or bind a view already inflated from
 * it. Each one without a component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse;
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse;

public abstract class LayoutLearnPlantBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLearnPlantBottomDetail;
    @NonNull
    public final TextView btnLearnPlantBottomJoin;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ShadowLayout jointPlant;
    @NonNull
    public final ShadowLayout unJoinPlant;
    /**
     * Set only through the subclass's setInfoData and returned by getInfoData; null until set.
     */
    @Bindable
    protected StudyPlanInfoResponse mInfoData;
    /**
     * Kept apart from mInfoData, so either can be set or left null without touching the other.
     */
    @Bindable
    protected StudyPlanIntroResponse mIntroData;

    /**
     * Views are assigned in parameter order; jointPlant and unJoinPlant share a type, so swapping
     * them would compile silently.
     */
    public LayoutLearnPlantBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLearnPlantBottomDetail, TextView btnLearnPlantBottomJoin, ImageView ivMedal,
        ShadowLayout jointPlant, ShadowLayout unJoinPlant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearnPlantBottomDetail = btnLearnPlantBottomDetail;
        this.btnLearnPlantBottomJoin = btnLearnPlantBottomJoin;
        this.ivMedal = ivMedal;
        this.jointPlant = jointPlant;
        this.unJoinPlant = unJoinPlant;
    }

    /**
     * Implementations accept null; how the views react to each value is decided by the
     * implementing binding.
     */
    public abstract void setInfoData(@Nullable StudyPlanInfoResponse infoData);

    @androidx.annotation.Nullable
    public StudyPlanInfoResponse getInfoData() {
        return mInfoData;
    }

    /**
     * Independent of setInfoData, so callers may set the two values in either order.
     */
    public abstract void setIntroData(@Nullable StudyPlanIntroResponse introData);

    @androidx.annotation.Nullable
    public StudyPlanIntroResponse getIntroData() {
        return mIntroData;
    }

    @NonNull
    public static LayoutLearnPlantBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLearnPlantBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id lets the result be typed to this class; when attachToRoot is true,
        // the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, org.melvotro.geekTime.R.layout.layout_learn_plant_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLearnPlantBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLearnPlantBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, org.melvotro.geekTime.R.layout.layout_learn_plant_bottom, null, false, component);
    }

    public static LayoutLearnPlantBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLearnPlantBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_learn_plant_bottom for a binding of this
        // type to be returned.
        return ViewDataBinding.bind(component, view, org.melvotro.geekTime.R.layout.layout_learn_plant_bottom);
    }
}
