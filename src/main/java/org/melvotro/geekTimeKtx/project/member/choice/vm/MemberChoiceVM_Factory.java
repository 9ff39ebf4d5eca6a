/*
 * Builds MemberChoiceVM instances for Dagger. get() pulls a MemberRepository and an Application
 * from the two providers and passes them to newInstance, which calls the view model's constructor.
 * create() wraps the providers in a factory, and newInstance can be called directly when both
 * arguments are already at hand.
 */
package org.melvotro.geekTimeKtx.project.member.choice.vm;

import android.app.Application;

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
public final class MemberChoiceVM_Factory implements Factory<MemberChoiceVM> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MemberChoiceVM_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberChoiceVM get() {
    // Both providers are asked again on every call, repository first, and a new view model is
    // built each time; whether the dependencies themselves are shared is decided by the providers.
    return newInstance(memberRepositoryProvider.get(), applicationProvider.get());
  }

  public static MemberChoiceVM_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MemberChoiceVM_Factory(memberRepositoryProvider, applicationProvider);
  }

  public static MemberChoiceVM newInstance(MemberRepository memberRepository,
      Application application) {
    return new MemberChoiceVM(memberRepository, application);
  }
}
