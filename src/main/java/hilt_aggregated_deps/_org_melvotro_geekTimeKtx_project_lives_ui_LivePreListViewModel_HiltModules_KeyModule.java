package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel_HiltModules.KeyModule"
)
public class _org_melvotro_geekTimeKtx_project_lives_ui_LivePreListViewModel_HiltModules_KeyModule {
}
