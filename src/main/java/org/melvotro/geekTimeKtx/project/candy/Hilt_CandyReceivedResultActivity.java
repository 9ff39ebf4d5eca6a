/*
 * Base class that connects CandyReceivedResultActivity to the activity-level dependency component.
 * The component manager is created lazily on first request and then reused. The constructor
 * registers a listener so that inject() runs once a context is available. inject() casts the
 * component to CandyReceivedResultActivity_GeneratedInjector and fills in the activity's fields.
 * View models from the default factory are routed through the Hilt activity factory.
 */
package org.melvotro.geekTimeKtx.project.candy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_CandyReceivedResultActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * @return component for a given activity.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private boolean injected = false;

    public void inject() {
        // The flag turns repeated calls into no-ops, so injection happens at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((CandyReceivedResultActivity_GeneratedInjector) generatedComponent()).injectCandyReceivedResultActivity(
                    UnsafeCasts.unsafeCast(this)
            );
        }
    }

    public Hilt_CandyReceivedResultActivity() {
        super();
        _initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
