/*
 * Builds MemberCenterViewModel from two providers: one gives a MemberRepository and the other a
 * UserPreferenceRepository. get() takes a value from each provider and passes both to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory. Nothing is
 * cached, so every get() yields a new view model.
 */
package org.melvotro.geekTimeKtx.project.member.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.member.data.MemberRepository;
import org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberCenterViewModel_Factory implements Factory<MemberCenterViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  public MemberCenterViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberCenterViewModel get() {
    // Arguments follow the constructor's order: the member repository first, then the user
    // preference repository held in repositoryProvider. Their types differ, so mixing them up
    // would not compile.
    return newInstance(memberRepositoryProvider.get(), repositoryProvider.get());
  }

  public static MemberCenterViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new MemberCenterViewModel_Factory(memberRepositoryProvider, repositoryProvider);
  }

  public static MemberCenterViewModel newInstance(MemberRepository memberRepository,
      UserPreferenceRepository repository) {
    return new MemberCenterViewModel(memberRepository, repository);
  }
}
