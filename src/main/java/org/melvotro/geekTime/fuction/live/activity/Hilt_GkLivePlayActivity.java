/*
 * Base class for GkLivePlayActivity that connects it to Hilt injection. A listener added in the
 * constructor calls inject once the activity has a context. inject fetches the activity component
 * through a lazily created ActivityComponentManager and injects into the concrete
 * GkLivePlayActivity. Default ViewModel factories are wrapped so Hilt can supply ViewModels.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;

abstract class Hilt_GkLivePlayActivity<P extends BasePresenter, M extends BaseModel> extends AbsVideoDetailActivity<P, M> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked read in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject from running twice if the context callback fires again.
     */
    private boolean injected = false;

    public Hilt_GkLivePlayActivity() {
        super();
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Hands the superclass factory to DefaultViewModelFactories, which uses it as the fallback
        // for ViewModels Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeat call during injection does
            // nothing.
            injected = true;
            ((GkLivePlayActivity_GeneratedInjector) generatedComponent()).injectGkLivePlayActivity((GkLivePlayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
