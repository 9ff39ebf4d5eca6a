/*
 * Returns the UnSubViewModel key string taken from UnSubViewModel_HiltModules.KeyModule, and the
 * qualifier files it under Hilt's view model key set. get() forwards to the static provide(), and
 * create() reuses one stateless instance held in InstanceHolder.
 */
package org.melvotro.geekTimeKtx.project.column;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UnSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static UnSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null return from the module's provide() causes an exception here rather than entering
        // the graph.
        return Preconditions.checkNotNullFromProvides(UnSubViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        /**
         * Initialized once, on the first create() call, by Java class loading.
         */
        private static final UnSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnSubViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
