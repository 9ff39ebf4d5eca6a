/*
 * Checks the Q&A tab of live room 400002. The question adapter holds one answered question before
 * the tab is shown, and once it is shown the first row shows the question and its answer. The
 * viewer's own question then raises the count to 2 and clears the input. The visibility toggle
 * finally filters the list down to the viewer's own question.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivityTest.open;

@RunWith(AppTestRunner.class)
public class QaFragmentTest {

    @Test
    public void answeredQuestionsShowAndTheViewersQuestionJoinsThem() {
        GkLivePlayActivity activity = open(400002L);
        QaFragment qa = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof QaFragment) {
                qa = (QaFragment) f;
            }
        }
        QaFragment page = qa;
        // Counted on the adapter rather than on rows, because the list is not shown yet.
        waitFor(100, () -> page.mQaAdapter.getItemCount() >= 1);
        assertEquals(1, page.mQaAdapter.getItemCount());
        activity.infoLayoutContainer.setCurrentItem(1);
        // Rows are only laid out after switching the pager to index 1, the Q&A tab, so the wait
        // polls the list's child count.
        waitFor(100, () -> page.mQaList.getChildCount() >= 1);
        View row = page.mQaList.getChildAt(0);
        assertEquals("Does systrace still work?", ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
        LinearLayout answers = row.findViewById(R.id.ll_answer);
        // The first child of the answer container is a TextView that holds the answerer's name and
        // the answer joined by ": ".
        assertEquals("Wang Fang: Use Perfetto instead.", ((TextView) answers.getChildAt(0)).getText().toString());

        // The viewer asks: the room takes the question and hands it back; the viewer sees it unanswered.
        page.qaInput.setText("Is the trace file shared after the live?");
        page.id_qa_send.performClick();
        waitFor(100, () -> page.mQaAdapter.getItemCount() >= 2);
        assertEquals(2, page.mQaAdapter.getItemCount());
        assertEquals("", page.qaInput.getText().toString());

        // "Only mine" keeps just the viewer's own question.
        page.qaVisibleStatus.performClick();
        // No wait comes before this check, so it relies on the filter applying at once when the
        // toggle is clicked.
        assertEquals(1, page.mQaAdapter.getItemCount());
    }
}
