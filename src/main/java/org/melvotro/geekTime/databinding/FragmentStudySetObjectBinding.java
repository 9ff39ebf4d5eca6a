/*
 * Declares the typed handle for the fragment_study_set_object layout: eight view references, one
 * of which is the binding of an included header layout, plus four bindable variables and static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to its component-taking overload with DataBindingUtil.getDefaultComponent(). That overload calls
 * ViewDataBinding.bind or inflateInternal and casts the result to this type. The setters are
 * abstract, so a subclass decides how a new value schedules a refresh; the getters only return the
 * protected fields, which stay null until set.
 */
package org.melvotro.geekTime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public abstract class FragmentStudySetObjectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout animRoot;
    @NonNull
    public final FrameLayout flObjectDefault;
    /**
     * Holds the binding of the included layout rather than a plain View, so the header's own views
     * are reached through that binding's fields.
     */
    @NonNull
    public final LayoutMakePlanHeaderBinding header;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvObjectCustom;
    @NonNull
    public final TextView tvObjectDefault;
    @NonNull
    public final TextView tvObjectSubTitle;
    @NonNull
    public final TextView tvObjectTitle;
    /**
     * Written only through the subclass setter; getDrawableEnd returns it unchanged, and it may be
     * null.
     */
    @Bindable
    protected Drawable mDrawableEnd;
    @Bindable
    protected StudyMakePlanType mMakePlanType;
    @Bindable
    protected StudyMakePlanObjectType mObjectType;
    @Bindable
    protected StudyMakePlanViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. Each argument is
     * stored as given, so callers must pass views from this layout in this parameter order.
     */
    public FragmentStudySetObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout animRoot, FrameLayout flObjectDefault, LayoutMakePlanHeaderBinding header, TextView tvBtn, TextView tvObjectCustom, TextView tvObjectDefault, TextView tvObjectSubTitle, TextView tvObjectTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animRoot = animRoot;
        this.flObjectDefault = flObjectDefault;
        this.header = header;
        this.tvBtn = tvBtn;
        this.tvObjectCustom = tvObjectCustom;
        this.tvObjectDefault = tvObjectDefault;
        this.tvObjectSubTitle = tvObjectSubTitle;
        this.tvObjectTitle = tvObjectTitle;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The two-argument overload takes it explicitly.
     */
    public static FragmentStudySetObjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudySetObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudySetObjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_study_set_object, because the layout id
        // passed here fixes which binding type is expected.
        return (FragmentStudySetObjectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_study_set_object);
    }

    @Deprecated
    @NonNull
    public static FragmentStudySetObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, the inflater uses root only to resolve the
        // layout params of the new view and does not add the view to root.
        return (FragmentStudySetObjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_set_object, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudySetObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudySetObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached until the caller adds it
        // somewhere.
        return (FragmentStudySetObjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_set_object, null, false, component);
    }

    public abstract void setDrawableEnd(@Nullable Drawable drawableEnd);

    @Nullable
    public Drawable getDrawableEnd() {
        return mDrawableEnd;
    }

    /**
     * Implemented by the subclass, which must store the value into mMakePlanType for
     * getMakePlanType to see it.
     */
    public abstract void setMakePlanType(@Nullable StudyMakePlanType makePlanType);

    @Nullable
    public StudyMakePlanType getMakePlanType() {
        return mMakePlanType;
    }

    /**
     * Implemented by the subclass, which must store the value into mObjectType for getObjectType
     * to see it.
     */
    public abstract void setObjectType(@Nullable StudyMakePlanObjectType objectType);

    @Nullable
    public StudyMakePlanObjectType getObjectType() {
        return mObjectType;
    }

    /**
     * Implemented by the subclass, which must store the value into mViewModel for getViewModel to
     * return it.
     */
    public abstract void setViewModel(@Nullable StudyMakePlanViewModel viewModel);

    @Nullable
    public StudyMakePlanViewModel getViewModel() {
        return mViewModel;
    }
}
