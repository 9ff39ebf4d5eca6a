/*
 * Declares the entry point, installed in ActivityComponent, through which the component injects a
 * NiceCommentActivity. Hilt_NiceCommentActivity.inject() casts its component to this interface and
 * calls it.
 */
package org.melvotro.geekTimeKtx.project.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = NiceCommentActivity.class
)
@GeneratedEntryPoint
public interface NiceCommentActivity_GeneratedInjector {
    void injectNiceCommentActivity(NiceCommentActivity niceCommentActivity);
}
