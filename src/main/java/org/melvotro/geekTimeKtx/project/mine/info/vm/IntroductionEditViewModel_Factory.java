/*
 * Supplies IntroductionEditViewModel instances through Dagger's Factory interface. The view model
 * takes no dependencies, so one shared factory with no fields serves every request, and each get
 * call builds a new instance.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroductionEditViewModel_Factory implements Factory<IntroductionEditViewModel> {
  @Override
  public IntroductionEditViewModel get() {
    return newInstance();
  }

  public static IntroductionEditViewModel_Factory create() {
    // Returns the single instance from the holder; it can be shared because the factory keeps no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static IntroductionEditViewModel newInstance() {
    return new IntroductionEditViewModel();
  }

  public static final class InstanceHolder {
    private static final IntroductionEditViewModel_Factory INSTANCE = new IntroductionEditViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
