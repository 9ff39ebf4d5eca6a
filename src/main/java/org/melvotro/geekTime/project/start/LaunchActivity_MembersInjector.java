/*
 * Performs member injection for LaunchActivity. create wraps a GuideRepo provider, and
 * injectMembers pulls one instance from it and hands it to injectGuideRepo, which writes the field
 * directly.
 */
package org.melvotro.geekTime.project.start;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.guide.GuideRepo;

@QualifierMetadata
@DaggerGenerated
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<GuideRepo> guideRepoProvider;

  public LaunchActivity_MembersInjector(Provider<GuideRepo> guideRepoProvider) {
    this.guideRepoProvider = guideRepoProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<GuideRepo> guideRepoProvider) {
    return new LaunchActivity_MembersInjector(guideRepoProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Each call asks the provider anew, so whether instances are shared depends on GuideRepo's
    // binding scope.
    injectGuideRepo(instance, guideRepoProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.start.LaunchActivity.guideRepo")
  public static void injectGuideRepo(LaunchActivity instance, GuideRepo guideRepo) {
    // Direct assignment requires guideRepo to stay non-private in LaunchActivity.
    instance.guideRepo = guideRepo;
  }
}
