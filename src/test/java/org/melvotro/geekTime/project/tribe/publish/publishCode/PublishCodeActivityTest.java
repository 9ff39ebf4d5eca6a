/*
 * Follows the editor's insert-code action into the code screen and back. The editor's touch starts
 * the code screen for a result with request code 256. The code screen is built from that intent,
 * its page finish and bridge ready signal are simulated, and its publish button asks the page to
 * render a preview. The page's finishCode reply carries the code and a base64 JPEG data URL. The
 * screen then finishes with RESULT_OK and an image path whose file is not empty, and a database
 * row keyed by that path holds the code.
 */
package org.melvotro.geekTime.project.tribe.publish.publishCode;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.CodeImageDbInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.CodeImageDbInfoDaoManager;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Base64;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PublishCodeActivityTest {

    /** "Insert code" of the post editor: the code page renders the code to an image, which is saved with its code and handed back to the editor. */
    @Test
    public void insertedCodeComesBackAsASavedCodeImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        PublishActivity.comeIn(app, null);
        PublishActivity editor = Robolectric.buildActivity(PublishActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        long t = SystemClock.uptimeMillis();
        // A lone ACTION_DOWN at (1, 1), the same gesture as the touch helper in
        // PublishActivityTest, triggers the insert-code view.
        editor.findViewById(R.id.iv_insert_code).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // getNextStartedActivityForResult returns both the intent and its request code, so 256 can
        // be checked.
        ShadowActivity.IntentForResult open = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PublishCodeActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(256, open.requestCode);

        PublishCodeActivity code = Robolectric.buildActivity(PublishCodeActivity.class, open.intent).setup().get();
        DWebView web = code.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://app.example/post/", shadow.getLastLoadedUrl());
        // Robolectric's web view loads nothing, so onPageFinished is called by hand for the client
        // to see the page finish.
        shadow.getWebViewClient().onPageFinished(web, "https://app.example/post/");
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "_dsb.dsinit", "{\"data\":null}");
        // With the bridge marked ready, the publish click evaluates script on the page, checked
        // after the looper idles.
        code.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().contains("renderPreview"));

        // An 80 by 40 JPEG is encoded into a data URL with the image/jpeg base64 prefix, the form
        // of image the page sends back.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String image = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(jpeg.toByteArray());
        call.invoke(bridge, "horde.finishCode", "{\"data\":{\"result\":\"success\",\"code\":\"System.out.println(1);\",\"image\":\"" + image + "\"}}");
        // The screen's finish is polled for rather than expected right after the bridge call
        // returns.
        TribeTestSupport.waitFor(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        String path = shadowOf(code).getResultIntent().getStringExtra("imagePath");
        assertTrue(path, new File(path).length() > 0);
        // Looking the row up by the returned path ties the saved code to the written image file.
        CodeImageDbInfo saved = CodeImageDbInfoDaoManager.getInstance().getByPath(path);
        assertEquals("System.out.println(1);", saved.Code);
    }
}
