/*
 * Signs in, creates a note on article 200002 of course 100001 through NoteEditModel and keeps the
 * NoteInfo the server returns. It then opens the course's note list through its route and switches
 * to the second page. There the list must show just that note, with the same id, text and article.
 * Finally, the note-detail route with that id must start an intent whose noteId matches, and the
 * detail page must stay open after setup.
 */
package org.melvotro.geekTime.fuction.note;

import android.app.Application;
import android.content.Intent;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.fragment.NoteListFragment;
import org.melvotro.geekTime.fuction.note.mvp.model.NoteEditModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class NoteListActivityTest {

    /** The course's note list, opened by its route, shows the note the reader wrote, with its
     * article; its route then opens the note. */
    @Test
    public void listsTheCoursesNotesAndOpensOne() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // The note is created first, so its returned id is what the list and the detail route are
        // checked against.
        TestObserver<NoteInfo> add = new NoteEditModel().addNote(1, 100001, "c1", 200002, "", "Locks guard state.", 0,
                "Prefer one lock per invariant.", false, false).test();
        // Waits until the observer has a value; otherwise get(0) on the next line throws.
        waitFor(() -> !add.values().isEmpty());
        NoteInfo added = add.values().get(0);
        RouterUtil.rootPresenterActivity(app, "time://productNoteList?sku=100001&title=Notes");
        NoteListActivity page = Robolectric.buildActivity(NoteListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // Fragment index 1 and pager index 1 both point at the second page; the wait below holds
        // until that fragment's adapter exists and has data.
        NoteListFragment mine = page.getFragments().get(1);
        page.vp.setCurrentItem(1);
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getDatas().size() > 0);
        List<NoteInfo> shown = mine.getAdapter().getDatas();
        // Exactly one note is expected, so any other note this account has in the course fails the
        // test.
        assertEquals(1, shown.size());
        assertEquals(added.getId(), shown.get(0).getId());
        assertEquals("Prefer one lock per invariant.", shown.get(0).getNew_note());
        assertEquals(200002, shown.get(0).getArticle().getId());
        RouterUtil.rootPresenterActivity(page, "time://nativeNoteDetail?id=" + added.getId());
        Intent open = shadowOf(app).getNextStartedActivity();
        // getLongExtra falls back to 0, so a missing extra fails unless the id itself is 0.
        assertEquals(added.getId(), open.getLongExtra("noteId", 0));
        // A detail page that closes itself during setup would report isFinishing and fail here.
        assertFalse(Robolectric.buildActivity(NoteDetailActivity.class, open).setup().get().isFinishing());
    }
}
