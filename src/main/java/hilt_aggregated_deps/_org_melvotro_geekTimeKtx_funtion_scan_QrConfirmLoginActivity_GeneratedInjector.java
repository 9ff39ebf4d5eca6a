package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "org.melvotro.geekTimeKtx.funtion.scan.QrConfirmLoginActivity_GeneratedInjector"
)
public class _org_melvotro_geekTimeKtx_funtion_scan_QrConfirmLoginActivity_GeneratedInjector {
}
