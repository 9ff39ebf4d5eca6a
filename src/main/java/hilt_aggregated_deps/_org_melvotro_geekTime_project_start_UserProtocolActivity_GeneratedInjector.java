package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "org.melvotro.geekTime.project.start.UserProtocolActivity_GeneratedInjector"
)
public class _org_melvotro_geekTime_project_start_UserProtocolActivity_GeneratedInjector {
}
