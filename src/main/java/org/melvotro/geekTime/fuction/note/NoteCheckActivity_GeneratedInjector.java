/*
 * Declares the entry point that Hilt installs in the activity component;
 * Hilt_NoteCheckActivity.inject casts the component to this type and calls injectNoteCheckActivity
 * to fill the activity's injected fields.
 */
package org.melvotro.geekTime.fuction.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NoteCheckActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NoteCheckActivity_GeneratedInjector {
    void injectNoteCheckActivity(NoteCheckActivity noteCheckActivity);
}
