/*
 * Provides the CandyViewModel key string from CandyViewModel_HiltModules.KeyModule, and the
 * qualifier marks it for Hilt's view model key set. The instance get() and the static provide()
 * give the same result, and create() always hands back the single holder instance.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CandyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CandyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws instead of passing on a null value from the module's provide().
        return Preconditions.checkNotNullFromProvides(CandyViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this lazily, on first access to InstanceHolder, so no explicit locking
         * is needed.
         */
        private static final CandyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CandyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
