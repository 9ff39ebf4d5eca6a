/*
 * Base class for the open-course plus video activity. It creates the activity's component manager
 * on first use and injects the activity's fields once the context becomes available. The manager
 * is created lazily under a lock, with double-checked reads of a volatile field, so concurrent
 * callers share one instance. A flag makes injection happen only once. The default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;

abstract class Hilt_OcPlusVideoDetailActivity<P extends BasePresenter, M extends BaseModel>
    extends AbsVideoDetailActivity<P, M>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists; the second, inside the lock, stops
    // two threads from each creating one.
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

  public Hilt_OcPlusVideoDetailActivity() {
    super();
    // The listener is registered in the constructor, so injection runs as soon as the activity's
    // context is available.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call does nothing.
      injected = true;
      ((OcPlusVideoDetailActivity_GeneratedInjector) generatedComponent()).injectOcPlusVideoDetailActivity(UnsafeCasts.<OcPlusVideoDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
