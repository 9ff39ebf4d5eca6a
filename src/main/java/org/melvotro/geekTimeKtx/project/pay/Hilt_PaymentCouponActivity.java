/*
 * Connects PaymentCouponActivity, a BaseBindingActivity over the binding type B, to Hilt's
 * activity component. The first componentManager() call creates the ActivityComponentManager under
 * a lock, and later calls reuse it. The constructor registers a listener that calls inject() once
 * a Context is available, and inject() uses the component to fill the activity's members. The
 * injected flag keeps that to one time. The default ViewModel factory is wrapped so that Hilt can
 * supply view models.
 */
package org.melvotro.geekTimeKtx.project.pay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_PaymentCouponActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock is visible to the unlocked check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to one real injection over the activity's lifetime.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test is the fast path, and the locked retest stops a
    // second manager being created when two threads arrive together.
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

  public Hilt_PaymentCouponActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate Hilt falls back on.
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
      ((PaymentCouponActivity_GeneratedInjector) generatedComponent()).injectPaymentCouponActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
