/*
 * Exposes the String key that QualifyingFireDetailVM_HiltModules.KeyModule provides, bound under
 * the HiltViewModelMap.KeySet qualifier. The factory holds no state, so create always returns the
 * single instance kept in InstanceHolder, and get simply forwards to provide.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QualifyingFireDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QualifyingFireDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module is turned into an exception with this message here, so null never
    // reaches the key binding.
    return Preconditions.checkNotNull(QualifyingFireDetailVM_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance once, when InstanceHolder is first initialized by a call to
     * create.
     */
    private static final QualifyingFireDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualifyingFireDetailVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
