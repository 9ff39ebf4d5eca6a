/*
 * Fills the four @Inject fields of BaseMyApplication from Dagger providers. The constructor and
 * create only store the providers. injectMembers then calls get on each provider once per call, in
 * a fixed order, and passes each result to a static setter. The setters write the package-private
 * fields directly, which works because this class is in the same package as BaseMyApplication.
 */
package org.melvotro.geekTime.framework.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.framework.application.ApplicationRepo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager;
import org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;

@QualifierMetadata
@DaggerGenerated
public final class BaseMyApplication_MembersInjector implements MembersInjector<BaseMyApplication> {
  /**
   * Providers rather than instances: get is called at injection time, and the binding's scope
   * decides whether the same object comes back each time.
   */
  private final Provider<ApplicationRepo> applicationRepoProvider;

  private final Provider<ArticleWebResourceHelper> articleWebResourceHelperProvider;

  private final Provider<CertificateBoomHelper> certificateBoomHelperProvider;

  private final Provider<VipInfoManager> vipInfoManagerProvider;

  public BaseMyApplication_MembersInjector(Provider<ApplicationRepo> applicationRepoProvider,
      Provider<ArticleWebResourceHelper> articleWebResourceHelperProvider,
      Provider<CertificateBoomHelper> certificateBoomHelperProvider,
      Provider<VipInfoManager> vipInfoManagerProvider) {
    this.applicationRepoProvider = applicationRepoProvider;
    this.articleWebResourceHelperProvider = articleWebResourceHelperProvider;
    this.certificateBoomHelperProvider = certificateBoomHelperProvider;
    this.vipInfoManagerProvider = vipInfoManagerProvider;
  }

  public static MembersInjector<BaseMyApplication> create(
      Provider<ApplicationRepo> applicationRepoProvider,
      Provider<ArticleWebResourceHelper> articleWebResourceHelperProvider,
      Provider<CertificateBoomHelper> certificateBoomHelperProvider,
      Provider<VipInfoManager> vipInfoManagerProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers is called.
    return new BaseMyApplication_MembersInjector(applicationRepoProvider, articleWebResourceHelperProvider, certificateBoomHelperProvider, vipInfoManagerProvider);
  }

  @Override
  public void injectMembers(BaseMyApplication instance) {
    // The providers are asked in this order. If one throws, the fields after it are not set.
    injectApplicationRepo(instance, applicationRepoProvider.get());
    injectArticleWebResourceHelper(instance, articleWebResourceHelperProvider.get());
    injectCertificateBoomHelper(instance, certificateBoomHelperProvider.get());
    injectVipInfoManager(instance, vipInfoManagerProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTime.framework.application.BaseMyApplication.applicationRepo")
  public static void injectApplicationRepo(BaseMyApplication instance,
      ApplicationRepo applicationRepo) {
    // A direct field write, possible because the field has package access and this class is in the
    // same package.
    instance.applicationRepo = applicationRepo;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.framework.application.BaseMyApplication.articleWebResourceHelper")
  public static void injectArticleWebResourceHelper(BaseMyApplication instance,
      ArticleWebResourceHelper articleWebResourceHelper) {
    instance.articleWebResourceHelper = articleWebResourceHelper;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.framework.application.BaseMyApplication.certificateBoomHelper")
  public static void injectCertificateBoomHelper(BaseMyApplication instance,
      CertificateBoomHelper certificateBoomHelper) {
    instance.certificateBoomHelper = certificateBoomHelper;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.framework.application.BaseMyApplication.vipInfoManager")
  public static void injectVipInfoManager(BaseMyApplication instance,
      VipInfoManager vipInfoManager) {
    instance.vipInfoManager = vipInfoManager;
  }
}
