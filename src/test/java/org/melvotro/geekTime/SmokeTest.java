/*
 * Checks that the app's string resources resolve under a plain Application, and that an
 * AppCompatActivity can be set up and given the app theme.
 */
package org.melvotro.geekTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
/**
 * The plain runner and Application keep AppTestRunner's server and the manifest's Application out
 * of this check.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class SmokeTest {
  @Test public void resources() {
    assertEquals("GeekTime", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    System.out.println("abc: " + RuntimeEnvironment.getApplication().getString(androidx.appcompat.R.string.abc_action_bar_home_description));
    androidx.appcompat.app.AppCompatActivity a = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    a.setTheme(R.style.AppTheme);
    System.out.println("ok " + a);
  }
}
