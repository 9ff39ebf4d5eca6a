package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "org.melvotro.geekTime.fuction.live.fragment.IntroFragment_GeneratedInjector"
)
public class _org_melvotro_geekTime_fuction_live_fragment_IntroFragment_GeneratedInjector {
}
