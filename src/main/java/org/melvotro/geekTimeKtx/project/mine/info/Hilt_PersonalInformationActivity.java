/*
 * Hilt base for PersonalInformationActivity. The constructor subscribes inject() to context
 * availability. inject() obtains the activity component through componentManager(), which creates
 * it at most once under a lock, and then injects the activity a single time.
 * getDefaultViewModelProviderFactory is overridden so Hilt view models can be created alongside
 * ordinary ones.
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

public abstract class Hilt_PersonalInformationActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock. volatile lets later reads without the lock observe
   * that write.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * true after the first inject() call, which turns later calls into no-ops.
   */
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
    // The first null test avoids locking on every call. The second, made under the lock, ensures
    // only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_PersonalInformationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity has a context to build its component from.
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
    // Hilt view models are routed to Hilt; all others fall through to superFactory.
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PersonalInformationActivity_GeneratedInjector) generatedComponent()).injectPersonalInformationActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
