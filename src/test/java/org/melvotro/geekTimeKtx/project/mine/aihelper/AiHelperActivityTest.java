/*
 * Signs in, asks AppFunction.openAiTip to open the AI helper, builds the helper from the intent
 * that call started, and checks the address its web view loads.
 */
package org.melvotro.geekTimeKtx.project.mine.aihelper;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The AI helper, opened for a signed-in user, loads its chat page. */
@RunWith(AppTestRunner.class)
public class AiHelperActivityTest {

    @Test
    public void helperOpensItsChatPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        // openAiTip starts the helper through the application, and the next line takes that intent
        // from the application's shadow to build the activity.
        AppFunction.openAiTip(app, true);
        AiHelperActivity page = Robolectric.buildActivity(AiHelperActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://chat.app.example/?cid=10000&inner=true", shadowOf(web).getLastLoadedUrl());
    }
}
