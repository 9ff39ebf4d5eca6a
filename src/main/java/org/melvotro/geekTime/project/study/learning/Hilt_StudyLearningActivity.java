/*
 * Connects the activity to Hilt injection. The constructor registers a listener so that inject
 * runs as soon as the activity's context becomes available. inject takes the component from a
 * per-activity ActivityComponentManager, casts it to the activity's injector interface and injects
 * the concrete activity. The manager is created lazily on first request, and the injected flag
 * keeps injection to a single run. The default ViewModel factory is also routed through Hilt's
 * activity factory.
 */
package org.melvotro.geekTime.project.study.learning;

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

abstract class Hilt_StudyLearningActivity<P extends BasePresenter,M extends BaseModel> extends AbsNetBaseActivity<P,M> implements GeneratedComponentManagerHolder{
  /**
   * Volatile, so a manager published by one thread is seen fully built by others reading outside
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_StudyLearningActivity() {
    super();
    // Injection can't run in the constructor, because the component needs a context; the listener
    // defers it until one is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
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
    // Hilt's activity factory is built around the inherited factory, which is passed as the base.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so any later call to inject does nothing.
    if (!injected) {
      injected = true;
      ((StudyLearningActivity_GeneratedInjector) generatedComponent()).injectStudyLearningActivity(
          UnsafeCasts.<StudyLearningActivity>unsafeCast(this));
    }
  }
}
