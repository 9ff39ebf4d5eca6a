/*
 * Creates MemberHotListVM objects from a MemberRepository provider: get() fetches the repository
 * and hands it to newInstance, which calls the constructor, while create() is the static way to
 * build the factory from a provider.
 */
package org.melvotro.geekTimeKtx.project.member.choice.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.member.data.MemberRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberHotListVM_Factory implements Factory<MemberHotListVM> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public MemberHotListVM_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public MemberHotListVM get() {
    // The provider is read on every call, and each call returns a fresh view model rather than a
    // cached one.
    return newInstance(memberRepositoryProvider.get());
  }

  public static MemberHotListVM_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new MemberHotListVM_Factory(memberRepositoryProvider);
  }

  public static MemberHotListVM newInstance(MemberRepository memberRepository) {
    return new MemberHotListVM(memberRepository);
  }
}
