/*
 * Base class for FeedbackActivity that links it to Hilt. The constructor registers a listener that
 * runs inject() once a Context exists. inject() then gets the activity component from a lazily
 * created ActivityComponentManager and passes this activity to the FeedbackActivity entry point.
 * The ViewModel factory is also routed through Hilt. generatedComponent() and inject() share the
 * one manager, and the injected flag limits member injection to a single run per instance.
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

public abstract class Hilt_FeedbackActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked creation in componentManager() makes a fully built
   * manager visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later context callbacks or direct inject() calls return
   * without injecting again.
   */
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_FeedbackActivity() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FeedbackActivity_GeneratedInjector injector = (FeedbackActivity_GeneratedInjector) generatedComponent();
      FeedbackActivity feedbackActivity = UnsafeCasts.unsafeCast(this);
      injector.injectFeedbackActivity(feedbackActivity);
    }
  }
}
