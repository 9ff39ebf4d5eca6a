/*
 * Base class for ArticleDetailsActivity that hooks up Hilt injection. The constructor registers a
 * listener, and the first time a context becomes available it injects the activity through the
 * component from componentManager. That manager is built lazily under a lock. The default
 * ViewModel factory is wrapped so Hilt can supply view models.
 */
package org.melvotro.geekTime.project.article;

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

abstract class Hilt_ArticleDetailsActivity<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseActivity<P, M> implements GeneratedComponentManagerHolder {
  /**
   * volatile, together with componentManagerLock, makes the lazy creation in componentManager safe
   * across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its work once even if it is called again.
   */
  private boolean injected = false;

  public Hilt_ArticleDetailsActivity() {
    super();
    // Must run in the constructor so the listener is registered before the context becomes
    // available.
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
  public final ActivityComponentManager componentManager() {
    // Double-checked: the second check inside the lock stops a second manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final so a subclass can supply a different manager.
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
    // Hilt's activity factory wraps the inherited default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ArticleDetailsActivity_GeneratedInjector) generatedComponent()).injectArticleDetailsActivity(UnsafeCasts.<ArticleDetailsActivity>unsafeCast(this));
    }
  }
}
