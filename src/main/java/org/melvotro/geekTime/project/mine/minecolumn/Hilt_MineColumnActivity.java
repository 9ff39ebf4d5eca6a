/*
 * Adds Hilt injection to the course-list activity on top of the shared list base activity. The
 * constructor registers a context-available listener, so inject() runs once the activity receives
 * its context. inject() gets the activity component through a lazily built
 * ActivityComponentManager and passes the concrete MineColumnActivity to the injector interface.
 * The default ViewModel factory is routed through Hilt, so view models from ViewModelProvider can
 * receive injected dependencies.
 */
package org.melvotro.geekTime.project.mine.minecolumn;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;

abstract class Hilt_MineColumnActivity<P extends BasePresenter, M extends BaseModel, D> extends AbsRvBaseActivity<P, M, D> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to any thread that reads it without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so two racing callers cannot each build a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_MineColumnActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_MineColumnActivity.this.inject();
            }
        });
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting so a repeated context callback or a direct call injects at most
            // once.
            this.injected = true;
            ((MineColumnActivity_GeneratedInjector) generatedComponent()).injectMineColumnActivity((MineColumnActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
