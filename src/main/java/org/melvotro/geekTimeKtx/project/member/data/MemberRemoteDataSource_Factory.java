/*
 * Turns a MemberApiService provider into MemberRemoteDataSource objects: get() reads the service
 * from the provider and passes it through newInstance to the constructor.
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
public final class MemberRemoteDataSource_Factory implements Factory<MemberRemoteDataSource> {
  private final Provider<MemberApiService> memberApiServiceProvider;

  public MemberRemoteDataSource_Factory(Provider<MemberApiService> memberApiServiceProvider) {
    this.memberApiServiceProvider = memberApiServiceProvider;
  }

  @Override
  public MemberRemoteDataSource get() {
    // The Singleton scope metadata on the class adds no caching here; this method builds a new
    // data source on every call.
    return newInstance(memberApiServiceProvider.get());
  }

  public static MemberRemoteDataSource_Factory create(
      Provider<MemberApiService> memberApiServiceProvider) {
    return new MemberRemoteDataSource_Factory(memberApiServiceProvider);
  }

  public static MemberRemoteDataSource newInstance(MemberApiService memberApiService) {
    return new MemberRemoteDataSource(memberApiService);
  }
}
