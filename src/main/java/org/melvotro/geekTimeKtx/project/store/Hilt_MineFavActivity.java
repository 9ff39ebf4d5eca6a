/*
 * Base activity that hooks Hilt injection into MineFavActivity. A listener added in the
 * constructor calls inject() once the context is available. inject() gets the activity component
 * through a lazily built ActivityComponentManager, casts it to MineFavActivity_GeneratedInjector
 * and injects this activity. generatedComponent() shares that manager, and the default view-model
 * factory wraps the superclass one through DefaultViewModelFactories.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_MineFavActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check is a fast path. The repeated check under componentManagerLock makes sure
    // only one manager is ever created when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_MineFavActivity() {
    // The listener is registered in the constructor, so it is in place before the activity
    // receives its context and inject() is not missed.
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
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means repeat calls to inject() do nothing.
      injected = true;
      ((MineFavActivity_GeneratedInjector) generatedComponent()).injectMineFavActivity((MineFavActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
