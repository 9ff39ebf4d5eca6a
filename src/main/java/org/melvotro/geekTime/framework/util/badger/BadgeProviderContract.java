package org.melvotro.geekTime.framework.util.badger;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Provider for communication between launcher and the logic of displaying the badges.
 */
public final class BadgeProviderContract {

    public static final String PERMISSION_INSERT_BADGES =
            "com.sonymobile.home.permission.PROVIDER_INSERT_BADGE";

    /**
     * These strings must match the launcher's provider exactly, since CONTENT_URI and MIME_TYPE
     * are both built from AUTHORITY and BADGE_PATH.
     */
    public static final String AUTHORITY

            = "com.sonymobile.home.resourceprovider";

    private static final Uri BASE_URI =
            Uri.parse("content://"
                    + AUTHORITY);
    public static final String BADGE_PATH

            = "badge";
    public static final Uri CONTENT_URI

            = Uri.withAppendedPath(BASE_URI, BADGE_PATH);

    /**
     * MIME type for the badge list.
     */
    public static final String MIME_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd."
                    + AUTHORITY + "." + BADGE_PATH;

    /**
     * Columns that the provider uses.
     */

    public interface Columns {
        /**
         * The id of the application that the badge should be shown on.
         * <P>
         * Type: TEXT
         * </P>
         */
        String PACKAGE_NAME = "package_name";

        /**
         * The activity name in the application that the badge should be shown on.
         * <P>
         * Type: TEXT
         * </P>
         */
        String ACTIVITY_NAME = "activity_name";

        /**
         * The number to set to the badge, 0 to hide it.
         * <P>
         * Type: INTEGER
         * </P>
         */
        String BADGE_COUNT = "badge_count";

    }
}
