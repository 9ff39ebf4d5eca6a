/*
 * Creates MessageSetViewModel objects for Dagger from a MineRepo provider. The provider is stored
 * unresolved. Each get() asks it for a repository and hands that to newInstance, which calls the
 * constructor. With no scope recorded and no caching, repeated get() calls return distinct view
 * models, even if the provider returns the same repository each time.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSetViewModel_Factory implements Factory<MessageSetViewModel> {
  private final Provider<MineRepo> repoProvider;

  public MessageSetViewModel_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MessageSetViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MessageSetViewModel_Factory create(Provider<MineRepo> repoProvider) {
    return new MessageSetViewModel_Factory(repoProvider);
  }

  public static MessageSetViewModel newInstance(MineRepo repo) {
    return new MessageSetViewModel(repo);
  }
}
