/*
 * Sets up dependency injection for LiveListActivity. The constructor registers a context-available
 * listener that calls inject(). inject() lazily obtains the ActivityComponentManager, takes its
 * component, and passes the activity to that component's LiveListActivity_GeneratedInjector entry
 * point. getDefaultViewModelProviderFactory wraps the superclass factory so that view models are
 * created through the activity's component.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_LiveListActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that a manager written inside the lock is fully visible to threads
   * that read it in the unlocked first check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The outer test skips the lock once the manager exists, and
    // the inner test stops two racing threads from each creating a manager.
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
   * This method is public and not final, so a subclass can override it to supply its own manager.
   * It is reached only on the first componentManager() call.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_LiveListActivity() {
    super();
    // Registering the listener in the constructor means injection runs when the context becomes
    // available, before later lifecycle code uses injected fields.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so any repeat or re-entrant inject() call
      // returns without injecting twice. unsafeCast assumes this object really is a
      // LiveListActivity.
      injected = true;
      ((LiveListActivity_GeneratedInjector) generatedComponent()).injectLiveListActivity(UnsafeCasts.<LiveListActivity>unsafeCast(this));
    }
  }
}
