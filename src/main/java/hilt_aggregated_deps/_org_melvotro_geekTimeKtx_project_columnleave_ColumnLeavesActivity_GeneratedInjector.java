package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "org.melvotro.geekTimeKtx.project.columnleave.ColumnLeavesActivity_GeneratedInjector"
)
public class _org_melvotro_geekTimeKtx_project_columnleave_ColumnLeavesActivity_GeneratedInjector {
}
