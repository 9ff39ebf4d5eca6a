/*
 * Opens the launch consent dialog, takes the clickable spans from its protocol text, and clicks
 * each one in turn. Each click should start PrivacyActivity. The started intent is built, and its
 * WebView's last loaded URL must equal the URL expected for that span.
 */
package org.melvotro.geekTime.project.start;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.core.app.AtyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The consent dialog's two titles open the user agreement and the privacy policy pages. */
@RunWith(AppTestRunner.class)
public class PrivacyActivityTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void eachTitleOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = launch.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol");
        TextView text = dialog.requireView().findViewById(R.id.tv_protocol);
        Spanned spanned = (Spanned) text.getText();
        // Spans are paired with URLs by index, so the agreement link must come back first and the
        // privacy link second.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        String[] urls = {"https://app.example/hybrid/agreement", "https://app.example/hybrid/Private"};
        for (int i = 0; i < urls.length; i++) {
            links[i].onClick(text);
            // Each click queues one started intent. It is taken here, so the next round reads its
            // own.
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
