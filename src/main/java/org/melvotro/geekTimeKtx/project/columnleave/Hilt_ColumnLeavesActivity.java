package org.melvotro.geekTimeKtx.project.columnleave;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_ColumnLeavesActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager from
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Returns the generated ActivityComponentManager instance for this activity. Use the
   * {@link #createComponentManager} method to instantiate the component manager.
   *
   * This method is not meant to be overridden. If you would like to provide a custom
   * ActivityComponentManager, override {@link #createComponentManager()} instead.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager instance. Override if you need a custom component manager
   * for the activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    // A null result falls back to the superclass default factory.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((ColumnLeavesActivity_GeneratedInjector)generatedComponent()).injectColumnLeavesActivity((ColumnLeavesActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle bundle) {
    // Injection runs before super.onCreate, so injected fields are already set when the base
    // class's onCreate runs.
    inject();
    super.onCreate(bundle);
  }
}
