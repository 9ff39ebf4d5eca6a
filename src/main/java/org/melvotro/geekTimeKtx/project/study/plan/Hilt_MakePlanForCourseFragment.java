/*
 * Base fragment that sets up dependency injection for MakePlanForCourseFragment when it attaches.
 * The first onAttach wraps the host context with FragmentComponentManager and calls inject, which
 * casts the component to MakePlanForCourseFragment_GeneratedInjector and fills the subclass's
 * fields. The component manager is created lazily under a lock. getContext, the layout inflater
 * and the default ViewModel factory all go through the wrapped context or the component.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment;

public abstract class Hilt_MakePlanForCourseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first onAttach, so getContext returns null before then.
   */
  private ContextWrapper componentContext;
  
  /**
   * Double-checked locking: volatile makes a manager built on one thread visible to other threads,
   * and the second null check under the lock lets only one manager be created.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object lock = new Object();
  
  private void initializeComponentContext() {
    // The null check makes injection run once per instance, even though both onAttach overloads
    // call this method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    } 
  }
  
  public final FragmentComponentManager componentManager() {
    if (componentManager == null)
      synchronized (lock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }
  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    return (Context)this.componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the superclass factory when DefaultViewModelFactories returns none.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
  
  /**
   * The cast succeeds only when this instance is a MakePlanForCourseFragment.
   */
  public void inject() {
    ((MakePlanForCourseFragment_GeneratedInjector)generatedComponent()).injectMakePlanForCourseFragment((MakePlanForCourseFragment) UnsafeCasts.unsafeCast(this));
  }
  
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Fails when the fragment is attached again to a different activity from the one its wrapped
    // context came from.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
