/*
 * Sets StudyFragment's bubbleRepo field from a BubbleRepo provider. create or the constructor
 * keeps the provider. Each injectMembers call asks the provider for an instance and assigns it
 * through injectBubbleRepo.
 */
package org.melvotro.geekTime.project.study;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;

public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<BubbleRepo> bubbleRepoProvider;

  public StudyFragment_MembersInjector(Provider<BubbleRepo> bubbleRepoProvider) {
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  public static MembersInjector<StudyFragment> create(Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyFragment_MembersInjector(bubbleRepoProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    // One provider get per injection; whether that yields a shared or a fresh BubbleRepo depends
    // on how the binding is scoped.
    injectBubbleRepo(instance, bubbleRepoProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.study.StudyFragment.bubbleRepo")
  public static void injectBubbleRepo(StudyFragment instance, BubbleRepo bubbleRepo) {
    // A direct field write, so bubbleRepo must not be private in StudyFragment.
    instance.bubbleRepo = bubbleRepo;
  }
}
