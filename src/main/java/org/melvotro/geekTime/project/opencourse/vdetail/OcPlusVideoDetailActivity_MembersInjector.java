/*
 * Fills the two helper fields of an OcPlusVideoDetailActivity from Dagger providers. The
 * constructor or create stores the providers. injectMembers asks each provider for an instance at
 * injection time and writes it through the static setters, which can also be called on their own.
 * get runs on every injection, so whether activities share a helper depends on how each provider
 * is scoped.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OcPlusVideoDetailActivity_MembersInjector implements MembersInjector<OcPlusVideoDetailActivity> {
  private final Provider<StudyTipsDataHelper> studyTipsDataHelperProvider;

  private final Provider<StudyDialogHelper> studyDialogHelperProvider;

  public OcPlusVideoDetailActivity_MembersInjector(
      Provider<StudyTipsDataHelper> studyTipsDataHelperProvider,
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    this.studyTipsDataHelperProvider = studyTipsDataHelperProvider;
    this.studyDialogHelperProvider = studyDialogHelperProvider;
  }

  public static MembersInjector<OcPlusVideoDetailActivity> create(
      Provider<StudyTipsDataHelper> studyTipsDataHelperProvider,
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    return new OcPlusVideoDetailActivity_MembersInjector(studyTipsDataHelperProvider, studyDialogHelperProvider);
  }

  @Override
  public void injectMembers(OcPlusVideoDetailActivity instance) {
    // The tips helper is assigned before the dialog helper, and both are set by the time
    // injectMembers returns.
    injectStudyTipsDataHelper(instance, studyTipsDataHelperProvider.get());
    injectStudyDialogHelper(instance, studyDialogHelperProvider.get());
  }

  // The annotation records the exact field this setter writes. Because the setter assigns the
  // field directly, the field must be visible to this package.
  @InjectedFieldSignature("org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity.studyTipsDataHelper")
  public static void injectStudyTipsDataHelper(OcPlusVideoDetailActivity instance,
      StudyTipsDataHelper studyTipsDataHelper) {
    instance.studyTipsDataHelper = studyTipsDataHelper;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity.studyDialogHelper")
  public static void injectStudyDialogHelper(OcPlusVideoDetailActivity instance,
      StudyDialogHelper studyDialogHelper) {
    instance.studyDialogHelper = studyDialogHelper;
  }
}
