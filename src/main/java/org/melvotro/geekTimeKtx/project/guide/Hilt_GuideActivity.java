/*
 * Base class that wires GuideActivity into Hilt: once the activity's context becomes available, a
 * listener calls inject, which casts the activity's component to GuideActivity_GeneratedInjector
 * and fills its members. The component comes from an ActivityComponentManager created on first
 * request and shared by generatedComponent and inject. It also replaces the default ViewModel
 * factory with Hilt's activity factory wrapped around the superclass one.
 */
package org.melvotro.geekTimeKtx.project.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_GuideActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
        implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, while the
        // lock ensures only one manager is created if two threads race on the first call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_GuideActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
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
        return DefaultViewModelFactories.getActivityFactory(
                /* activity = */ this, /* super = */ super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps a repeated context-available callback from injecting the members a second
        // time.
        if (!injected) {
            injected = true;
            ((GuideActivity_GeneratedInjector) generatedComponent())
                    .injectGuideActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
