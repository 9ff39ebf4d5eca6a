/*
 * Opens the news list by passing a fixed course id and flags to OcIntroActivity.comeIn.
 */
package org.melvotro.geekTime.project.found.newslist;

import android.content.Context;

import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;

public class NewsListActivity {
	private static final long NEWS_CID = 100017001;

	public static void comeIn(Context context) {
		OcIntroActivity.comeIn(context, NEWS_CID, "p29", false, false);
	}
}
