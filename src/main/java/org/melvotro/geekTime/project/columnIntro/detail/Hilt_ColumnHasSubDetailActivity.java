/*
 * Wires Hilt into the column detail activity. A listener registered in the constructor injects
 * fields once a context is available, by casting the lazily built activity component to the
 * activity's injector interface. The component manager is created on first use under
 * double-checked locking, and the injected flag limits injection to one pass. Default ViewModel
 * creation is also routed through Hilt's activity factory.
 */
package org.melvotro.geekTime.project.columnIntro.detail;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.project.columnIntro.detail.base.BaseHasSubDetailActivity;

abstract class Hilt_ColumnHasSubDetailActivity<P extends BasePresenter<?, ?>, M extends BaseModel> extends BaseHasSubDetailActivity<P, M> implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_ColumnHasSubDetailActivity() {
    super();
    // The listener has to be registered before onCreate supplies the context, so that fields are
    // injected before subclass code uses them.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener(){
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Prevents a second injection if inject is called directly as well as from the listener.
    if (!injected) {
      injected = true;
     ((ColumnHasSubDetailActivity_GeneratedInjector) this.generatedComponent()).injectColumnHasSubDetailActivity(UnsafeCasts.<ColumnHasSubDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so Hilt-provided ViewModels are built by Hilt and all others fall
    // back to that factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
