/*
 * Signs a user in, opens the community list page and checks which groups it shows, then taps one
 * and follows the resulting intent into the details page. The details page must load the group's
 * topic URL in its web view, and a cookie carrying the user's access token must be set for that
 * URL.
 */
package org.melvotro.geekTime.third.knowledgeplanet;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PlanetListActivityTest {

    /** "My community": the user's groups; one opens its topic page, authorised with the user's access token. */
    @Test
    public void groupsListedAndOneOpensWithTheAccessToken() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        PlanetListActivity list = Robolectric.buildActivity(PlanetListActivity.class, new Intent(app, PlanetListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Waits until the list has loaded far enough to show one expected group name; the name
        // strings are matched exactly as given.
        TribeTestSupport.waitFor(() -> TribeTestSupport.texts(TribeTestSupport.layout(rows)).contains("算法刷题营"));
        String shown = TribeTestSupport.texts(rows);
        // One group must be listed and another must be absent, so a pass needs the right set of
        // groups, not just any rows.
        assertTrue(shown, shown.contains("后端进阶圈") && !shown.contains("产品思维"));

        // Taps the second row; the group behind it is expected to carry id 52.
        TribeTestSupport.tap(rows, rows.getChildAt(1));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PlanetDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The default of 0 makes a missing extra fail here.
        assertEquals(52, open.getIntExtra("groupId", 0));
        PlanetDetailsActivity details = Robolectric.buildActivity(PlanetDetailsActivity.class, open).setup().get();
        // The topic URL embeds the same id, 52, as its group_id query.
        String url = "https://openmweb.xiaomiquan.com/topics.html?group_id=52";
        TribeTestSupport.waitFor(() -> url.equals(shadowOf(details.webView).getLastLoadedUrl()));
        assertEquals(url, shadowOf(details.webView).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        // Only the prefix is pinned, with the scheme word and the user id U1001; whatever follows
        // may vary.
        assertTrue(cookies, cookies.contains("Authorization=planet-U1001-"));
    }
}
