/*
 * Gives ColumnIntroActivity Hilt dependency injection by sitting between it and BaseIntroActivity.
 * The constructor registers a listener that calls inject once the activity's context becomes
 * available. inject reaches the activity component through a lazily created
 * ActivityComponentManager and passes this activity to its injector interface. The injected flag
 * stops a second injection. The view-model factory is wrapped so that Hilt can supply view models.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;

abstract class Hilt_ColumnIntroActivity<P extends ColumnIntroPresenter, M extends ColumnIntroModel> extends BaseIntroActivity<P, M>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile plus the lock below gives double-checked locking, so at most one manager is ever
   * created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;



  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the second check inside the lock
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

  public Hilt_ColumnIntroActivity() {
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
    // Wraps the inherited factory so Hilt-provided view models can be created, with the inherited
    // factory passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so any later or re-entrant inject returns at once without
      // injecting twice.
      injected = true;
      ((ColumnIntroActivity_GeneratedInjector) generatedComponent()).injectColumnIntroActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
