/*
 * Creates ShotShareViewModel objects, which take no dependencies. get() calls the no-argument
 * constructor through newInstance, so each call produces a fresh view model.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShotShareViewModel_Factory implements Factory<ShotShareViewModel> {
  @Override
  public ShotShareViewModel get() {
    return newInstance();
  }

  public static ShotShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShotShareViewModel newInstance() {
    return new ShotShareViewModel();
  }

  /**
   * The factory is stateless. This holder class creates its single instance the first time
   * create() reads it, and class initialization runs only once.
   */
  public static final class InstanceHolder {
    private static final ShotShareViewModel_Factory INSTANCE = new ShotShareViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
