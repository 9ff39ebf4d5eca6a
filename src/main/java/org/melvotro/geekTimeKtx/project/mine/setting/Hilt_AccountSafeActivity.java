/*
 * Adds Hilt wiring to AccountSafeActivity on top of BaseBindingActivity. The constructor registers
 * a context-available listener that calls inject. inject casts the lazily built activity component
 * to AccountSafeActivity_GeneratedInjector and passes this activity in. The injected flag limits
 * this to one run per instance. The default view-model factory is routed through
 * DefaultViewModelFactories, with the superclass factory as its base.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

/**
 * Hilt base class of {@link AccountSafeActivity}; injects its members once a context is available.
 */
public abstract class Hilt_AccountSafeActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile lets threads that read the field outside the lock see a fully assigned manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read and set only in inject, so a second call to inject does nothing.
   */
  private boolean injected = false;

  /**
   * Lazily creates the component manager, double-checked under a lock.
   */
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

  private void _initHiltInternal() {
    // Injection waits for this callback, so members are set once the activity has a context
    // instead of during the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Public and non-final, so a subclass may return another manager. componentManager calls it at
   * most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_AccountSafeActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the base that the Hilt activity factory builds on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns at once.
      injected = true;
      // This cast needs the activity component to implement the injector interface, which the
      // InstallIn on that interface requests.
      AccountSafeActivity_GeneratedInjector injector = ((AccountSafeActivity_GeneratedInjector) generatedComponent());

      // unsafeCast assumes this object really is an AccountSafeActivity; that holds when
      // AccountSafeActivity extends this class.
      AccountSafeActivity accountSafeActivity = UnsafeCasts.unsafeCast(this);

      injector.injectAccountSafeActivity(accountSafeActivity);
    }
  }
}
