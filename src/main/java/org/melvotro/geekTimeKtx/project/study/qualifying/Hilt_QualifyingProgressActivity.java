/*
 * Base for a data-binding activity that hooks up Hilt injection. The constructor adds a listener
 * that calls inject when a context becomes available. inject looks up the activity component
 * through a lazily made ActivityComponentManager and calls its injector method on this activity.
 * View models are obtained through Hilt's activity factory wrapped around the default one.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_QualifyingProgressActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy creation: the volatile field publishes the finished manager to other
    // threads, and the inner check keeps a second thread from replacing it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_QualifyingProgressActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component cannot be reached in the constructor, so injection waits for this callback,
    // when the activity gains a context.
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
    // Hilt's factory builds view models it knows from the component and passes the rest to the
    // default factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before the injector call, so later calls skip injection and fields are filled at most
    // once per instance.
    if (!injected) {
      injected = true;
      ((QualifyingProgressActivity_GeneratedInjector) generatedComponent()).injectQualifyingProgressActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
