/*
 * Base class for ShotShareSettingActivity that wires it into Hilt. A listener added in the
 * constructor calls inject() once the activity has a Context. inject() fetches the activity
 * component through a lazily built, lock-guarded ActivityComponentManager, casts it to the
 * ShotShareSettingActivity entry point and injects this instance exactly once, guarded by the
 * injected flag. ViewModel creation is also routed through Hilt's default activity factory.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_ShotShareSettingActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
   * Public and non-final, so a subclass can supply a different manager. componentManager() calls
   * it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_ShotShareSettingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, so it happens once
    // the activity has a Context during creation.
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
      injected = true;
      // Valid only while the activity component implements
      // ShotShareSettingActivity_GeneratedInjector; otherwise this cast throws ClassCastException.
      ShotShareSettingActivity_GeneratedInjector injector = (ShotShareSettingActivity_GeneratedInjector) generatedComponent();
      // Unchecked cast of this base class to its subclass, correct only when the running object
      // really is a ShotShareSettingActivity.
      ShotShareSettingActivity shotShareSettingActivity = UnsafeCasts.unsafeCast(this);
      injector.injectShotShareSettingActivity(shotShareSettingActivity);
    }
  }
}
