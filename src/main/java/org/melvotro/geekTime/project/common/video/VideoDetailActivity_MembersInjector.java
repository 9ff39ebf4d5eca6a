/*
 * Fills two fields of a VideoDetailActivity, one from each of two providers. injectMembers asks
 * each provider for a value on every call and assigns it through a static setter. The setters can
 * also be called on their own with a value that is already available. Both fields must be
 * reachable from this package.
 */
package org.melvotro.geekTime.project.common.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;

@DaggerGenerated
@QualifierMetadata
public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches anew; whether that
   * yields a new instance depends on the provider's binding.
   */
  private final Provider<StudyTipsDataHelper> studyTipsDataHelperProvider;

  private final Provider<StudyDialogHelper> studyDialogHelperProvider;

  public VideoDetailActivity_MembersInjector(
      Provider<StudyTipsDataHelper> studyTipsDataHelperProvider,
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    this.studyTipsDataHelperProvider = studyTipsDataHelperProvider;
    this.studyDialogHelperProvider = studyDialogHelperProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<StudyTipsDataHelper> studyTipsDataHelperProvider,
      Provider<StudyDialogHelper> studyDialogHelperProvider) {
    return new VideoDetailActivity_MembersInjector(studyTipsDataHelperProvider, studyDialogHelperProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // The tips helper is assigned before the dialog helper; if the first provider throws, neither
    // field is set.
    injectStudyTipsDataHelper(instance, studyTipsDataHelperProvider.get());
    injectStudyDialogHelper(instance, studyDialogHelperProvider.get());
  }

  /**
   * The annotation records which field this setter writes.
   */
  @InjectedFieldSignature("org.melvotro.geekTime.project.common.video.VideoDetailActivity.studyTipsDataHelper")
  public static void injectStudyTipsDataHelper(VideoDetailActivity instance,
      StudyTipsDataHelper studyTipsDataHelper) {
    instance.studyTipsDataHelper = studyTipsDataHelper;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.common.video.VideoDetailActivity.studyDialogHelper")
  public static void injectStudyDialogHelper(VideoDetailActivity instance,
      StudyDialogHelper studyDialogHelper) {
    instance.studyDialogHelper = studyDialogHelper;
  }
}
