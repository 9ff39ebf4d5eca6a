/*
 * Checks that routes and the cooperation tag in the mine area open the right activity, and that
 * each activity's web view loads the expected address. signIn sets up a signed-in application
 * before every test. Each route test asks RouterUtil to start a page, then loaded takes the intent
 * the application recorded, checks its target class, builds the activity from that intent and
 * reads the last address its web view loaded. The enterprise test does the same steps inline, then
 * gives an app link to the web view client and checks that it is handed on as a view intent.
 */
package org.melvotro.geekTimeKtx.project.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.mine.coupon.CouponActivity;
import org.melvotro.geekTime.project.mine.inviteUser.InviteUserActivity;
import org.melvotro.geekTimeKtx.project.mine.enterprise.EnterpriseStudentActivity;
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper;
import org.melvotro.geekTimeKtx.project.mine.minegroupbuy.GroupBuyDetailActivity;
import org.melvotro.geekTimeKtx.project.mine.sharereward.ShareRewardActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine area's web pages, opened the way the app opens them: each loads its page in the app's web view. */
@RunWith(AppTestRunner.class)
public class MineWebPagesTest {

    /**
     * Set in signIn before every test, and used both by the tests and by loaded to read the
     * activities started through it.
     */
    private Application app;

    @Before
    public void signIn() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every route below is opened by a signed-in user.
        SignIn.as(app, "13800000001", "secret123");
    }

    @Test
    public void couponsRouteOpensTheCouponPage() {
        RouterUtil.rootPresenterActivity(app, "time://myCouponList");
        assertEquals("https://learning.example/dashboard/coupon", loaded(CouponActivity.class));
    }

    @Test
    public void inviteRouteOpensTheInvitePageForItsGift() {
        // The giftType parameter of the route is expected to reach the page's address unchanged.
        RouterUtil.rootPresenterActivity(app, "time://inviteFriend?giftType=2");
        assertEquals("https://learning.example/hybrid/activity/invite?giftType=2", loaded(InviteUserActivity.class));
    }

    @Test
    public void shareRouteOpensTheSharePosterPage() {
        RouterUtil.rootPresenterActivity(app, "time://share");
        assertEquals("https://portal.example/activity/share-poster-new", loaded(ShareRewardActivity.class));
    }

    @Test
    public void groupBuyRouteOpensTheGrouponOfItsCode() {
        // The group buy code from the route becomes the last path segment of the address, so GB42
        // ends the address in /GB42.
        RouterUtil.rootPresenterActivity(app, "time://groupbuyInfo?groupbuyCode=GB42");
        assertEquals("https://shop.example/groupon/GB42", loaded(GroupBuyDetailActivity.class));
    }

    @Test
    public void enterpriseTagOpensTheEnterprisePageWhoseAppLinksLeaveTheWebView() {
        MinePageClickHelper.clickCooperationTag(app);
        // The tag click starts the page through the application, so the intent is read from the
        // application's shadow rather than an activity's.
        Intent open = shadowOf(app).getNextStartedActivity();
        EnterpriseStudentActivity page = Robolectric.buildActivity(EnterpriseStudentActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://time.melvotro.org/b/home", shadowOf(web).getLastLoadedUrl());
        String appLink = "enterprise://time.melvotro.org:80/join?code=7";
        // A true return from shouldOverrideUrlLoading means the web view does not load the app
        // link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, appLink));
        // The handoff is started from the page, so its intent is read from the page's shadow and
        // not from the application's.
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(appLink, out.getDataString());
    }

    private String loaded(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call to loaded uses up the
        // one intent that the route just before it started.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), open.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the page's own start-up
        // code has run before its web view is read.
        Activity page = Robolectric.buildActivity(expected, open).setup().get();
        // Gives null if the web view loaded nothing, which then fails the caller's assertEquals.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
