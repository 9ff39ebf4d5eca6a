/*
 * Names three download states for audio, 0 for not downloaded, 1 for downloading and 2 for
 * downloaded, alongside an empty annotation type.
 */
package org.melvotro.geekTime.project.article;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioDownloadStatus {

    public static final int NOT_DOWNLOAD = 0;

    public static final int DOWNLOADING = 1;

    public static final int DOWNLOADED = 2;

    /**
     * SOURCE retention drops the annotation after compilation, and it names none of the constants
     * above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadStatus {

    }
}
