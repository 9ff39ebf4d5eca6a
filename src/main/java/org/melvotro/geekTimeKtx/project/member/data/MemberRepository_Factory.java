/*
 * Builds MemberRepository from a MemberRemoteDataSource provider, the type produced by
 * MemberRemoteDataSource_Factory, so the two factories form the member data chain: get() takes the
 * data source from the provider and newInstance wraps it in a new repository.
 */
package org.melvotro.geekTimeKtx.project.member.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider;

  public MemberRepository_Factory(
      Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider) {
    this.memberRemoteDataSourceProvider = memberRemoteDataSourceProvider;
  }

  @Override
  public MemberRepository get() {
    // No instance is kept in this method despite the Singleton metadata; each call yields a new
    // repository around whatever the provider returns.
    return newInstance(memberRemoteDataSourceProvider.get());
  }

  public static MemberRepository_Factory create(
      Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider) {
    return new MemberRepository_Factory(memberRemoteDataSourceProvider);
  }

  public static MemberRepository newInstance(MemberRemoteDataSource memberRemoteDataSource) {
    return new MemberRepository(memberRemoteDataSource);
  }
}
