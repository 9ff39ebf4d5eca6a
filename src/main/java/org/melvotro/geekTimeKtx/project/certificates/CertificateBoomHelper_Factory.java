/*
 * Creates CertificateBoomHelper objects from three injected dependencies: a BubbleRepo, a
 * CommonRepo and a StudyDialogHelper. The constructor and create() only keep the providers, while
 * get() pulls one value from each and hands them to newInstance. The scope metadata records
 * javax.inject.Singleton, but this class caches nothing: every get() builds a new helper, so any
 * single-instance reuse has to come from whatever wraps this factory.
 */
package org.melvotro.geekTimeKtx.project.certificates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CertificateBoomHelper_Factory implements Factory<CertificateBoomHelper> {
    private final Provider<BubbleRepo> bubbleRepoProvider;
    private final Provider<CommonRepo> commonRepoProvider;
    private final Provider<StudyDialogHelper> studyDialogHelperProvider;

    public CertificateBoomHelper_Factory(Provider<BubbleRepo> bubbleRepoProvider, Provider<CommonRepo> commonRepoProvider, Provider<StudyDialogHelper> studyDialogHelperProvider) {
        this.bubbleRepoProvider = bubbleRepoProvider;
        this.commonRepoProvider = commonRepoProvider;
        this.studyDialogHelperProvider = studyDialogHelperProvider;
    }

    @Override
    public CertificateBoomHelper get() {
        // The values are read and passed in constructor order: bubble repo, then common repo, then
        // dialog helper.
        return newInstance(this.bubbleRepoProvider.get(), this.commonRepoProvider.get(), this.studyDialogHelperProvider.get());
    }

    public static CertificateBoomHelper_Factory create(Provider<BubbleRepo> bubbleRepoProvider, Provider<CommonRepo> commonRepoProvider, Provider<StudyDialogHelper> studyDialogHelperProvider) {
        return new CertificateBoomHelper_Factory(bubbleRepoProvider, commonRepoProvider, studyDialogHelperProvider);

    }

    public static CertificateBoomHelper newInstance(BubbleRepo bubbleRepo, CommonRepo commonRepo, StudyDialogHelper studyDialogHelper) {
        return new CertificateBoomHelper(bubbleRepo, commonRepo, studyDialogHelper);

    }
}
