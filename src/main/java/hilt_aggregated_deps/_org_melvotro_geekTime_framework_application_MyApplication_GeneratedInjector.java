package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "org.melvotro.geekTime.framework.application.MyApplication_GeneratedInjector"
)
public class _org_melvotro_geekTime_framework_application_MyApplication_GeneratedInjector {
}
