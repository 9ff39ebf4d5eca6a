/*
 * Checks the post detail screen reached by route. The post id and tab from the route end up in the
 * loaded page address. A loading dialog stays shown until the page asks to close it, and an image
 * list sent by the page opens the image preview. The page's messages are played by invoking the
 * web view's registered bridge object reflectively. The main looper is idled after each message so
 * the screen's handlers run before the assertions.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class HordePostDetailActivityTest {

    /** A post opened by its route: its page loads under a loading dialog, which the page closes; its images open the big-image preview. */
    @Test
    public void postDetailLoadsItsPageAndOpensItsImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://hordePostDetail?postId=9001&tab=1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        HordePostDetailActivity activity = Robolectric.buildActivity(HordePostDetailActivity.class, intent).setup().get();
        // DialogFragment.show commits asynchronously, so the looper is idled before the fragment
        // manager is asked for the loading dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DWebView web = activity.findViewById(R.id.d_web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://horde.example/message/detail/9001?tab=1", shadow.getLastLoadedUrl());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("loading_dialog_tag"));

        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The argument is a JSON envelope whose "data" field is handed to the named native
        // handler; here the data is an empty string.
        call.invoke(bridge, "horde.closeLoading", "{\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading_dialog_tag"));

        // One image entry opened at index 0; the "_dscbstub" field names the page-side callback
        // that receives the reply.
        call.invoke(bridge, "horde.showBigImages", "{\"data\":{\"index\":0,\"list\":[{\"type\":2,"
                + "\"content\":\"http://static.learning.example/horde/attach/9001-1.png\",\"extra\":{\"image_info\":"
                + "{\"image_size\":2048,\"image_width\":640,\"image_height\":480}}}]},\"_dscbstub\":\"cb\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is started on the application, so its intent is read from the application's
        // shadow rather than the activity's.
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
    }
}
