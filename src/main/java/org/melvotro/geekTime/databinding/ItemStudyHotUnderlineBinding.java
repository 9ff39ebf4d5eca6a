/*
 * Gives typed access to the views of the item_study_hot_underline layout and keeps one bindable
 * StudyUnderLineContentEntity. Every inflate and bind overload passes that layout id to
 * ViewDataBinding, which builds the concrete binding; its constructor forwards the located views
 * here. The abstract setter is implemented in the subclass, where it marks state dirty and
 * requests a rebind that copies the entity's text into the views. The getter only returns the
 * stored field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineContentEntity;

public abstract class ItemStudyHotUnderlineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llHotLine;
    @NonNull
    public final TextView tvLineNums;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last entity given to the setter, including null. Bindings read it only when they
     * run, not when it is set.
     */
    @Bindable
    protected StudyUnderLineContentEntity mStudyUnderLineContentEntity;

    /**
     * Keeps the four views as final fields. The local field count goes to ViewDataBinding
     * unchanged.
     */
    public ItemStudyHotUnderlineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHotLine, TextView tvLineNums, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHotLine = llHotLine;
        this.tvLineNums = tvLineNums;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the value in mStudyUnderLineContentEntity and request a rebind;
     * null clears the bound texts.
     */
    public abstract void setStudyUnderLineContentEntity(@Nullable StudyUnderLineContentEntity entity);

    @Nullable
    public StudyUnderLineContentEntity getStudyUnderLineContentEntity() {
        return mStudyUnderLineContentEntity;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * later.
     */
    public static ItemStudyHotUnderlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view has no parent layout params until it is attached.
     */
    public static ItemStudyHotUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component. The plain overloads forward here with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ItemStudyHotUnderlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_hot_underline, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemStudyHotUnderlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_hot_underline, null, false, component);
    }

    /**
     * Wraps an existing view inflated from item_study_hot_underline instead of inflating a new
     * one.
     */
    public static ItemStudyHotUnderlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyHotUnderlineBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.item_study_hot_underline);
    }
}
