package org.melvotro.geekTimeKtx.project.mine.info;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Editing the introduction on the personal information page (route profile): saved on the stand-in and shown next time. */
@RunWith(AppTestRunner.class)
public class PersonalInformationActivityTest {

    @Test
    public void introductionIsSavedAndShownNextTime() throws Exception {
        ShadowBuild.setDevice("Max2"); // a device the app's slider check passes at once
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        RouterUtil.rootPresenterActivity(app, "time://profile");
        android.content.Intent open = shadowOf(app).getNextStartedActivity();
        PersonalInformationActivity page = Robolectric.buildActivity(PersonalInformationActivity.class, open).setup().get();
        EditText nick = page.findViewById(R.id.etNickName);
        waitFor(() -> nick.getText().length() > 0);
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
}
