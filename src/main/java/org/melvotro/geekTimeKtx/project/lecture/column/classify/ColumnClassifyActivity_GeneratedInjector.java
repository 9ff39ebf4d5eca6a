package org.melvotro.geekTimeKtx.project.lecture.column.classify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ColumnClassifyActivity.class
)
public interface ColumnClassifyActivity_GeneratedInjector {
  void injectColumnClassifyActivity(ColumnClassifyActivity columnClassifyActivity);
}
