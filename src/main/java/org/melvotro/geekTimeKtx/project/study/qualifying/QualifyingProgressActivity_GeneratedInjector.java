/*
 * Declares the ActivityComponent entry point used to inject a QualifyingProgressActivity. Its Hilt
 * base class casts the component to this interface and calls the method once per instance.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = QualifyingProgressActivity.class
)
public interface QualifyingProgressActivity_GeneratedInjector {
  void injectQualifyingProgressActivity(QualifyingProgressActivity qualifyingProgressActivity);
}
