/*
 * Adds Hilt member injection to an activity built on BaseBindingActivity. A listener registered in
 * the constructor runs inject() when the context becomes available. inject() casts the component
 * from componentManager() to RealNameVerifyActivity_GeneratedInjector and injects this activity as
 * a RealNameVerifyActivity. The ActivityComponentManager is created lazily under a lock and then
 * reused, so every injection and generatedComponent() call goes through one component.
 */
package org.melvotro.geekTimeKtx.funtion.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_RealNameVerifyActivity<B extends ViewDataBinding>
        extends BaseBindingActivity<B>
        implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() act only on its first call. The flag is set before the injection call, so a
     * throw inside it is not retried.
     */
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists, and the locked recheck
        // prevents two managers from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_RealNameVerifyActivity() {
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
        // Hilt's factory builds the ViewModels it has bindings for and hands others to the default
        // factory from BaseBindingActivity passed here.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RealNameVerifyActivity_GeneratedInjector) generatedComponent()).injectRealNameVerifyActivity(
                    UnsafeCasts.<RealNameVerifyActivity>unsafeCast(this));
        }
    }
}
