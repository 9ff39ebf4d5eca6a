/*
 * Supplies GuideRepo objects, which need no dependencies: get delegates to newInstance, which
 * calls the no-argument constructor, so every get returns a new GuideRepo.
 */
package org.melvotro.geekTimeKtx.project.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuideRepo_Factory implements Factory<GuideRepo> {
  @Override
  public GuideRepo get() {
    return newInstance();
  }

  public static GuideRepo_Factory create() {
    // The factory holds no state, so create always returns one shared instance, built when
    // InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static GuideRepo newInstance() {
    return new GuideRepo();
  }

  public static final class InstanceHolder {
    private static final GuideRepo_Factory INSTANCE = new GuideRepo_Factory();

    private InstanceHolder() {}
  }
}
