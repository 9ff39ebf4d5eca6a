/*
 * Declares the binding for fragment_no_plan_for_course: a RecyclerView, a SmartRefreshLayout and
 * one bindable NoPlanForCourseFtViewModel variable. The factories either inflate the layout or
 * bind an existing view of it. Overloads without a component delegate to deprecated ones that take
 * the component as Object. A subclass implements setViewModel, and getViewModel reads back
 * mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel;

public abstract class FragmentNoPlanForCourseBinding extends ViewDataBinding {

    /**
     * It is protected so the subclass's setViewModel can store the model here; it stays null until
     * then.
     */
    @Bindable
    protected NoPlanForCourseFtViewModel mViewModel;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * rv and srl are final and assigned once; the count sizes the observed-field slots in
     * ViewDataBinding.
     */
    public FragmentNoPlanForCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
    }

    @NonNull
    public static FragmentNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root.
     */
    @NonNull
    public static FragmentNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes the component through unchanged, with a null root and attachToRoot false.
        return (FragmentNoPlanForCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_plan_for_course, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root; otherwise root only supplies
        // layout parameters.
        return (FragmentNoPlanForCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_plan_for_course, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentNoPlanForCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a hierarchy already inflated from fragment_no_plan_for_course and casts the result
        // to this type.
        return (FragmentNoPlanForCourseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_no_plan_for_course);
    }

    public static FragmentNoPlanForCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which must assign mViewModel for getViewModel to see the new
     * model.
     */
    public abstract void setViewModel(@Nullable NoPlanForCourseFtViewModel viewModel);

    @Nullable
    public NoPlanForCourseFtViewModel getViewModel() {
        // Returns whatever mViewModel holds: null until a model has been stored.
        return mViewModel;
    }
}
