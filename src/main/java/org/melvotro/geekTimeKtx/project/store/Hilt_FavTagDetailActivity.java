/*
 * Base activity that wires Hilt injection into FavTagDetailActivity. The constructor registers a
 * context listener, and when the context arrives the listener calls inject(). inject() lazily
 * creates the ActivityComponentManager, gets its component and passes this activity to
 * FavTagDetailActivity_GeneratedInjector. The same manager also backs generatedComponent(), and
 * the default view-model factory goes through Hilt's DefaultViewModelFactories, which wraps the
 * superclass factory.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

public abstract class Hilt_FavTagDetailActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_FavTagDetailActivity() {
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

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback or an explicit call does
      // not inject twice.
      injected = true;
      ((FavTagDetailActivity_GeneratedInjector) generatedComponent()).injectFavTagDetailActivity((FavTagDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
