/*
 * Builds MyMemberVM for dependency injection. get() takes a MemberRepository from the provider and
 * passes it to newInstance, which calls the constructor. create only wraps a provider in a new
 * factory, and newInstance can be called directly when a repository is already at hand.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.vm;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyMemberVM_Factory implements Factory<MyMemberVM> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public MyMemberVM_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public MyMemberVM get() {
    // Each get() makes a new MyMemberVM; the factory caches nothing.
    return newInstance(memberRepositoryProvider.get());
  }

  public static MyMemberVM_Factory create(Provider<MemberRepository> memberRepositoryProvider) {
    return new MyMemberVM_Factory(memberRepositoryProvider);
  }

  public static MyMemberVM newInstance(MemberRepository memberRepository) {
    return new MyMemberVM(memberRepository);
  }
}
