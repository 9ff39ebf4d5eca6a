/*
 * Gives StudyMakePlanActivity its Hilt wiring: a lazily built ActivityComponentManager, injection
 * that runs once the activity's context becomes available, and a ViewModel factory routed through
 * Hilt. The constructor adds the listener, the listener triggers inject, and inject passes the
 * activity to the StudyMakePlanActivity_GeneratedInjector that the component implements.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_StudyMakePlanActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so the manager built under the lock is visible, fully constructed, to threads that
     * skip the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guard against injecting twice if inject is called again after the context listener.
     */
    private boolean injected = false;

    public final ActivityComponentManager componentManager()
    {
        // Double-checked: the first test avoids the lock once set, the second keeps two racing
        // threads from each creating a manager.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Called only from componentManager, so a subclass override runs once.
     */
    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    public Hilt_StudyMakePlanActivity(){
        super();
        // Registering the listener here defers injection until a context is available.
        _initHiltInternal();
    }

    private void _initHiltInternal(){
        addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt-aware factory wrapping the default one, which still serves ViewModels Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject(){
        if (!injected)
        {
            injected = true;
            ((StudyMakePlanActivity_GeneratedInjector) generatedComponent()).injectStudyMakePlanActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
