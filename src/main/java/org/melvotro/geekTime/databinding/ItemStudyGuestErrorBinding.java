/*
 * Gives typed access to three views of the item_study_guest_error layout. The class declares no
 * bindable variable, so it holds only view references, and callers change content through those
 * views directly. Every inflate and bind overload passes the layout id to ViewDataBinding, which
 * builds the concrete binding and calls the constructor here with the located views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemStudyGuestErrorBinding extends ViewDataBinding {

    /**
     * 没有网络布局
     */
    @NonNull
    public final ConstraintLayout noNetLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvReTry;

    /**
     * Stores the three views once as final fields. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ItemStudyGuestErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout noNetLayout, TextView tvDesc, TextView tvReTry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noNetLayout = noNetLayout;
        this.tvDesc = tvDesc;
        this.tvReTry = tvReTry;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root. When it is false, root
     * only supplies layout params.
     */
    public static ItemStudyGuestErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must add the returned root view itself.
     */
    public static ItemStudyGuestErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component. The plain overloads forward here with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ItemStudyGuestErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_guest_error, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemStudyGuestErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_guest_error, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_study_guest_error. The view must come from
     * that layout.
     */
    public static ItemStudyGuestErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyGuestErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.item_study_guest_error);
    }
}
