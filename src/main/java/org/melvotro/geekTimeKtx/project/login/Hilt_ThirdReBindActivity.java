/*
 * Base class that injects ThirdReBindActivity through Hilt. The constructor registers a listener
 * that calls inject as soon as the activity has a context. inject takes the component from a
 * lazily built ActivityComponentManager, casts it to the injector interface and passes this
 * activity in. The default ViewModel factory is also wrapped so that Hilt can supply view models.
 */
package org.melvotro.geekTimeKtx.project.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_ThirdReBindActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use under componentManagerLock; volatile so the double-checked read in
   * componentManager sees a fully built instance.
   */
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

  public Hilt_ThirdReBindActivity() {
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return (componentManager().generatedComponent());
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call to inject cannot inject the same fields twice.
      injected = true;
      ((ThirdReBindActivity_GeneratedInjector) generatedComponent()).injectThirdReBindActivity(
          UnsafeCasts.unsafeCast(this));
    }
  }
}
