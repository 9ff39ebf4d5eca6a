/*
 * Fills LearnPlanActivity's studyDialogHelper field. injectMembers takes a value from the provider
 * and hands it to the static injectStudyDialogHelper, which writes the field directly.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;

@QualifierMetadata
@DaggerGenerated
public final class LearnPlanActivity_MembersInjector implements MembersInjector<LearnPlanActivity> {
  private final Provider<StudyDialogHelper> studyDialogHelperProvider;

  public LearnPlanActivity_MembersInjector(Provider<StudyDialogHelper> studyDialogHelperProvider) {
    this.studyDialogHelperProvider = studyDialogHelperProvider;
  }

  public static MembersInjector<LearnPlanActivity> create(
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    return new LearnPlanActivity_MembersInjector(studyDialogHelperProvider);
  }

  @Override
  public void injectMembers(LearnPlanActivity instance) {
    // The provider is asked again on every call, so whether activities share one helper or each
    // get a new one depends on how the helper's binding is scoped.
    injectStudyDialogHelper(instance, studyDialogHelperProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity.studyDialogHelper")
  public static void injectStudyDialogHelper(LearnPlanActivity instance,
      StudyDialogHelper studyDialogHelper) {
    // A plain field write, so the field must stay non-private and reachable from this package.
    instance.studyDialogHelper = studyDialogHelper;
  }
}
