/*
 * Opens the comment box for an article through InputOpenHelper as a signed-in user. It reads the
 * title, hint and send button by their shown text. Sending an empty box must only raise a toast.
 * Sending written text must raise the success toast and finish the page.
 */
package org.melvotro.geekTime.fuction.input;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CommentStoreInputActivityTest {

    /**
     * The article page's comment box: the page reads its title, hint and button; an empty comment
     * is refused there, a written one is stored.
     */
    @Test
    public void emptyCommentIsRefusedAndAWrittenOneIsPosted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        InputOpenHelper.openCommentStoreActivity(app, 200003, "column");
        CommentStoreInputActivity page = Robolectric.buildActivity(CommentStoreInputActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View window = page.getWindow().getDecorView();
        // Runs pending main-thread work before the labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownText(window, "写留言"));
        assertEquals("写下你的留言", String.valueOf(((EditText) page.findViewById(R.id.editText)).getHint()));

        // With the box empty the page stays open and only the refusal toast appears.
        tap(shownText(window, "发布"));
        assertEquals("留言不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.editText)).setText("Executors made this clear.");
        // Without idling past that one-second guard, the second tap would be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the send button takes one tap a second
        tap(shownText(window, "发布"));
        waitFor(() -> "留言发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("留言发布成功", ShadowToast.getTextOfLatestToast());
        // After the success toast the page finishes itself.
        assertTrue(page.isFinishing());
    }
}
