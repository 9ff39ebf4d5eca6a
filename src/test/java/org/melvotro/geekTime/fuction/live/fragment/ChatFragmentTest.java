/*
 * Checks the live room's chat tab for room 400002: two earlier messages, a message from another
 * viewer, the viewer's own message, a blocked message and a guest's entry. The room is opened with
 * GkLivePlayActivityTest.open, and the test counts the ChatFragment's recycler adapter items after
 * each event. Messages from other viewers come in through an HTTP form POST to the server named by
 * the geektime.server system property. Each step waits and then asserts an exact count, so one
 * item too many or too few fails at that step.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveStudentEntity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivityTest.open;

@RunWith(AppTestRunner.class)
public class ChatFragmentTest {

    @Test
    public void roomChatShowsHistoryOthersMessagesAndTheViewersOwn() throws Exception {
        GkLivePlayActivity activity = open(400002L);
        ChatFragment chat = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) {
                chat = (ChatFragment) f;
            }
        }
        // Copied into a final local so the lambdas below can use it.
        ChatFragment page = chat;
        waitFor(100, () -> count(page) >= 2);
        assertEquals("the room's two earlier messages", 2, count(page));

        // Another viewer writes in the room: it reaches this viewer.
        postAsOtherViewer("{\"msg\":\"Which tool is that?\",\"version\":1,\"type\":0,\"ua\":\"android\"}");
        waitFor(100, () -> count(page) >= 3);
        assertEquals(3, count(page));

        // The viewer's own message passes the word check, goes to the room and comes back in the list.
        page.mInput.setText("Thanks, very clear");
        page.id_push_chat_send.performClick();
        waitFor(100, () -> count(page) >= 4);
        assertEquals(4, count(page));
        assertEquals("", page.mInput.getText().toString());
        // Index 3 is the fourth item, the viewer's own message; if the adapter is not a
        // MultiTypeAdapter, last is null and the next assertion fails.
        Object last = page.rvChat.getAdapter() instanceof me.drakeet.multitype.MultiTypeAdapter
                ? ((me.drakeet.multitype.MultiTypeAdapter) page.rvChat.getAdapter()).getItems().get(3) : null;
        assertTrue(last instanceof LiveStudentEntity);
        assertEquals("Thanks, very clear", ((LiveStudentEntity) last).getChatEntity().getLiveMsgBean().getMsg());

        // A blocked word is kept back: only the viewer sees it, the room gets nothing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // one send a second
        page.mInput.setText("buy at spamlink");
        page.id_push_chat_send.performClick();
        waitFor(100, () -> count(page) >= 5);
        assertEquals(5, count(page));
        // This wait is expected to run out: the blocked message must not come back from the room,
        // so the count has to stay at 5.
        waitFor(100, () -> count(page) > 5);
        assertEquals(5, count(page));

        // A guest's id ("9003") carries no "+": the notice that the guest came in is listed too.
        postAsOtherViewer("{\"msg\":\"\",\"version\":1,\"type\":3,\"ua\":\"android\"}");
        // The enter notice becomes item 6 and this message item 7, which gives the total of 7
        // checked below.
        postAsOtherViewer("{\"msg\":\"Hello everyone\",\"version\":1,\"type\":0,\"ua\":\"android\"}");
        waitFor(100, () -> shows(page, "Hello everyone"));
        assertEquals("the guest's enter notice and message", 7, count(page));
    }

    /**
     * Returns true once any LiveStudentEntity in the list carries exactly this text. Items without
     * a message bean are skipped, and the result is false while the list or its MultiTypeAdapter
     * is not there yet.
     */
    private static boolean shows(ChatFragment page, String msg) {
        if (page == null || page.rvChat == null || !(page.rvChat.getAdapter() instanceof me.drakeet.multitype.MultiTypeAdapter)) {
            return false;
        }
        for (Object item : ((me.drakeet.multitype.MultiTypeAdapter) page.rvChat.getAdapter()).getItems()) {
            if (item instanceof LiveStudentEntity && ((LiveStudentEntity) item).getChatEntity().getLiveMsgBean() != null
                    && msg.equals(((LiveStudentEntity) item).getChatEntity().getLiveMsgBean().getMsg())) {
                return true;
            }
        }
        return false;
    }

    private static int count(ChatFragment page) {
        // Gives 0 until the fragment, its recycler and the adapter all exist, so the waits can
        // poll before the list is built.
        return page == null || page.rvChat == null || page.rvChat.getAdapter() == null ? 0 : page.rvChat.getAdapter().getItemCount();
    }

    /**
     * Posts as viewer 9003 in room CCROOM400002; "Sun+Li" is the form encoding of "Sun Li" and msg
     * is URL-encoded JSON. If geektime.server is unset, the URL starts with "null" and new URL
     * throws. Any status other than 200 fails the test.
     */
    private static void postAsOtherViewer(String msg) throws Exception {
        URL url = new URL(System.getProperty("geektime.server") + "/api/view/chat");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Original-Host", "view.service.example");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String body = "roomid=CCROOM400002&viewerid=9003&viewername=Sun+Li&msg=" + java.net.URLEncoder.encode(msg, "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
