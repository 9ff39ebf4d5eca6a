/*
 * Hilt base for NickNameEditActivity. A listener added in the constructor calls inject() when a
 * context becomes available. inject() casts the lazily built activity component to
 * NickNameEditActivity_GeneratedInjector and fills the activity's members once. The default view
 * model factory is replaced by one that also serves Hilt view models.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_NickNameEditActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile publishes the manager written under the lock to readers that take the unlocked fast
   * path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. Without the second check inside the lock, two threads racing past
    // the first check would each create a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_NickNameEditActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component needs a context, so injection is hooked to context availability instead of
    // happening at construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // superFactory remains the fallback for view models that Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  public void inject() {
    // The flag is set before the injector runs, so a nested call made during injection returns
    // immediately.
    if (!injected) {
      injected = true;
      ((NickNameEditActivity_GeneratedInjector) generatedComponent()).injectNickNameEditActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
