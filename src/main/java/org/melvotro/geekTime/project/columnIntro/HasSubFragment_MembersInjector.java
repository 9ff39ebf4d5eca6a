/*
 * Fills HasSubFragment's single @Inject field. Each injectMembers() call takes a
 * CertificateBoomHelper from the provider and assigns it to certificateBoomHelper, and the
 * provider's binding decides whether that instance is new or shared.
 */
package org.melvotro.geekTime.project.columnIntro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;

@DaggerGenerated
@QualifierMetadata
public final class HasSubFragment_MembersInjector implements MembersInjector<HasSubFragment> {
  /**
   * Queried once per injectMembers() call, not once at construction.
   */
  private final Provider<CertificateBoomHelper> certificateBoomHelperProvider;

  public HasSubFragment_MembersInjector(Provider<CertificateBoomHelper> certificateBoomHelperProvider) {
    this.certificateBoomHelperProvider = certificateBoomHelperProvider;
  }

  public static MembersInjector<HasSubFragment> create(
      Provider<CertificateBoomHelper> certificateBoomHelperProvider) {
    return new HasSubFragment_MembersInjector(certificateBoomHelperProvider);
  }

  @Override
  public void injectMembers(HasSubFragment instance) {
    injectCertificateBoomHelper(instance, certificateBoomHelperProvider.get());
  }

  /**
   * Static, so a caller holding a helper can set the field directly. The annotation records the
   * full name of the field it writes.
   */
  @InjectedFieldSignature("org.melvotro.geekTime.project.columnIntro.HasSubFragment.certificateBoomHelper")
  public static void injectCertificateBoomHelper(HasSubFragment instance,
      CertificateBoomHelper certificateBoomHelper) {
    instance.certificateBoomHelper = certificateBoomHelper;
  }
}
