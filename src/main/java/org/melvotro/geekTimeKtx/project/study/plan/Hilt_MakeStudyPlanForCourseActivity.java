/*
 * Connects MakeStudyPlanForCourseActivity to Hilt by building one ActivityComponentManager on
 * first use and injecting the activity once its context exists. The constructor registers a
 * context listener, the listener calls inject, and inject casts the component to
 * MakeStudyPlanForCourseActivity_GeneratedInjector to fill the activity's fields. ViewModel
 * creation also goes through Hilt's activity factory.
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

public abstract class Hilt_MakeStudyPlanForCourseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so a manager assigned inside the lock is seen fully built by a thread reading it in
     * the unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so any repeated call to inject returns without injecting
     * again.
     */
    private boolean injected = false;

    public final ActivityComponentManager componentManager()
    {
        // The outer check skips locking once the manager exists; the inner check stops a thread
        // that waited on the lock from building a second manager.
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
     * Overridable hook; componentManager calls it at most once per activity.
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

    public Hilt_MakeStudyPlanForCourseActivity(){
        super();
        // Injection waits for the context listener because no context exists yet in the
        // constructor.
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
        // Wraps the superclass factory so Hilt can build the ViewModels it knows, with the wrapped
        // factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject(){
        if (!injected)
        {
            injected = true;
            ((MakeStudyPlanForCourseActivity_GeneratedInjector) generatedComponent()).injectMakeStudyPlanForCourseActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
