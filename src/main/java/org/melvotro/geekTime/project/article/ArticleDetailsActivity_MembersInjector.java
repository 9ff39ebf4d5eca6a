/*
 * Dagger-generated injector for ArticleDetailsActivity. It keeps one Provider for each injected
 * field, and injectMembers asks each provider for a value and writes it straight into the
 * activity's field. The static inject methods each assign a single field, so those activity fields
 * must be visible from this package. Whether repeated injections receive the same instance depends
 * on the scope of each binding, not on this class.
 */
package org.melvotro.geekTime.project.article;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;

@QualifierMetadata
@DaggerGenerated
public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  /**
   * Providers are stored rather than values, and get() is called each time injectMembers runs.
   */
  private final Provider<StudyTipsDataHelper> studyTipsDataHelperProvider;

  private final Provider<StudyDialogHelper> studyDialogHelperProvider;

  private final Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider;

  private final Provider<CertificateBoomHelper> certificateBoomHelperProvider;

  public ArticleDetailsActivity_MembersInjector(Provider<StudyTipsDataHelper> studyTipsDataHelperProvider, Provider<StudyDialogHelper> studyDialogHelperProvider, Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider, Provider<CertificateBoomHelper> certificateBoomHelperProvider) {
    this.studyTipsDataHelperProvider = studyTipsDataHelperProvider;
    this.studyDialogHelperProvider = studyDialogHelperProvider;
    this.articleImgDownloadRepoProvider = articleImgDownloadRepoProvider;
    this.certificateBoomHelperProvider = certificateBoomHelperProvider;
  }

  /**
   * Static factory used by Dagger's generated component code; it does the same thing as the
   * constructor.
   */
  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<StudyTipsDataHelper> studyTipsDataHelperProvider,
      Provider<StudyDialogHelper> studyDialogHelperProvider,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider,
      Provider<CertificateBoomHelper> certificateBoomHelperProvider) {
    return new ArticleDetailsActivity_MembersInjector(studyTipsDataHelperProvider, studyDialogHelperProvider, articleImgDownloadRepoProvider, certificateBoomHelperProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    // Fields are filled in a fixed order: study tips helper, study dialog helper, image download
    // repo, certificate helper. A provider that fails stops the fields after it from being set.
    injectStudyTipsDataHelper(instance, studyTipsDataHelperProvider.get());
    injectStudyDialogHelper(instance, studyDialogHelperProvider.get());
    injectArticleImgDownloadRepo(instance, articleImgDownloadRepoProvider.get());
    injectCertificateBoomHelper(instance, certificateBoomHelperProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method assigns, so the field must keep that
   * name.
   */
  @InjectedFieldSignature("org.melvotro.geekTime.project.article.ArticleDetailsActivity.studyTipsDataHelper")
  public static void injectStudyTipsDataHelper(ArticleDetailsActivity instance,
      StudyTipsDataHelper studyTipsDataHelper) {
    instance.studyTipsDataHelper = studyTipsDataHelper;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.article.ArticleDetailsActivity.studyDialogHelper")
  public static void injectStudyDialogHelper(ArticleDetailsActivity instance,
      StudyDialogHelper studyDialogHelper) {
    instance.studyDialogHelper = studyDialogHelper;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.article.ArticleDetailsActivity.articleImgDownloadRepo")
  public static void injectArticleImgDownloadRepo(ArticleDetailsActivity instance,
      ArticleImgDownloadRepo articleImgDownloadRepo) {
    instance.articleImgDownloadRepo = articleImgDownloadRepo;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.article.ArticleDetailsActivity.certificateBoomHelper")
  public static void injectCertificateBoomHelper(ArticleDetailsActivity instance,
      CertificateBoomHelper certificateBoomHelper) {
    instance.certificateBoomHelper = certificateBoomHelper;
  }
}
