/*
 * Hilt entry point installed in the activity component; Hilt_VideoDetailActivity casts its
 * component to this interface to inject a VideoDetailActivity's fields.
 */
package org.melvotro.geekTime.project.common.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VideoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VideoDetailActivity_GeneratedInjector {
    void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
