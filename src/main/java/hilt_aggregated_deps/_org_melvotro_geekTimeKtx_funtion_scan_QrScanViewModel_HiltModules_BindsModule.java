package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "org.melvotro.geekTimeKtx.funtion.scan.QrScanViewModel_HiltModules.BindsModule"
)
public class _org_melvotro_geekTimeKtx_funtion_scan_QrScanViewModel_HiltModules_BindsModule {
}
