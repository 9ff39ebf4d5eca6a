package org.melvotro.geekTime.weex.activity;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Weex page the daily-lesson share's poster item opens (DailyShareHepler): it goes to the Weex
 * runtime's stand-in with its bundle path; the app ships no such bundle, so nothing is rendered.
 */
@RunWith(AppTestRunner.class)
public class PresentActivityTest {

    @Test
    public void posterPageIsHandedToTheWeexRuntime() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "views/dashboard/share.js?url=https%3A%2F%2Ftime.example%2Factivity%2Fshare-poster%3Ftype%3Ddaily";
        BasePresentActivity.comeIn(app, url);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PresentActivity.class.getName(), next.getComponent().getClassName());
        PresentActivity page = Robolectric.buildActivity(PresentActivity.class, next).setup().get();
        assertEquals("views/dashboard/share.js", page.filePath);
        assertEquals(url, page.mWXSDKInstance.getOptions().get("bundleUrl"));
        assertEquals("MyApplication", page.mWXSDKInstance.getPageName());
        assertNull(page.mWXSDKInstance.getTemplate());
    }
}
