/*
 * Supplies dependency injection to an activity through Hilt. The constructor registers a
 * context-available listener, and that listener calls inject, which runs the injector from the
 * lazily built activity component. Its presenter and model type parameters pass straight through
 * to AbsNetBaseActivity.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

abstract class Hilt_FoundClassChannelActivity<P extends BasePresenter, M extends BaseModel>
  extends AbsNetBaseActivity<P,M>
  implements GeneratedComponentManagerHolder {
  /**
   * The component manager is volatile and built under componentManagerLock with a double check, so
   * only one manager is created even with concurrent first calls.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * The injected flag guards against injecting twice if the context becomes available more than
   * once.
   */
  private boolean injected = false;

  public Hilt_FoundClassChannelActivity() {
    super();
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default ViewModel factory, so Hilt-aware ViewModels can be
    // created.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call does not inject again.
      injected = true;
      ((FoundClassChannelActivity_GeneratedInjector) (generatedComponent())).injectFoundClassChannelActivity(UnsafeCasts.unsafeCast(Hilt_FoundClassChannelActivity.this));
    }
  }
}
