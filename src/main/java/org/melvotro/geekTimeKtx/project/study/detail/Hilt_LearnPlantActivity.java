/*
 * Base class for LearnPlantActivity that lazily creates one ActivityComponentManager per activity,
 * exposes its component, and uses that component to fill the activity's injected fields at the
 * start of onCreate. It also replaces the default ViewModel factory with one that can reach the
 * registered assisted factories.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_LearnPlantActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread that sees a non-null value also sees the fully built manager; the
   * double-checked lock in componentManager relies on this.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checks once without the lock and again inside it, so at most one manager is created even if
   * threads race on the first call.
   */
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

  /**
   * Public and not final, so a subclass can supply a different manager; componentManager calls it
   * only once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory; if the wrapper comes back null, the plain superclass
    // factory is used instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Casts the activity component to the LearnPlantActivity injector interface; the unchecked cast
   * assumes this object really is a LearnPlantActivity.
   */
  public void inject() {
    ((LearnPlantActivity_GeneratedInjector) generatedComponent()).injectLearnPlantActivity(UnsafeCasts.<LearnPlantActivity>unsafeCast(this));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate so injected fields are already set when the
    // superclass's onCreate and any code it triggers run.
    inject();
    super.onCreate(savedInstanceState);
  }
}
