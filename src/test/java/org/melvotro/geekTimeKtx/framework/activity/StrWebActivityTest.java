/*
 * Runs the mine tab's scan path end to end. It signs in, grants the camera permission, taps the
 * scan button in the tab's title bar and answers the camera screen's result with a plain text. The
 * app must then start the text page, which loads that text as data into its web view and finishes
 * when its close control is clicked.
 */
package org.melvotro.geekTimeKtx.framework.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.core.app.AtyManager;
import com.king.camera.scan.CameraScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** A scanned code that is neither a login code nor a link: the mine tab's scan shows its text in the text page. */
@RunWith(AppTestRunner.class)
public class StrWebActivityTest {

    @Before
    public void noActivityLeftOver() {
        // AtyManager keeps activities across tests, so finishing them first keeps pages from an
        // earlier test out of this one.
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void scannedTextIsShownInTheTextPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // With the permission already granted, the scan button starts the camera page directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        MineFragmentKt mine = new MineFragmentKt();
        // commitNow attaches the fragment synchronously, so its view exists for the click below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisibleHint(true);
        idle(1);
        mine.requireView().findViewById(R.id.rl_title_iv_right_3).performClick();
        idle(1);
        // The camera page is started for a result; keeping its intent lets the result be routed
        // back to the request that made it.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // Clears the queue so the next started activity read below is the one caused by the scan
        // result.
        shadowOf(app).clearNextStartedActivities();

        String text = "WIFI:S:guest;P:tea-1234;;";
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, text));
        // peek leaves the intent queued so the next line can take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StrWebActivity.class.getName(), next.getComponent().getClassName());

        StrWebActivity page = Robolectric.buildActivity(StrWebActivity.class, next).setup().get();
        // The scanned text must be the exact data passed to loadDataWithBaseURL, with nothing
        // added.
        assertEquals(text, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        page.findViewById(R.id.rlClose).performClick();
        assertTrue(page.isFinishing());
    }
}
