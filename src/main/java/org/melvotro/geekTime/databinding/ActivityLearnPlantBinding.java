/*
 * Declares the binding for the learn-plant screen. It holds final references to the layout's
 * views, including three nested layout bindings for the bottom detail, plant detail and title bar,
 * and two bindable view models whose setters a subclass supplies. The static inflate and bind
 * methods create or attach a binding for activity_learn_plant. The short forms pass
 * DataBindingUtil's default component and forward to the deprecated forms, which inflate or bind
 * and cast the result to this type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.project.study.detail.behavior.StaticCoordinator;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel;

public abstract class ActivityLearnPlantBinding extends ViewDataBinding {

    /**
     * Nested binding for the included bottom-detail layout; like every view field here it is
     * assigned once, in the constructor.
     */
    @NonNull
    public final LayoutLearnPlantBottomBinding bottomDetail;
    @NonNull
    public final ConstraintLayout clCover;
    @NonNull
    public final StaticCoordinator coordinator;
    @NonNull
    public final DragLayout dlDragLayout;
    @NonNull
    public final FrameLayout frBottom;
    @NonNull
    public final ImageView ivTeacherFace;
    @NonNull
    public final AppCompatImageView ivWatchScheme;
    @NonNull
    public final LinearLayout llContentLayout;
    @NonNull
    public final ConstraintLayout llWatchScheme;
    @NonNull
    public final ProgressBar loading;
    /**
     * A second nested binding, updated alongside this one through the subclass.
     */
    @NonNull
    public final LayoutPlantDetailBinding plantDetail;
    @NonNull
    public final RelativeLayout rlPageBackground;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayoutCompat setting;
    /**
     * Included title-bar binding, of the same type as the ones on the other screens in this
     * package.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvWatchScheme;

    /**
     * Bindable field read by getAudioToolbarViewModel and written only by the subclass setter; it
     * stays null until set.
     */
    @Bindable
    protected AudioToolbarViewModel mAudioToolbarViewModel;
    /**
     * Bindable field read by getViewModel and written only by the subclass setter; it stays null
     * until set.
     */
    @Bindable
    protected LearnPlantViewModel mViewModel;

    /**
     * Each argument is stored in the field of the same name. Callers must keep this parameter
     * order: several parameters share a type (two ConstraintLayouts and two TextViews), so a swap
     * would still compile but bind the wrong views.
     */
    public ActivityLearnPlantBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutLearnPlantBottomBinding bottomDetail, ConstraintLayout clCover, StaticCoordinator coordinator, DragLayout dlDragLayout, FrameLayout frBottom, ImageView ivTeacherFace, AppCompatImageView ivWatchScheme, LinearLayout llContentLayout, ConstraintLayout llWatchScheme, ProgressBar loading, LayoutPlantDetailBinding plantDetail, RelativeLayout rlPageBackground, RecyclerView rv, LinearLayoutCompat setting, LayoutTitleBarBinding titleBar, TextView tvMainTitle, TextView tvWatchScheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDetail = bottomDetail;
        this.clCover = clCover;
        this.coordinator = coordinator;
        this.dlDragLayout = dlDragLayout;
        this.frBottom = frBottom;
        this.ivTeacherFace = ivTeacherFace;
        this.ivWatchScheme = ivWatchScheme;
        this.llContentLayout = llContentLayout;
        this.llWatchScheme = llWatchScheme;
        this.loading = loading;
        this.plantDetail = plantDetail;
        this.rlPageBackground = rlPageBackground;
        this.rv = rv;
        this.setting = setting;
        this.titleBar = titleBar;
        this.tvMainTitle = tvMainTitle;
        this.tvWatchScheme = tvWatchScheme;
    }

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setAudioToolbarViewModel(@Nullable AudioToolbarViewModel audioToolbarViewModel);

    @Nullable
    public AudioToolbarViewModel getAudioToolbarViewModel() {
        return mAudioToolbarViewModel;
    }

    /**
     * The implementation stores the learn-plant view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LearnPlantViewModel viewModel);

    @Nullable
    public LearnPlantViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLearnPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These convenience overloads delegate to the deprecated forms, passing
        // DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearnPlantBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the two-argument deprecated form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLearnPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new root is left unattached.
        return (ActivityLearnPlantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn_plant, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLearnPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root.
        return (ActivityLearnPlantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn_plant, root, attachToRoot, component);
    }

    public static ActivityLearnPlantBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLearnPlantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on activity_learn_plant resolving to this binding type.
        return (ActivityLearnPlantBinding)bind(component, view, R.layout.activity_learn_plant);
    }
}
