/*
 * Drives the tribe statement page. Entering the tribe with no stored agreement starts
 * TribeAgreementActivity, which loads the statement into a DWebView. The test calls the bridge
 * object's "call" method by reflection, as the page's script would. It then checks that the
 * agreement is stored, the tribe activity is started, and the statement page finishes.
 */
package org.melvotro.geekTime.project.tribe.agreement;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TribeAgreementActivityTest {

    /** Entering the tribe without consent shows the statement; its page's "agree" opens the tribe. */
    @Test
    public void agreeingToTheStatementOpensTheTribe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No "is_agree_tribe_agreement" value is stored before comeIn, so it routes to the
        // statement page.
        TribeMainActivity.comeIn(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TribeAgreementActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TribeAgreementActivity> controller = Robolectric.buildActivity(TribeAgreementActivity.class, intent).setup();
        TribeAgreementActivity activity = controller.get();
        // The web view is found by walking the decor view, not by id.
        DWebView web = findWeb(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://community.example/statement", shadow.getLastLoadedUrl());

        // The shadow returns the object the web view registered under the "_dsbridge" name.
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        // call is looked up by name with two String parameters and made accessible, so invoke
        // works even if its class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The first argument names the handler. The second is the JSON the page would send: data
        // with status "agree" plus a callback stub name.
        call.invoke(bridge, "horde.tribeProtocol", "{\"data\":{\"status\":\"agree\"},\"_dscbstub\":\"cb\"}");
        // Idling runs whatever the handler posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("agree", SPUtil.get(app, "is_agree_tribe_agreement", ""));
        assertEquals(TribeMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search for the first DWebView; null if there is none.
     */
    private static DWebView findWeb(android.view.View v) {
        if (v instanceof DWebView) {
            return (DWebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                DWebView w = findWeb(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
