package org.melvotro.geekTimeKtx.project.lecture.column.classify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity;

@SuppressWarnings("ProtectedMemberInFinalClass")
public abstract class Hilt_ColumnClassifyActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
    implements GeneratedComponentManagerHolder {
  // Generated Component holder.
  private volatile ActivityComponentManager componentManager;

  // Used to make sure that createComponentManager is only called once.
  private final Object componentManagerLock = new Object();

  // Used to make injections happen only once
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked null check skips the lock once the manager exists. The volatile field makes a
    // fully built manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null cannot each create a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_ColumnClassifyActivity() {
    super();
    // Registered in the constructor so injection runs as soon as a context is available, before
    // subclass onCreate code that follows its super.onCreate call.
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

  /**
   * Called at most once per instance, and only from componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** @return The component used to inject the bindings to the activity. */
  @Override  // GeneratedComponentManagerHolder
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        /* defaultFactory */ super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Any call after the first does nothing, so fields are not injected twice.
    if (!injected) {
      injected = true;
      ((ColumnClassifyActivity_GeneratedInjector) generatedComponent())
          .injectColumnClassifyActivity((ColumnClassifyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
