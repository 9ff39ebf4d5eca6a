/*
 * Checks that a Weex page's call to the present module's rootPresent method starts the Weex host
 * page exactly once, with the given URL in its JSURL extra. The call is made only after app init
 * has registered the modules.
 */
package org.melvotro.geekTime.weex.module;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.core.rxcore.RxManager;

import org.apache.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.weex.activity.PresentActivity;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A Weex page's present.rootPresent call. */
@RunWith(AppTestRunner.class)
public class PresentModuleTest {

    @Test
    public void rootPresentOpensThePageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", ""); // the consent: the app's init registers the Weex modules
        shadowOf(Looper.getMainLooper()).idle();
        String url = "https://app.example/views/column/article.js?id=3";
        // A fresh instance with a null callback is enough. The start is only picked up after the
        // main looper is idled on the next line.
        new WXSDKInstance(app).callModuleMethod("present", "rootPresent", url, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(PresentActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(url, first.getStringExtra("JSURL"));
        // getNextStartedActivity removes each intent it returns, so a second start would show up
        // here as a non-null intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
