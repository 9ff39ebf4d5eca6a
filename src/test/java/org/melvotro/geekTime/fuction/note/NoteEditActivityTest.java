/*
 * Signs in and opens the note editor through addNewNote. The JSON describes a marked passage:
 * course, article, passage text, index and type. The test builds the started activity, types a
 * note, taps save, and passes when the latest toast equals the app's save-success string.
 */
package org.melvotro.geekTime.fuction.note;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class NoteEditActivityTest {

    /** A note on a marked passage, opened as the article page opens it, saved with the save button. */
    @Test
    public void aNoteOnAPassageIsSaved() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        NoteEditActivity.addNewNote(app, "{\"sku\":100001,\"article_id\":200001,\"new_note\":\"n1\",\"ptype\":\"c1\","
                + "\"part\":\"Threads let one program do several things at once.\",\"index\":0,\"type\":1}");
        // peek leaves the intent in place, so getNextStartedActivity on the next line still gets
        // it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        NoteEditActivity page = Robolectric.buildActivity(NoteEditActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        ((EditText) page.findViewById(R.id.edit_text)).setText("Threads cost memory.");
        press(page.findViewById(R.id.tv_save_note), false);
        // Read from resources, so the check follows whatever text the string resource holds.
        String saved = app.getString(R.string.save_note_suc);
        // The assertion after the wait reports the actual toast text if the wait timed out.
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
    }
}
