/*
 * Adds Hilt wiring to DeliveryAddressEditActivity on top of BaseBindingActivity. The constructor
 * adds a context-available listener, and that listener triggers inject. inject fetches the lazily
 * built activity component, casts it to DeliveryAddressEditActivity_GeneratedInjector and injects
 * this activity. The injected flag lets that happen once per instance. The default view-model
 * factory is wrapped by DefaultViewModelFactories around the superclass factory.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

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
 * Hilt base class of {@link DeliveryAddressEditActivity}; injects its members once a context is available.
 */
public abstract class Hilt_DeliveryAddressEditActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile ensures a thread reading outside the lock sees the manager only after it is fully
   * assigned.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set and checked only in inject, so repeated calls inject just once.
   */
  private boolean injected = false;

  /**
   * Lazily creates the component manager, double-checked under a lock.
   */
  @Override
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

  private void _initHiltInternal() {
    // Injection runs in this callback rather than in the constructor, because the activity has no
    // context until then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Public and overridable, so a subclass can return a different manager. componentManager invokes
   * it no more than once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_DeliveryAddressEditActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the base that DefaultViewModelFactories builds its activity
    // factory on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Because the flag flips before injection starts, a re-entrant inject call does nothing.
      injected = true;
      // The cast succeeds only if the activity component implements
      // DeliveryAddressEditActivity_GeneratedInjector, which that interface's InstallIn arranges.
      DeliveryAddressEditActivity_GeneratedInjector injector = ((DeliveryAddressEditActivity_GeneratedInjector) generatedComponent());

      // unsafeCast treats this object as a DeliveryAddressEditActivity, which is correct when
      // DeliveryAddressEditActivity extends this class.
      DeliveryAddressEditActivity deliveryAddressEditActivity = UnsafeCasts.unsafeCast(this);

      injector.injectDeliveryAddressEditActivity(deliveryAddressEditActivity);
    }
  }
}
