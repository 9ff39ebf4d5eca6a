/*
 * Adds Hilt field injection to a data-binding activity. The constructor registers a
 * context-available listener, and that listener calls inject() once the activity has a context.
 * inject() casts the lazily built activity component to LearnPlanActivity's injector and fills its
 * fields. componentManager() creates the component manager once, and both generatedComponent() and
 * inject() share it. The default ViewModel factory is wrapped so Hilt can supply view models, with
 * the superclass factory as the fallback.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_LearnPlanActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager() only ever sees a fully built
   * manager made on another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context-available callback does not inject the activity a
   * second time.
   */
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

  public Hilt_LearnPlanActivity() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LearnPlanActivity_GeneratedInjector) generatedComponent()).injectLearnPlanActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
