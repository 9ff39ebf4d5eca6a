/*
 * Gives LaunchGIFActivity its Hilt wiring: an activity component manager built on first request,
 * one field injection when the activity's context is ready, and a ViewModel factory that wraps the
 * default one. Control runs from the constructor through listener registration,
 * onContextAvailable, inject and generatedComponent to componentManager, so no caller needs to
 * create the manager first.
 */
package org.melvotro.geekTime.project.start;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

abstract class Hilt_LaunchGIFActivity<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseActivity<P, M> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_LaunchGIFActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens as soon as the context is available; no
    // use of @Inject fields should come earlier.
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
    // For ViewModels Hilt does not handle, its factory falls back to the superclass factory passed
    // here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LaunchGIFActivity_GeneratedInjector) generatedComponent()).injectLaunchGIFActivity(UnsafeCasts.<LaunchGIFActivity>unsafeCast(this));
    }
  }
}
