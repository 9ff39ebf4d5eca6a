/*
 * Checks how the common bridge namespace treats the page that calls it. page builds a DWebView in
 * a bare activity, registers CommonDsApi under common and loads a URL. Calls then go through
 * PageBridgeTest.call as a page script's calls would. One test shows that the stored ticket
 * reaches the app's own host through getCommonHeaders but reaches another host neither through
 * getCommonHeaders nor through getItem. The other shows that setItem and removeItem from another
 * host leave the ticket unchanged, while setItem from the app's host does store.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.app.Activity;
import android.app.Application;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.fuction.dsbridge.api.PageBridgeTest.call;

/** The "common" namespace of this bridge, called as a page's script calls it. */
@RunWith(AppTestRunner.class)
public class CommonDsApiTest {

    private static DWebView page(String url) {
        // A plain Activity is enough here; the loaded URL is the only thing the two kinds of page
        // differ in.
        DWebView web = new DWebView(Robolectric.buildActivity(Activity.class).setup().get());
        web.addJavascriptObject(new CommonDsApi(web), "common");
        web.loadUrl(url);
        return web;
    }

    /** The login ticket goes to the app's own pages, not to any other page. */
    @Test
    public void theTicketGoesToTheAppsOwnPagesOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ticket is stored in preferences before any call, so each page would find it if the
        // namespace let it.
        SPUtil.put(app, "ticket", "ticket-1");
        assertTrue(call(page("https://time.vendor.example/hybrid/pvip"), "common.getCommonHeaders", "{}").contains("ticket-1"));
        DWebView other = page("https://pages.other.example/a");
        assertFalse(call(other, "common.getCommonHeaders", "{}").contains("ticket-1"));
        // getItem with the key as a JSON string is checked as well, so a direct preference read
        // cannot reveal the ticket either.
        assertFalse(call(other, "common.getItem", "\"ticket\"").contains("ticket-1"));
    }

    /** setItem and removeItem from another page leave the app's preferences as they were. */
    @Test
    public void anotherPageLeavesTheAppsPreferences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.put(app, "ticket", "ticket-1");
        DWebView other = page("https://pages.other.example/a");
        call(other, "common.setItem", "{\"key\":\"ticket\",\"value\":\"other\"}");
        call(other, "common.removeItem", "\"ticket\"");
        // SPUtil.get falls back to the empty string only if the key is missing; ticket-1 here
        // means neither the overwrite nor the removal took effect.
        assertEquals("ticket-1", SPUtil.get(app, "ticket", ""));
        // A key set from the app's own page is stored, which shows that the refusal above depends
        // on the calling page and not on setItem itself.
        call(page("https://time.vendor.example/hybrid/pvip"), "common.setItem", "{\"key\":\"h5_seen\",\"value\":\"1\"}");
        assertEquals("1", SPUtil.get(app, "h5_seen", ""));
    }
}
