package org.melvotro.geekTime.project.tribe.publish.imagePicker.bean;

/**
 * Where a captured photo is written: in the public or the app's own storage, under directory.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String directory) {
        this.isPublic = isPublic;
        this.directory = directory;
    }
}
