/*
 * Connects PaymentActivity, which extends BasePaymentActivity, to Hilt's activity component. An
 * ActivityComponentManager is created lazily once per activity, and its component injects the
 * activity when the context-available listener registered in the constructor fires. The injected
 * flag keeps injection to a single pass. The default ViewModel factory is routed through Hilt's
 * activity factory.
 */
package org.melvotro.geekTimeKtx.project.pay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentActivity extends BasePaymentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked read in componentManager(); without it a thread could see a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any re-entrant or repeated inject() call skips injection.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking on every call; the second, under the lock, makes sure
    // createComponentManager() runs only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the {@link #componentManager()},
   * but any classes that override this method should ensure the component manager is a singleton.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_PaymentActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt keeps the superclass factory as its fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener(){

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentActivity_GeneratedInjector) generatedComponent()).injectPaymentActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
