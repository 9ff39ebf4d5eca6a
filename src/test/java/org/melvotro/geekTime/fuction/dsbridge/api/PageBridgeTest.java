/*
 * Exercises the bridge the app's web pages use by invoking the DWebView's _dsbridge object
 * directly instead of running script. page opens BaseDWebViewActivity on a test URL and returns
 * its web view, while the article tests use ArticleDetailsActivity's web view. Each test loads a
 * namespace through common.loadProxy where needed and makes the call. It then polls for the
 * effect: a started activity's intent and extras, a dialog fragment or a toast text. call is
 * public and static so that CommonDsApiTest can reuse it.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.smallelement.dialog.BasePowfullDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.found.speciallist.SpecialListActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.search.ui.PopAdTipsDialog;
import org.melvotro.geekTimeKtx.project.store.MakeStoreTagActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Calls an H5 page in the app's web activity makes through window._dsbridge, and what the app does with them. */
@RunWith(AppTestRunner.class)
public class PageBridgeTest {

    /**
     * The page's bridge call, as its script makes it: method "namespace.name", argument {"data":data};
     * data may end with ,"_dscbstub":"name" to name the page's callback.
     */
    public static String call(DWebView web, String method, String data) throws Exception {
        // Robolectric's shadow WebView keeps the objects added with addJavascriptInterface, so the
        // one registered as _dsbridge can be fetched by name.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // The method is looked up on the object's runtime class with access checks turned off, so
        // the test needs no compile-time type for it.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The argument is wrapped as the script wraps it, so data {} becomes {"data":{}} and
        // "ticket" becomes {"data":"ticket"}; the bridge's JSON answer comes back as a String.
        return (String) call.invoke(bridge, method, "{\"data\":" + data + "}");
    }

    private static DWebView page(Application app) {
        // comeIn only records the start; the activity is built from that intent and its webView is
        // returned.
        BaseDWebViewActivity.comeIn(app, "https://h5.learning.example/page?name=profile");
        BaseDWebViewActivity<?, ?> page = Robolectric.buildActivity(BaseDWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return page.findViewById(R.id.webView);
    }

    /** common.loadProxy adds the "fav" namespace; fav.addTags reaches the main screen, which offers the tag page. */
    @Test
    public void favTagsFromAPageOpenTheTagPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen is created first because fav.addTags reaches it; the starts it records
        // are cleared so that the next one read is the tag page.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        DWebView web = page(app);
        // Before loadProxy adds fav, the namespace is unknown and the call answers JSON with code
        // -1.
        assertTrue(call(web, "fav.addTags", "{}").startsWith("{\"code\":-1"));
        call(web, "common.loadProxy", "{\"proxy\":\"rich\"}");
        // rich is not a namespace loadProxy adds, so nothing is registered under that name.
        assertNull(web.getJavascriptObject("rich"));
        call(web, "common.loadProxy", "{\"proxy\":\"fav\"}");
        // Once fav is loaded, addTags answers code 0; tag_id is sent as the string 300001 and
        // arrives as the long extra 300001 on the tag page's intent.
        assertEquals("{\"code\":0}", call(web, "fav.addTags", "{\"tag_id\":\"300001\",\"tag_type\":\"1\",\"tag_title\":\"Java\"}"));
        Intent[] next = {null};
        // The one-element array lets the lambda keep the intent it read, because a lambda cannot
        // assign a local variable.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MakeStoreTagActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(300001L, next[0].getLongExtra("intent_target_id", 0));
        assertEquals("Java", next[0].getStringExtra("page_sub_title"));
    }

    /** The "pop" namespace, loaded by the article page, shows the page's image in the app's pop-up. */
    @Test
    public void popImgShowsThePopUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArticleDetailsActivity.comeIn(app, 200001, "", "");
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = activity.getWebView();
        call(web, "common.loadProxy", "{\"proxy\":\"pop\"}");
        // imgUrl is passed on to the pop-up as its imgUrl argument, which is checked below.
        call(web, "pop.img", "{\"imgUrl\":\"https://static.learning.example/pop.png\",\"padding\":12}");
        Fragment[] pop = {null};
        // pop[0] holds the last fragment inspected, and anyMatch stops at the first
        // PopAdTipsDialog, so after a successful wait it holds that dialog.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> (pop[0] = f) instanceof PopAdTipsDialog));
        assertTrue(pop[0] instanceof PopAdTipsDialog);
        assertEquals("https://static.learning.example/pop.png", pop[0].requireArguments().getString("imgUrl"));
    }

    /** The "share" namespace: a course's sale share opens the share sheet; one missing its link is refused. */
    @Test
    public void vipSharesaleOpensTheShareSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArticleDetailsActivity.comeIn(app, 200001, "", "");
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = activity.getWebView();
        call(web, "common.loadProxy", "{\"proxy\":\"share\"}");
        // The share fields without a link: the first call sends them as they are and is refused,
        // and the second adds link and opens the sheet.
        String sale = "\"title\":\"Java Concurrency\",\"icon\":\"https://static.learning.example/c1.png\",\"content\":\"Notes\",\"sku\":100001";
        call(web, "share.vipSharesale", "{" + sale + "}");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal shows only this toast text, and the next assertion confirms that no fragment
        // was added.
        assertEquals("缺少必要的分享数据", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        call(web, "share.vipSharesale", "{" + sale + ",\"link\":\"https://time.example/column/100001\"}");
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // The share sheet is the first fragment added, a BasePowfullDialog.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof BasePowfullDialog);
    }

    /** common.checkUpdate: an app at 3.2, newer than the server's latest 3.1.0, is told it is up to date. */
    @Test
    public void checkUpdateTellsANewerAppItIsCurrent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's mutable package info changes the version name that PackageManager reports
        // for the app itself.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2";
        DWebView web = page(app);
        call(web, "common.checkUpdate", "{}");
        // The result appears only as a toast, so the test waits for the latest toast text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** common.routeJump: the page's route goes through the app's router to the native screen. */
    @Test
    public void routeJumpOpensTheNativeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DWebView web = page(app);
        // The starts are cleared after the web page opens, so the next started activity is the
        // route's target.
        shadowOf(app).clearNextStartedActivities();
        // The route is passed as a JSON string; its query id=3 and title=Picks arrive as the int
        // extra blockId 3 and the string extra blockTitle Picks.
        call(web, "common.routeJump", "\"time://specialList?id=3&title=Picks\"");
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SpecialListActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("blockId", 0));
        assertEquals("Picks", next[0].getStringExtra("blockTitle"));
    }
}
