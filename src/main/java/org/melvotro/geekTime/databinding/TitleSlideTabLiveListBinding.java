/*
 * Typed binding for the title_slide_tab_live_list layout, whose only exposed view is a
 * SlidingTabLayout field named tab. Each inflate overload forwards to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload forwards to
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;

public abstract class TitleSlideTabLiveListBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tab;

    /**
     * The subclass hands in the tab view. In TitleSlideTabLiveListBindingImpl it is the root view
     * itself.
     */
    public TitleSlideTabLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
    }

    @NonNull
    public static TitleSlideTabLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleSlideTabLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleSlideTabLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TitleSlideTabLiveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_slide_tab_live_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TitleSlideTabLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TitleSlideTabLiveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_slide_tab_live_list, root, attachToRoot, component);
    }

    public static TitleSlideTabLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleSlideTabLiveListBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleSlideTabLiveListBinding) ViewDataBinding.bind(component, view, R.layout.title_slide_tab_live_list);
    }
}
