/*
 * Opens the nickname editor with an old nickname in its intent, checks that the field is
 * prefilled, then submits a blank value and then a valid one. After each click the main looper
 * runs for two seconds. The blank value must leave the page open and show the error toast. The
 * valid one must finish the page and put the new nickname in the result intent.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the nickname: an empty one is refused, a valid one goes back to the caller. */
@RunWith(AppTestRunner.class)
public class NickNameEditActivityTest {

    @Test
    public void emptyNicknameIsRefusedAndAValidOneReturned() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameEditActivity.class)
                .putExtra(NickNameEditActivity.EXTRA_OLD_NICK_NAME, "Test Learner");
        NickNameEditActivity activity = Robolectric.buildActivity(NickNameEditActivity.class, intent).setup().get();
        EditText edit = activity.findViewById(R.id.mNickNameEdit);
        assertEquals("Test Learner", edit.getText().toString());
        // Two spaces are expected to be refused in the same way as an empty nickname.
        edit.setText("  ");
        activity.findViewById(R.id.rl_title_tv_right).performClick();
        // Two seconds of main-looper time lets any delayed work from the click run before the
        // page's state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.personal_information_nick_name_edit_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the save button takes one tap a second
        edit.setText("Learner2");
        // The same save button is used again; the sleep above keeps this click outside the
        // one-second limit.
        activity.findViewById(R.id.rl_title_tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        // The caller reads the new nickname from this result extra, so the returned value must be
        // exactly the text typed.
        assertEquals("Learner2", shadowOf(activity).getResultIntent().getStringExtra(NickNameEditActivity.RESULT_DATA_NICK_NAME));
    }
}
