/*
 * Supplies the String that CandyResultViewModel_HiltModules.KeyModule provides, tagged by its
 * qualifier as part of Hilt's view model key set. Both get() and the static provide() go through
 * KeyModule.provide(), and create() returns one shared instance because the factory holds no
 * state.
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
public final class CandyResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CandyResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module returns null, so a null key never enters
        // the graph.
        return Preconditions.checkNotNullFromProvides(CandyResultViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        /**
         * This is built the first time create() touches InstanceHolder, which relies on Java class
         * initialization for lazy, one-time setup.
         */
        private static final CandyResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CandyResultViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
