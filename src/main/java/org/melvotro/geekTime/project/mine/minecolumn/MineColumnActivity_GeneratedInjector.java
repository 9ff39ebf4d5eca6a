/*
 * Entry-point interface installed in the activity component. Hilt_MineColumnActivity.inject()
 * casts the component to this type and calls its single method to inject the activity.
 */
package org.melvotro.geekTime.project.mine.minecolumn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MineColumnActivity.class)
@GeneratedEntryPoint
public interface MineColumnActivity_GeneratedInjector {
    void injectMineColumnActivity(MineColumnActivity mineColumnActivity);
}
