/*
 * Declares the typed binding for the fragment_study_guest layout. It exposes the layout's
 * container, header, top image, list and refresh layout as final fields, and holds the
 * StudyGuestViewModel that the concrete subclass binds. Each static bind and inflate overload
 * delegates to the data binding library with the same layout resource, passing the default
 * component when none is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel;

public abstract class FragmentStudyGuestBinding extends ViewDataBinding {
    @Bindable
    protected StudyGuestViewModel mViewModel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GkClassicsHeader header;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srl;

    public static FragmentStudyGuestBinding bind(@NonNull View view) {
        // Expects a view that was inflated from fragment_study_guest.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyGuestBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the library must have resolved the layout to this
        // binding.
        return (FragmentStudyGuestBinding)bind(component, view, R.layout.fragment_study_guest);
    }

    @Deprecated
    @NonNull
    public static FragmentStudyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStudyGuestBinding)inflateInternal(inflater, R.layout.fragment_study_guest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyGuestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment to a root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStudyGuestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_guest,null, false, component);
    }

    public FragmentStudyGuestBinding(Object component, View view, int localFieldCount, FrameLayout container, GkClassicsHeader header, ImageView ivTop, RecyclerView recyclerView, SmartRefreshLayout srl) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(component, view, localFieldCount);
        this.container = container;
        this.header = header;
        this.ivTop = ivTop;
        this.recyclerView = recyclerView;
        this.srl = srl;
    }

    /**
     * The setter is abstract because marking the rebind and notifying listeners is left to the
     * concrete binding.
     */
    @Nullable
   public StudyGuestViewModel getViewModel() { return mViewModel; } public abstract void setViewModel(@Nullable StudyGuestViewModel ViewModel);
}
