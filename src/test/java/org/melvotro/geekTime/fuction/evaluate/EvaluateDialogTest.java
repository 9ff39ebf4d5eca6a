/*
 * Checks the rating prompt end to end. The test signs in, sets the trigger a posted comment leaves
 * and opens the note list by route. It then finds the prompt dialog among the page's fragments and
 * checks its plan-a title. Closing it must clear both the trigger flag and the local show flag.
 */
package org.melvotro.geekTime.fuction.evaluate;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.smallelement.dialog.BasePowfullDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.note.NoteListActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class EvaluateDialogTest {

    /**
     * After a comment is posted the next page asks the server whether to ask for a rating; a learner
     * three days in a row gets plan a, and "later" keeps the prompt away.
     */
    @Test
    public void aRegularLearnerIsAskedToRateOnceAndCanPutItOff() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // With the trigger set, the next page opened asks the server whether to show the prompt.
        EvaluateUtil.setTriggerShowEvaluateDialogTime("提交留言成功"); // what a posted comment leaves behind
        RouterUtil.rootPresenterActivity(app, "time://productNoteList?sku=100001&title=Notes");
        NoteListActivity page = Robolectric.buildActivity(NoteListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // The dialog is shown after the page's own request answers, so the test waits for it
        // before reading it.
        waitFor(() -> dialog(page) != null);
        BasePowfullDialog dialog = dialog(page);
        TextView title = dialog.getView().findViewById(R.id.tv_title);
        // The expected title is the plan-a string formatted with 3, the days in a row. The actual
        // title is the failure message.
        assertTrue(title.getText().toString(), title.getText().toString()
                .equals(app.getString(R.string.evaluate_plan_a_title, 3)));
        // The close icon is the "later" choice. After it, neither flag would show the prompt
        // again.
        dialog.getView().findViewById(R.id.iv_close).performClick();
        assertFalse(EvaluateUtil.isTriggerShowEvaluateDialog());
        assertFalse(EvaluateUtil.isLocalShowEvaluateDialog());
    }

    /**
     * Returns the first BasePowfullDialog fragment that already has a view, or null until one is
     * showing.
     */
    private static BasePowfullDialog dialog(NoteListActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasePowfullDialog && f.getView() != null) {
                return (BasePowfullDialog) f;
            }
        }
        return null;
    }
}
