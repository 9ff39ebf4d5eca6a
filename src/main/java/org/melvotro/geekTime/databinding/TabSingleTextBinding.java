/*
 * Typed binding for the tab_single_text layout, holding a TextView field named ivIcon and a title
 * AppCompatTextView. When no component is given, the inflate and bind overloads look up the
 * default binding component. They all pass R.layout.tab_single_text to ViewDataBinding and cast
 * the result to this class. TabSingleTextBindingImpl extends it and supplies the two views through
 * the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class TabSingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivIcon;
    @NonNull
    public final AppCompatTextView tvTabTitle;

    /**
     * The argument order is ivIcon, then tvTabTitle. The subclass maps slots 2 and 1 of its
     * bindings array onto them in that order.
     */
    public TabSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivIcon, AppCompatTextView tvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTabTitle = tvTabTitle;
    }

    @NonNull
    public static TabSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabSingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_single_text, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TabSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabSingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_single_text, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tab_single_text layout. The default component is looked up
     * again on every call.
     */
    public static TabSingleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabSingleTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabSingleTextBinding) ViewDataBinding.bind(component, view, R.layout.tab_single_text);
    }
}
