package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel_HiltModules.BindsModule"
)
public class _org_melvotro_geekTimeKtx_project_study_main_vm_StudyMainViewModel_HiltModules_BindsModule {
}
