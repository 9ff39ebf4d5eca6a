/*
 * Sets the guideRepo field of a GuideActivity: injectMembers takes a GuideRepo from the held
 * provider and hands it to the static injectGuideRepo, which writes the field directly.
 */
package org.melvotro.geekTimeKtx.project.guide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuideRepo> guideRepoProvider;

  public GuideActivity_MembersInjector(Provider<GuideRepo> guideRepoProvider) {
    this.guideRepoProvider = guideRepoProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuideRepo> guideRepoProvider) {
    return new GuideActivity_MembersInjector(guideRepoProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // The provider is queried on every call, so whether activities share one GuideRepo depends on
    // how that provider is bound.
    injectGuideRepo(instance, guideRepoProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTimeKtx.project.guide.GuideActivity.guideRepo")
  public static void injectGuideRepo(GuideActivity instance, GuideRepo guideRepo) {
    // A direct write from another class, so guideRepo must not be private in GuideActivity; a null
    // argument is stored as given.
    instance.guideRepo = guideRepo;
  }
}
