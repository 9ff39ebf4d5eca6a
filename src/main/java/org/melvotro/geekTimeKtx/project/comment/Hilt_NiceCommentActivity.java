/*
 * Base activity that hooks NiceCommentActivity into Hilt injection on top of BaseBindingActivity.
 * The constructor registers a context-available listener, so inject() runs when the activity's
 * context becomes available during creation. componentManager() lazily builds one
 * ActivityComponentManager, and generatedComponent() asks it for the component that performs the
 * field injection. The default view model factory is wrapped through DefaultViewModelFactories.
 */
package org.melvotro.geekTimeKtx.project.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_NiceCommentActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_NiceCommentActivity() {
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

    @Override
    public final ActivityComponentManager componentManager() {
        // This uses double-checked locking. The volatile field lets later calls skip the lock, and
        // the second null check under componentManagerLock stops two threads from each creating a
        // manager.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag turns repeat calls into no-ops, so the activity is injected at most
        // once.
        if (!injected) {
            injected = true;
            ((NiceCommentActivity_GeneratedInjector) generatedComponent()).injectNiceCommentActivity((NiceCommentActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
