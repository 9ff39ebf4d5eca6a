/*
 * Base class for LiveReplayDetailActivity that wires Hilt injection into it before the activity
 * uses its dependencies. The constructor registers a context-available listener, and that listener
 * triggers a single inject call. inject asks the lazily built ActivityComponentManager for the
 * activity component, casts it to LiveReplayDetailActivity_GeneratedInjector and injects into this
 * object as a LiveReplayDetailActivity. getDefaultViewModelProviderFactory is overridden so Hilt
 * can supply ViewModels.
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

abstract class Hilt_LiveReplayDetailActivity<P extends BasePresenter, M extends BaseModel> extends AbsVideoDetailActivity<P, M> implements GeneratedComponentManagerHolder {

    /**
     * Created on first use and read without the lock afterwards; volatile makes that read see the
     * finished object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject, so later calls are ignored.
     */
    private boolean injected = false;

    public Hilt_LiveReplayDetailActivity() {
        super();
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking on every call, and the inner one keeps concurrent first
        // calls from creating two managers.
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
        // The superclass factory stays the fallback for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((LiveReplayDetailActivity_GeneratedInjector) generatedComponent()).injectLiveReplayDetailActivity((LiveReplayDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
