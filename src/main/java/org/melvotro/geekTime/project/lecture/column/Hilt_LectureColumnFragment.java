/*
 * Links LectureColumnFragment to Hilt injection. On attach it wraps the fragment's context in a
 * component context and injects the fragment, and it does this only on the first attach. The
 * component manager is created lazily under a lock, and generatedComponent() goes through it.
 * getContext, the layout inflater and the default ViewModel factory are all routed through Hilt,
 * so views and ViewModels see the component context.
 */
package org.melvotro.geekTime.project.lecture.column;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;

public abstract class Hilt_LectureColumnFragment<P extends BasePresenter, M extends BaseModel, D> extends AbsRvBaseFragment<P, M, D> implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private void initializeComponentContext() {
        // The null check makes injection happen once, even though both onAttach overloads call
        // this method.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking on a volatile field means only one manager is ever created,
            // even with concurrent callers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * @return The generated Hilt Component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects a re-attach to a different activity, because the wrapped context and the
        // injection are tied to the first one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, which stays null until the first attach.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped context lets the inflated views reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the superclass factory if Hilt supplies none.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public void inject() {
        ((LectureColumnFragment_GeneratedInjector) this.generatedComponent()).injectLectureColumnFragment(UnsafeCasts.unsafeCast(this));
    }
}
