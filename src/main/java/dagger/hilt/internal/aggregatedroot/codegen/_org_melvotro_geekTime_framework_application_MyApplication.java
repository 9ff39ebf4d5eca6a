package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedRoot(
    root = "org.melvotro.geekTime.framework.application.MyApplication",
    rootPackage = "org.melvotro.geekTime.framework.application",
    originatingRoot = "org.melvotro.geekTime.framework.application.MyApplication",
    originatingRootPackage = "org.melvotro.geekTime.framework.application",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MyApplication",
    originatingRootSimpleNames = "MyApplication"
)
public class _org_melvotro_geekTime_framework_application_MyApplication {
}
