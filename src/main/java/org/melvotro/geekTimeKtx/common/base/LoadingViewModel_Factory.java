/*
 * Dagger factory for LoadingViewModel, which needs no dependencies: create always hands back one
 * shared factory, while get and newInstance build a fresh view model on every call.
 */
package org.melvotro.geekTimeKtx.common.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {

    public static LoadingViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoadingViewModel newInstance() {
        return new LoadingViewModel();
    }

    @Override
    public LoadingViewModel get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder, and so INSTANCE, lazily and once, on the first create call.
     */
    public static final class InstanceHolder {
        private static final LoadingViewModel_Factory INSTANCE = new LoadingViewModel_Factory();

        private InstanceHolder() {}
    }
}
