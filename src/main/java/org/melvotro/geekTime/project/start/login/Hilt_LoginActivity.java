/*
 * Base class for LoginActivity that wires Hilt injection into AbsNetBaseActivity. Its constructor
 * registers a context-available listener that calls inject once. inject lazily obtains the
 * activity component through componentManager and injects the activity through
 * LoginActivity_GeneratedInjector. The default ViewModel factory is also wrapped by Hilt's
 * activity factory.
 */
package org.melvotro.geekTime.project.start.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

abstract class Hilt_LoginActivity<P extends BasePresenter,M extends BaseModel>
        extends AbsNetBaseActivity<P, M>
        implements GeneratedComponentManagerHolder {

    /**
     * volatile lets another thread see a fully built manager without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager is set, and the inner check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance through componentManager. Being public, it can be
     * overridden to supply a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Makes inject a no-op after the first call, so repeated context callbacks do not inject
     * twice.
     */
    private boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    // Use Hilt's ViewModel factory as a delegate for the default factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_LoginActivity() {
        // Registering in the constructor means subclasses need no extra call to be injected.
        _initHiltInternal();
    }

    // Injection runs as soon as a context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
