/*
 * Base class for HelpAndFeedbackActivity that attaches Hilt injection. The constructor adds a
 * context-available listener, and that listener calls inject(). inject() takes the activity
 * component from an ActivityComponentManager created on first use and passes the activity to the
 * HelpAndFeedbackActivity entry point. getDefaultViewModelProviderFactory() hands the superclass
 * factory to Hilt's DefaultViewModelFactories. The manager field is shared by every path that
 * needs the component.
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

public abstract class Hilt_HelpAndFeedbackActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    // The first null check skips locking once the manager exists. The second, inside the lock,
    // stops two racing threads from each creating a manager.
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

  public Hilt_HelpAndFeedbackActivity() {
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
    // The superclass factory goes to DefaultViewModelFactories, which returns the factory this
    // activity uses to create ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // This cast only succeeds if the activity component implements
      // HelpAndFeedbackActivity_GeneratedInjector; otherwise it throws ClassCastException.
      HelpAndFeedbackActivity_GeneratedInjector injector = (HelpAndFeedbackActivity_GeneratedInjector) generatedComponent();
      HelpAndFeedbackActivity helpAndFeedbackActivity = UnsafeCasts.unsafeCast(this);
      injector.injectHelpAndFeedbackActivity(helpAndFeedbackActivity);
    }
  }
}
