/*
 * Supplies Hilt injection to the user-protocol activity on top of AbsBaseActivity. A component
 * manager is created lazily and exposes the activity-scoped component. onCreate uses that
 * component to inject the activity's members before the base class runs its own setup. The default
 * ViewModel factory is also routed through Hilt, so ViewModels obtained from this activity can
 * receive injected dependencies.
 */
package org.melvotro.geekTime.project.start;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsBaseActivity;

public abstract class Hilt_UserProtocolActivity<P extends BasePresenter, M extends BaseModel> extends AbsBaseActivity<P, M>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Returns the generated {@link ActivityComponentManager}.
   */
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from building two managers.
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
   * Public and overridable; componentManager calls it only while the field is still null.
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
    // Hilt's activity factory wraps the superclass factory; if it returns null, the superclass
    // factory is used unchanged.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    return defaultFactory != null
        ? defaultFactory
        : super.getDefaultViewModelProviderFactory();
  }

  /**
   * Casts the activity component to the injector interface and asks it to fill this activity's
   * injected members. UnsafeCasts narrows this to UserProtocolActivity without a checked cast.
   */
  public void inject() {
    ((UserProtocolActivity_GeneratedInjector) generatedComponent()).injectUserProtocolActivity(UnsafeCasts.unsafeCast(this));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected members are already set when the base
    // activity's creation steps run.
    inject();
    super.onCreate(savedInstanceState);
  }
}
