/*
 * Base activity that performs Hilt injection for MakeStoreTagActivity. The constructor adds an
 * OnContextAvailableListener whose callback runs inject(). inject() asks componentManager() for
 * the activity component, which is created once on first use, casts it to
 * MakeStoreTagActivity_GeneratedInjector and injects this activity. generatedComponent() reads
 * from the same manager, and the default view-model factory is routed through
 * DefaultViewModelFactories.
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

public abstract class Hilt_MakeStoreTagActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by one thread is fully visible to other threads that read it
   * without the lock.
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

  public Hilt_MakeStoreTagActivity() {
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

  /**
   * Public and non-final, so a subclass can supply a different manager. componentManager() calls
   * it at most once, from inside the lock.
   */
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
      // Marked injected first, so a second call returns without touching the component.
      injected = true;
      ((MakeStoreTagActivity_GeneratedInjector) generatedComponent()).injectMakeStoreTagActivity((MakeStoreTagActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
