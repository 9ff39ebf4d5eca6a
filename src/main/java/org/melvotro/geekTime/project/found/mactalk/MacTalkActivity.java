/*
 * Opens the course intro screen for one fixed course id, passing the "p29" tag and two false
 * flags.
 */
package org.melvotro.geekTime.project.found.mactalk;

import android.content.Context;

import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;

public class MacTalkActivity {
    private static final long MAC_TALL_CID = 100024801;

    public static void comeIn(Context context) {
        OcIntroActivity.comeIn(context, MAC_TALL_CID, "p29",false,false);
    }
}
