/*
 * Adds dependency injection to the MineCourseActivity base class. A listener registered in the
 * constructor runs inject() when the context becomes available. inject() fetches the activity
 * component, casts it to the MineCourseActivity injector interface and injects this instance. The
 * component manager is built on first use behind a lock, and the default ViewModel factory is
 * replaced with one that can build Hilt view models.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_MineCourseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is seen whole by threads that read it without
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injection runs, so only the first inject() call reaches the component.
   */
  private boolean injected = false;

  public Hilt_MineCourseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring inject() to the context callback means injection happens once the activity has a
    // context, ahead of subclass onCreate logic.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice: once outside the lock for speed after setup, and again inside it so
    // concurrent first callers create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from the superclass, which still serves view models
    // that Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Marking the activity injected before the call keeps a repeated callback from injecting a
    // second time.
    if (!injected) {
      injected = true;
      ((MineCourseActivity_GeneratedInjector) generatedComponent()).injectMineCourseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
