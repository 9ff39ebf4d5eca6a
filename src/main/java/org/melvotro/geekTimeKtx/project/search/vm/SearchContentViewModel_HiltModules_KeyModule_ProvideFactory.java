/*
 * Exposes the String that SearchContentViewModel_HiltModules.KeyModule provides, under the
 * HiltViewModelMap.KeySet qualifier, so Hilt can list this view model among those it can build.
 * The factory has no fields, so it is shared as one lazily created instance from InstanceHolder.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(SearchContentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
