package org.melvotro.geekTimeKtx.project.mine.info;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTimeKtx.project.member.widget.MyHobbySelectPopup;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the introduction and the birthday on the personal information page (route profile): saved on the stand-in
 * and shown next time.
 */
@RunWith(AppTestRunner.class)
public class PersonalInformationActivityTest {

    @Test
    public void introductionIsSavedAndShownNextTime() throws Exception {
        android.content.Intent open = signInAndRouteToProfile();
        PersonalInformationActivity page = openLoaded(open);
        EditText edit = page.findViewById(R.id.etIntroduction);
        edit.performClick(); // tapping the field makes it editable and enables saving
        edit.setText("Writes Android apps");
        page.findViewById(R.id.rl_title_tv_right).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        PersonalInformationActivity again = Robolectric.buildActivity(PersonalInformationActivity.class, open).setup().get();
        EditText intro = again.findViewById(R.id.etIntroduction);
        waitFor(() -> intro.getText().length() > 0);
        assertEquals("Writes Android apps", intro.getText().toString());
    }

    @Test
    public void birthdayPickedOnTheYearWheelIsSavedAndShownNextTime() throws Exception {
        android.content.Intent open = signInAndRouteToProfile();
        PersonalInformationActivity page = openLoaded(open);
        tap(page.findViewById(R.id.llBirthday)); // the picker opens on today for a user with no birthday
        // A finger taps the year wheel a quarter of its height above its centre: the row of the year before.
        Finger.pressAt(page.findViewById(R.id.year), 0.25f, false);
        tap(page.findViewById(R.id.btnSubmit));
        tap(page.findViewById(R.id.rl_title_tv_right));
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        PersonalInformationActivity again = Robolectric.buildActivity(PersonalInformationActivity.class, open).setup().get();
        TextView birthday = again.findViewById(R.id.tvBirthday);
        String lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1) + "-";
        waitFor(() -> birthday.getText().toString().startsWith("20"));
        assertEquals(lastYear, birthday.getText().toString().substring(0, 5));
    }

    @Test
    public void interestPopupShownWhenTheDeviceTurnsClosesOnThePageMadeAgain() throws Exception {
        ActivityController<PersonalInformationActivity> controller =
                Robolectric.buildActivity(PersonalInformationActivity.class, signInAndRouteToProfile()).setup();
        EditText nick = controller.get().findViewById(R.id.etNickName);
        waitFor(() -> nick.getText().length() > 0);
        Finger.drag(controller.get().findViewById(android.R.id.content), 0, -400); // the interests are below the fold
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(controller.get().findViewById(R.id.ll_interest));
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyHobbySelectPopup));
        // The device turns: the system makes the page and its fragments again; the popup's callback is gone with the old page.
        PersonalInformationActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyHobbySelectPopup));
    }

    /** Signs in on a device the app's slider check passes at once, and returns the route profile's Intent. */
    private static android.content.Intent signInAndRouteToProfile() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        RouterUtil.rootPresenterActivity(app, "time://profile");
        return shadowOf(app).getNextStartedActivity();
    }

    /** The page opened by the Intent, once the user's profile has loaded (the nickname shows). */
    private static PersonalInformationActivity openLoaded(android.content.Intent open) throws Exception {
        PersonalInformationActivity page = Robolectric.buildActivity(PersonalInformationActivity.class, open).setup().get();
        EditText nick = page.findViewById(R.id.etNickName);
        waitFor(() -> nick.getText().length() > 0);
        return page;
    }
}
