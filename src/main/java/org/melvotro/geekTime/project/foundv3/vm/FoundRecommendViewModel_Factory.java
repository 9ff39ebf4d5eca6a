/*
 * Generated Dagger factory for FoundRecommendViewModel. get() pulls a MemberRepository from the
 * provider on every call and passes it to the view-model constructor, so each get() returns a new
 * instance. create() wraps a provider in a factory, and newInstance() builds the view model
 * directly from a repository.
 */
package org.melvotro.geekTime.project.foundv3.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.member.data.MemberRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoundRecommendViewModel_Factory implements Factory<FoundRecommendViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public FoundRecommendViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public FoundRecommendViewModel get() {
    // The provider is queried here, at get() time, not when the factory is constructed.
    return newInstance(memberRepositoryProvider.get());
  }

  public static FoundRecommendViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new FoundRecommendViewModel_Factory(memberRepositoryProvider);
  }

  public static FoundRecommendViewModel newInstance(MemberRepository memberRepository) {
    return new FoundRecommendViewModel(memberRepository);
  }
}
