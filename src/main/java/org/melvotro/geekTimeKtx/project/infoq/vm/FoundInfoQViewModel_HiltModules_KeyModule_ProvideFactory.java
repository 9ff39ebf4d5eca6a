/*
 * Supplies the String key that places FoundInfoQViewModel in Hilt's view model key set, as the
 * HiltViewModelMap.KeySet qualifier marks. get and the static provide both return the value of
 * FoundInfoQViewModel_HiltModules.KeyModule.provide.
 */
package org.melvotro.geekTimeKtx.project.infoq.vm;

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
public final class FoundInfoQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static FoundInfoQViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory holds no state, so create always returns one shared instance.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module returns null, so a null key never reaches
        // the key set.
        return Preconditions.checkNotNullFromProvides(FoundInfoQViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final FoundInfoQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoundInfoQViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
