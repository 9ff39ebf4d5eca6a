/*
 * Performs Hilt field injection for VideoDetailActivity. The constructor registers a listener that
 * injects once a context is available, and injection goes through the activity component held by a
 * component manager that componentManager creates on first use and then caches. The default
 * ViewModel factory is also wrapped by Hilt's activity factory, so ViewModels can come from the
 * same component.
 */
package org.melvotro.geekTime.project.common.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_VideoDetailActivity<P extends BasePresenter, M extends BaseModel> extends AbsVideoDetailActivity<P, M> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so a repeated context-available callback does not assign the fields a second
     * time.
     */
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronizing once the manager exists; the second check inside
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_VideoDetailActivity() {
        // Registering here, in the constructor, means injection runs as soon as the context
        // becomes available during creation.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast relies on this object actually being a VideoDetailActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((VideoDetailActivity_GeneratedInjector) generatedComponent())
                    .injectVideoDetailActivity((VideoDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
