/*
 * Binding base type for the activity_live_list layout. It exposes the RollCtrlViewPager and the
 * included title-bar binding, and holds a bindable toolbar view model that only concrete
 * subclasses can store, through setToolBarVm. Every static bind and inflate overload ends in the
 * base class's bind or inflateInternal keyed by R.layout.activity_live_list, and casts the result
 * to this type.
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

import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;

public abstract class ActivityLiveListBinding extends ViewDataBinding {

    @NonNull
    public final RollCtrlViewPager rvp;
    @NonNull

    public final LayoutTitleBarBinding titleBar;
    /**
     * Returned by getToolBarVm. This class never assigns it, so it stays null until a subclass
     * stores a value.
     */
    @Bindable
    protected AudioToolbarViewModel mToolBarVm;

    /**
     * _localFieldCount tells the base class how many observed local fields the concrete binding
     * tracks.
     */
    public ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, RollCtrlViewPager rvp, LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvp = rvp;
        this.titleBar = titleBar;
    }

    /**
     * The non-deprecated overloads delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent() as
     * the component.
     */
    public static ActivityLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for activity_live_list on the given view and casts it to
        // this type.
        return (ActivityLiveListBinding)bind(bindingComponent, view, R.layout.activity_live_list);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLiveListBinding)inflateInternal(inflater, R.layout.activity_live_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityLiveListBinding)inflateInternal(inflater, R.layout.activity_live_list, null, false, bindingComponent);
    }

    public abstract void setToolBarVm(@Nullable AudioToolbarViewModel toolBarVm);

    @Nullable
    public AudioToolbarViewModel getToolBarVm() {
        return mToolBarVm;
    }

}
