/*
 * Opens the preference screen as a signed-in user, clicks three items by name, saves, then reopens
 * the screen to see every choice still selected. open starts the screen through LoginJumpHelper
 * and waits until the list has bound a known item. item searches the list's attached rows for a
 * title and returns that row's bg view, which takes the click.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.AtyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The preference screen: a signed-in user picks a direction, work years and an interest; the choices are saved and shown again. */
@RunWith(AppTestRunner.class)
public class PortraitPreferenceActivityTest {

    @Before
    public void noActivityLeftOver() {
        // Clears activities that earlier tests left in the app-wide stack, so the next started
        // intent is this test's.
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void choicesAreSavedAndShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000002", "hunter22");

        PortraitPreferenceActivity page = open(app);
        PortrainFragment choices = page.findViewById(R.id.portrainFragment);
        // A fresh account starts with nothing fully chosen, so the true result later can only come
        // from this save.
        assertFalse(choices.isSelectedAll());
        // One item from each group: a direction, work years and an interest.
        for (String name : new String[]{"后端开发", "1-3年", "架构"}) {
            item(page, name).performClick();
        }
        page.findViewById(R.id.button).performClick();
        // waitFor does not fail when it times out, so the next assertion catches a page that never
        // finished after saving.
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());

        PortraitPreferenceActivity again = open(app);
        // The reopened screen must load the saved choices and report every group selected.
        assertTrue(((PortrainFragment) again.findViewById(R.id.portrainFragment)).isSelectedAll());
    }

    private static PortraitPreferenceActivity open(Application app) throws Exception {
        new LoginJumpHelper().openPreference();
        PortraitPreferenceActivity page = Robolectric.buildActivity(PortraitPreferenceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the list has bound the last item the test clicks, so lookups by name can
        // find rows.
        waitFor(() -> item(page, "架构") != null);
        return page;
    }

    /** The clickable row of the item named name, or null while the list has not shown it. */
    private static View item(PortraitPreferenceActivity page, String name) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Only rows the RecyclerView has attached are searched, so an item outside the laid-out
        // area returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tvTitle);
            // A row counts only if its title matches exactly and it has a bg view. contentEquals
            // compares the name with the CharSequence that getText returns.
            if (title != null && name.contentEquals(title.getText()) && row.findViewById(R.id.bg) != null) {
                return row.findViewById(R.id.bg);
            }
        }
        return null;
    }
}
