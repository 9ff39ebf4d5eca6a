/*
 * Adds Hilt injection to an AbsNetBaseFragment. Attaching wraps the host context once and runs
 * inject(), which gets the component from a lazily created FragmentComponentManager and hands this
 * fragment to its StudyLearningOpenCourseFragment injector method. The same component serves
 * inflated views through the wrapped inflater and ViewModels through Hilt's default factory.
 * getContext gives null until the fragment is attached.
 */
package org.melvotro.geekTime.project.study.learning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;

public abstract class Hilt_StudyLearningOpenCourseFragment<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseFragment<P, M>
    implements GeneratedComponentManager<Object> {
  /**
   * Null before the first attach; its null check in initializeComponentContext guards inject() so
   * it runs once.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is assigned before inject() runs. It is built from super.getContext() because
      // the overriding getContext would return this still-null field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  /**
   * Returns the generated {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager componentManager() {
    // The manager is created at most once. The volatile field lets callers that skip the lock see
    // a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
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
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a new activity fails here, because the wrapper still
    // points at the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Hilt's factory wraps the superclass default; when it yields null, the plain default factory
    // is returned.
    return defaultFactory != null
        ? defaultFactory
        : super.getDefaultViewModelProviderFactory();
  }

  /**
   * Casts the component to StudyLearningOpenCourseFragment_GeneratedInjector and passes this
   * fragment, via unsafeCast, as the concrete fragment type that the injector method expects.
   */
  public void inject() {
    ((StudyLearningOpenCourseFragment_GeneratedInjector) generatedComponent()).injectStudyLearningOpenCourseFragment(UnsafeCasts.unsafeCast(this));
  }
}
