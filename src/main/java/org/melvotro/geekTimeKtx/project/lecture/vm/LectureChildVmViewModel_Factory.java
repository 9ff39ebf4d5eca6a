/*
 * Creates LectureChildVmViewModel objects for Dagger by getting a LectureRepo through the stored
 * provider and handing it to the view model constructor. create wraps a provider in a factory,
 * while newInstance builds straight from a repository already in hand. get chains the two steps.
 */
package org.melvotro.geekTimeKtx.project.lecture.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.lecture.data.LectureRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LectureChildVmViewModel_Factory implements Factory<LectureChildVmViewModel> {
  private final Provider<LectureRepo> lectureRepoProvider;

  public LectureChildVmViewModel_Factory(Provider<LectureRepo> lectureRepoProvider) {
    this.lectureRepoProvider = lectureRepoProvider;
  }

  @Override
  public LectureChildVmViewModel get() {
    // The repository is fetched only when a view model is requested, not when the factory is
    // built. Each call returns a new view model.
    return newInstance(lectureRepoProvider.get());
  }

  public static LectureChildVmViewModel_Factory create(Provider<LectureRepo> lectureRepoProvider) {
    return new LectureChildVmViewModel_Factory(lectureRepoProvider);
  }

  public static LectureChildVmViewModel newInstance(LectureRepo lectureRepo) {
    return new LectureChildVmViewModel(lectureRepo);
  }
}
