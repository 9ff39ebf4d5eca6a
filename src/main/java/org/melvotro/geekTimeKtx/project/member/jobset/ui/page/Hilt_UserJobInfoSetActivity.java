/*
 * Lets Hilt fill UserJobInfoSetActivity's fields. The constructor registers a listener that calls
 * inject, and inject asks a lazily built ActivityComponentManager for the component, casts it to
 * the injector interface and passes itself in. The injected flag stops a second injection, and the
 * default view-model factory is wrapped so Hilt-bound view models can be created here.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.page;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

/**
 * Generated Hilt base class that injects UserJobInfoSetActivity once a context is available.
 *
 * Original class: org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity
 */
public abstract class Hilt_UserJobInfoSetActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns an ActivityComponentManager.
   */
  @Override
  public final ActivityComponentManager componentManager(
      ) {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_UserJobInfoSetActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens during the activity's context setup,
    // before subclass code that runs after super.onCreate reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Override to change ActivityComponentManager creation.
   */
  public ActivityComponentManager createComponentManager(
      ) {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound view models are built from this activity's
    // component, and other view models still go to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a later call from the listener or a subclass does
    // nothing; the cast assumes this object is a UserJobInfoSetActivity.
    if (!injected) {
      injected = true;
      ((UserJobInfoSetActivity_GeneratedInjector) generatedComponent()).injectUserJobInfoSetActivity((UserJobInfoSetActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
