/*
 * Fills LearnPlantActivity's studyDialogHelper field from a provider. The static create builds the
 * injector, and the static injectStudyDialogHelper can also be called directly to set the field.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;

public final class LearnPlantActivity_MembersInjector implements MembersInjector<LearnPlantActivity> {
  private final Provider<StudyDialogHelper> studyDialogHelperProvider;

  public LearnPlantActivity_MembersInjector(
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    this.studyDialogHelperProvider = studyDialogHelperProvider;
  }

  public static MembersInjector<LearnPlantActivity> create(
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    return new LearnPlantActivity_MembersInjector(studyDialogHelperProvider);
  }

  @Override
  public void injectMembers(LearnPlantActivity instance) {
    // A new value is fetched from the provider on each injection, so the scope of the provider
    // decides whether activities share one helper.
    injectStudyDialogHelper(instance, studyDialogHelperProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity.studyDialogHelper")
  public static void injectStudyDialogHelper(LearnPlantActivity instance,
      StudyDialogHelper studyDialogHelper) {
    // Assigns the field directly, so studyDialogHelper must stay non-private and reachable from
    // this package.
    instance.studyDialogHelper = studyDialogHelper;
  }
}
