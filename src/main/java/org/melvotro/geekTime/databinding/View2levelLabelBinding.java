/*
 * Typed binding for the view_2level_label layout, giving callers a ConstraintLayout area and two
 * RecyclerViews named level1 and level2. The constructor stores views that a concrete subclass has
 * located. The static inflate and bind overloads pass R.layout.view_2level_label and a binding
 * component to ViewDataBinding and cast what it returns. The overloads without a component
 * parameter fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class View2levelLabelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRvArea;
    @NonNull
    public final RecyclerView level1;
    @NonNull
    public final RecyclerView level2;

    public View2levelLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRvArea, RecyclerView level1, RecyclerView level2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRvArea = clRvArea;
        this.level1 = level1;
        this.level2 = level2;
    }

    @NonNull
    public static View2levelLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, passing DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static View2levelLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static View2levelLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (View2levelLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_2level_label, null, false, component);
    }

    @Deprecated
    @NonNull
    public static View2levelLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (View2levelLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_2level_label, root, attachToRoot, component);
    }

    /**
     * Binds a view that was inflated elsewhere, for example by a plain LayoutInflater call, so no
     * new views are created.
     */
    public static View2levelLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static View2levelLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (View2levelLabelBinding) ViewDataBinding.bind(component, view, R.layout.view_2level_label);
    }
}
