/*
 * Adds Hilt injection to the GkWeexFragment lifecycle. On the first attach it wraps the host
 * context and then injects fields through a component obtained from a lazily built
 * FragmentComponentManager. getContext and the layout inflater then expose that wrapped context,
 * so view inflation and lookups resolve against this fragment's component.
 */
package org.melvotro.geekTimeKtx.weex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GkWeexFragment extends BaseGkWeexFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach, so getContext returns null before then.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unlocked first check in componentManager sees a fully built manager
   * from any thread.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Check, lock, check again: only the first caller that finds the field null creates the manager,
   * and later calls skip the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The null guard limits inject to one call per instance, even when several attach callbacks run.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the superclass factory when Hilt supplies none.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach passes only if it targets the same activity. A fragment re-attached to a new
    // activity would keep a component built for the old one, so it fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both onAttach overloads run for one attach, the guard in initializeComponentContext
    // keeps injection to a single call.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The generated component is cast to the entry-point interface, and unsafeCast treats this
    // base class as the concrete GkWeexFragment.
    GkWeexFragment_GeneratedInjector injector = ((GkWeexFragment_GeneratedInjector) generatedComponent());
    GkWeexFragment fragment = UnsafeCasts.unsafeCast(this);
    injector.injectGkWeexFragment(fragment);
  }
}
