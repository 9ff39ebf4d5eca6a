package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.melvotro.geekTimeKtx.di.DatabaseModule"
)
public class _org_melvotro_geekTimeKtx_di_DatabaseModule {
}
