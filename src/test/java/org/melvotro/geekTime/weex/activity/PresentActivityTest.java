package org.melvotro.geekTime.weex.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.core.rxcore.RxManager;

import org.apache.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    @Test
    public void aPageModuleCallReachesTheAppsStorageModule() throws Exception {
        // The consent dialog's accept button posts this; the app then starts its SDKs, Weex among them.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        // As the log-out path (AppFuntion.logout) opens the login page.
        Intent intent = new Intent(app, PresentActivity.class).putExtra("JSURL", "views/login.js");
        PresentActivity page = Robolectric.buildActivity(PresentActivity.class, intent).setup().get();
        List<Object> answers = new ArrayList<>();
        JSCallback callback = new JSCallback() {
            @Override
            public void invoke(Object data) { answers.add(data); }

            @Override
            public void invokeAndKeepAlive(Object data) { answers.add(data); }
        };
        page.mWXSDKInstance.callModuleMethod("gktStorage", "setItem", "weex_last_tab", "column", callback);
        page.mWXSDKInstance.callModuleMethod("gktStorage", "getItem", "weex_last_tab", callback);
        assertEquals("success", ((Map) answers.get(0)).get("result"));
        assertEquals("column", ((Map) answers.get(1)).get("data"));
    }
}
