package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "org.melvotro.geekTime.project.foundv3.vm.FoundRecommendViewModel_HiltModules.KeyModule"
)
public class _org_melvotro_geekTime_project_foundv3_vm_FoundRecommendViewModel_HiltModules_KeyModule {
}
