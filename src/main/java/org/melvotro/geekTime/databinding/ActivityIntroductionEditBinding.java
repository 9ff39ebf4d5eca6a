/*
 * Declares the binding for the introduction-edit screen: the edit field, the included title-bar
 * binding and the countdown text view as final fields, plus two bindable view models whose setters
 * a subclass provides. Every static inflate and bind overload resolves to the
 * activity_introduction_edit layout. The short forms supply DataBindingUtil's default component
 * and forward to the deprecated forms, which do the work and cast the result to this type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel;

public abstract class ActivityIntroductionEditBinding extends ViewDataBinding {

    /**
     * Getters read these fields, while subclass setters write them; both stay null until set.
     */
    @Bindable
    protected IntroductionEditViewModel mIntroductionVm;
    @Bindable
    protected ToolbarViewModel mToolbarVm;
    @NonNull
    public final EditText mIntroductionEdit;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final TextView tvNumberCountDown;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views are stored as passed,
     * with no null checks here.
     */
    public ActivityIntroductionEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mIntroductionEdit, LayoutTitleBarBinding titleBar, TextView tvNumberCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIntroductionEdit = mIntroductionEdit;
        this.titleBar = titleBar;
        this.tvNumberCountDown = tvNumberCountDown;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setIntroductionVm(@Nullable IntroductionEditViewModel introductionVm);

    @Nullable
    public IntroductionEditViewModel getIntroductionVm() {
        return mIntroductionVm;
    }

    public abstract void setToolbarVm(@Nullable ToolbarViewModel toolbarVm);

    @Nullable
    public ToolbarViewModel getToolbarVm() {
        return mToolbarVm;
    }

    @NonNull
    public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These convenience overloads delegate to the deprecated forms, passing
        // DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToRoot false, so the inflated root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityIntroductionEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction_edit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return (ActivityIntroductionEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction_edit, root, attachToRoot, component);
    }

    public static ActivityIntroductionEditBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroductionEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the activity_introduction_edit layout id resolving to this binding
        // type.
        return (ActivityIntroductionEditBinding)bind(component, view, R.layout.activity_introduction_edit);
    }
}
