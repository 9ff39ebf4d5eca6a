/*
 * Builds SearchLayoutChildManager objects from two providers, one giving a Boolean spread flag and
 * one giving a Kotlin callback that takes a Boolean. Each get reads both providers again and
 * passes their values through newInstance to the constructor. The scope metadata is empty and the
 * constructor runs on every call, so each get yields a new manager.
 */
package org.melvotro.geekTimeKtx.project.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLayoutChildManager_Factory implements Factory<SearchLayoutChildManager> {
  private final Provider<Boolean> spreadProvider;

  // Function1<? super Boolean, Unit> is Kotlin's one-argument function type returning Unit, the
  // Java view of a (Boolean) -> Unit lambda.
  private final Provider<Function1<? super Boolean, Unit>> changeSpreadProvider;

  public SearchLayoutChildManager_Factory(Provider<Boolean> spreadProvider,
      Provider<Function1<? super Boolean, Unit>> changeSpreadProvider) {
    this.spreadProvider = spreadProvider;
    this.changeSpreadProvider = changeSpreadProvider;
  }

  @Override
  public SearchLayoutChildManager get() {
    return newInstance(spreadProvider.get(), changeSpreadProvider.get());
  }

  public static SearchLayoutChildManager_Factory create(Provider<Boolean> spreadProvider,
      Provider<Function1<? super Boolean, Unit>> changeSpreadProvider) {
    return new SearchLayoutChildManager_Factory(spreadProvider, changeSpreadProvider);
  }

  // spread is a primitive boolean here, so the Boolean from spreadProvider is unboxed in get, and
  // a null from that provider would throw a NullPointerException.
  public static SearchLayoutChildManager newInstance(boolean spread,
      Function1<? super Boolean, Unit> changeSpread) {
    return new SearchLayoutChildManager(spread, changeSpread);
  }
}
