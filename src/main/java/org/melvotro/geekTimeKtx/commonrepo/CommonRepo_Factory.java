/*
 * Dagger factory for CommonRepo, whose single dependency comes from a GeekTimeApiFactory Provider.
 * get asks the provider on every call and passes the result to newInstance, so each call yields a
 * new CommonRepo. Whether the api factory itself is shared is up to the provider.
 */
package org.melvotro.geekTimeKtx.commonrepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepo_Factory implements Factory<CommonRepo> {

    private final Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider;

    public CommonRepo_Factory(Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider) {
        this.geekTimeApiFactoryProvider = geekTimeApiFactoryProvider;
    }

    /**
     * Returns a new factory on each call.
     */
    public static CommonRepo_Factory create(Provider<GeekTimeApiFactory> mGeekTimeApiFactoryProvider) {
        return new CommonRepo_Factory(mGeekTimeApiFactoryProvider);
    }

    public static CommonRepo newInstance(GeekTimeApiFactory apiFactory) {

        return new CommonRepo(apiFactory);
    }

    @Override
    public CommonRepo get() {
        return newInstance(geekTimeApiFactoryProvider.get());
    }
}
