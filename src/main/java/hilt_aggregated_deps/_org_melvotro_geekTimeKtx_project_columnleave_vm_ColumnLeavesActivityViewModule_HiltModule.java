package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule_HiltModule"
)
public class _org_melvotro_geekTimeKtx_project_columnleave_vm_ColumnLeavesActivityViewModule_HiltModule {
}
