/*
 * Opens the login page, taps the area-code row, waits for the popup list and picks its second
 * entry. The pick must show on the page at once, and also on a fresh LoginActivity built from the
 * same intent. That shows the code is kept beyond the one activity instance.
 */
package org.melvotro.geekTime.project.start.areaCode;

import android.app.Application;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.AtyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The login page's country code: the list comes from the stand-in server, a pick shows and stays. */
@RunWith(AppTestRunner.class)
public class AreaCodeHelperTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void pickedCodeShowsAndIsKeptForTheNextPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new LoginJumpHelper().openLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.ll_area_code).performClick();
        PopupWindow pop = null;
        // Polls up to 100 times for the popup. If none appears, pop stays null and the next line
        // fails.
        for (int i = 0; i < 100 && (pop = shadowOf(app).getLatestPopupWindow()) == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        RecyclerView rv = pop.getContentView().findViewById(R.id.rv);
        // Measuring and laying the list out by hand in an 800 by 1200 box creates view holders for
        // its first rows. Without this, position 1 has no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 800, 1200);
        // Position 1 is the list's second entry, expected to be +852.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_area_code).performClick();
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_area_code)).getText().toString());

        // A new activity from the same intent must show the code, so the code cannot come only
        // from the old view.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, login.getIntent()).setup().get();
        assertEquals("+852", ((TextView) again.findViewById(R.id.tv_area_code)).getText().toString());
    }
}
