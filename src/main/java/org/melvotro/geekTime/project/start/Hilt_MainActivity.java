/*
 * Hilt entry layer for MainActivity that sits on BaseMainActivity and narrows its type parameters
 * to MainPresenter and MainModel. The activity component manager is created lazily under a lock
 * and shared by generatedComponent. The constructor hooks injection onto the context-available
 * callback, and the injected flag keeps injection to a single pass. The component returned is cast
 * to MainActivity_GeneratedInjector, so it must implement that interface.
 */
package org.melvotro.geekTime.project.start;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.project.start.mvp.MainModel;
import org.melvotro.geekTime.project.start.mvp.MainPresenter;

abstract class Hilt_MainActivity<P extends MainPresenter, M extends MainModel> extends BaseMainActivity<P, M> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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

  public Hilt_MainActivity() {
    super();
    // Registering here, not in onCreate, puts the listener in place before the base class
    // dispatches context availability.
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
    // Public and non-final so the manager type can be replaced; componentManager calls this at
    // most once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
