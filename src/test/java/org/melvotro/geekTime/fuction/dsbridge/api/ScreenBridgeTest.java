/*
 * Drives the JavaScript bridge namespaces that single screens register. Each test opens a screen
 * the way a route or the screen's own entry method does, builds the activity from the Intent
 * Robolectric recorded, finds its DWebView and calls a namespaced method through
 * PageBridgeTest.call with a JSON argument text. It then checks the native result: a confirm
 * dialog's right button, a TextView, a tab index, a started Intent, a pop-up's state or the
 * sign-in flag. Page replies come back as JavaScript evaluated on the shadowed WebView, which
 * answer reads. Only the note, payment and account-closing tests sign in first.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.note.NoteDetailActivity;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.mvp.model.NoteEditModel;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.infoq.article.InfoQArticleDetailActivity;
import org.melvotro.geekTime.project.mine.setting.AccountDestroyActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.MsgCodeActivity;
import org.melvotro.geekTime.project.start.login.MsgCodeActivityTest;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.pay.PaymentActivity;
import org.melvotro.geekTimeKtx.project.study.plan.StudyRankLandingPageActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.fuction.dsbridge.api.PageBridgeTest.call;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Bridge namespaces that screens add for their own pages, called as the pages call them. */
@RunWith(AppTestRunner.class)
public class ScreenBridgeTest {

    /**
     * Signs in with one fixed test account before a screen that needs a user is opened.
     */
    private static void signIn(Application app) throws InterruptedException {
        SignIn.as(app, "13800000001", "secret123");
    }

    /** What the app last sent to the page's callback of that name. */
    private static String answer(DWebView web, String callback) throws InterruptedException {
        ShadowWebView shadow = shadowOf(web);
        // The reply comes after the call returns, and an older script may still be the last one
        // evaluated, so this waits until the last script names the callback in quotes. Only the
        // latest evaluated script is read, so a later evaluation would replace this one.
        waitFor(() -> shadow.getLastEvaluatedJavascript() != null && shadow.getLastEvaluatedJavascript().contains("\"" + callback + "\""));
        return shadow.getLastEvaluatedJavascript();
    }

    /** noteDetail.deleteNote: the note page asks, the user confirms, the note is deleted and the page told. */
    @Test
    public void notePageDeletesItsNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app);
        // Stores a real note through the model so the page has one to delete. The TestObserver
        // collects the saved NoteInfo, whose id the route and the bridge call then use.
        TestObserver<NoteInfo> add = new NoteEditModel().addNote(1, 100001, "c1", 200002, "", "Locks guard state.", 0,
                "One lock per invariant.", false, false).test();
        // get(0) on an empty list would throw, so the test reads the id only after the model has
        // emitted.
        waitFor(() -> !add.values().isEmpty());
        long id = add.values().get(0).getId();
        // The router only starts an Intent, which Robolectric records. The next line builds the
        // page from that Intent.
        RouterUtil.rootPresenterActivity(app, "time://nativeNoteDetail?id=" + id);
        NoteDetailActivity page = Robolectric.buildActivity(NoteDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = page.findViewById(R.id.webView);
        // The argument text closes the id object and then adds a _dscbstub entry naming onDeleted.
        // answer later looks for that same name in the reply.
        call(web, "noteDetail.deleteNote", "{\"id\":" + id + "},\"_dscbstub\":\"onDeleted\"");
        // Deleting asks for confirmation first. Clicking the dialog's right-hand button confirms
        // it.
        waitFor(() -> dialogButton(page) != null);
        dialogButton(page).performClick();
        // The reply calls the callback with a JSON string whose success field is true. It is
        // escaped once inside the script and again inside the Java literal.
        assertTrue(answer(web, "onDeleted").contains("f(\"{\\\"success\\\":true}\")"));
    }

    /** infoQArticle: the article page hands its counts to the bottom bar. */
    @Test
    public void infoQArticlePageFillsTheBars() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The article address is percent-encoded because it travels as a query parameter of the
        // route.
        RouterUtil.rootPresenterActivity(app, "time://articleInfoQ?url=https%3A%2F%2Fh5.learning.example%2Fpage%3Fname%3Dprofile");
        InfoQArticleDetailActivity page = Robolectric.buildActivity(InfoQArticleDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = page.findViewById(R.id.webView);
        // The page sends all its counts in one object. collect 7 and comment_count 3 are what the
        // bottom bar must show.
        call(web, "infoQArticle.getArticleInfoQData", "{\"aid\":\"9001\",\"source\":1,\"love\":0,\"collect\":7,\"is_collect\":true,\"comment_count\":3}");
        TextView collect = page.findViewById(R.id.tvCollect);
        // The test waits for the collect count and only then reads tvDiscus, since both come from
        // the same payload.
        waitFor(() -> "7".contentEquals(collect.getText()));
        assertEquals("3", ((TextView) page.findViewById(R.id.tvDiscus)).getText().toString());
    }

    /** columnIntro.switchTab: the course intro page switches the course page's tab by its role key. */
    @Test
    public void columnIntroPageSwitchesTheCourseTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The course page is opened only after the app-init event has been posted on the Rx bus.
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init");
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // The bridge's web view is inside the intro tab fragment nested in unSubFragment. The test
        // also needs more than two tabs so that index 1 is a real target.
        waitFor(() -> page.unSubFragment != null && page.unSubFragment.introTabFragment != null
                && page.unSubFragment.introTabFragment.getView() != null && page.unSubFragment.tab.getTabCount() > 2);
        DWebView web = page.unSubFragment.introTabFragment.requireView().findViewById(R.id.dwv);
        // An unknown role key leaves the tab at 0. This is checked at once because nothing is
        // expected to change.
        call(web, "columnIntro.switchTab", "{\"index\":\"nowhere\"}");
        assertEquals(0, page.unSubFragment.tab.getCurrentTab());
        // A known key moves the tab to its mapped index. Here articles maps to 1, which is reached
        // after the call.
        call(web, "columnIntro.switchTab", "{\"index\":\"articles\"}");
        waitFor(() -> page.unSubFragment.tab.getCurrentTab() == 1);
        assertEquals(1, page.unSubFragment.tab.getCurrentTab());
    }

    /** studyRank.popSubscripeBox: the ranking landing page asks to subscribe first; the button takes the user to the main screen. */
    @Test
    public void studyRankPageSendsTheUserToSubscribe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://studyRankLandingPage");
        StudyRankLandingPageActivity page = Robolectric.buildActivity(StudyRankLandingPageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The method takes no data, so the argument is an empty object.
        call(page.findViewById(R.id.webView), "studyRank.popSubscripeBox", "{}");
        waitFor(() -> dialogButton(page) != null);
        dialogButton(page).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing class_room_tag extra fail, so only an explicit 0
        // passes.
        assertEquals(0, main.getIntExtra("class_room_tag", -1));
        assertTrue(page.isFinishing());
    }

    /** account.aliUserCheck: the check page in the SMS page's pop-up hands over its token, and the app asks for the code with it. */
    @Test
    public void checkPageTokenSendsTheSmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opening the SMS-code page with country code 86 shows a check pop-up that holds its own
        // DWebView.
        MsgCodeActivity.comeIn(app, 86, "13800000002", "", new HashMap<>());
        Robolectric.buildActivity(MsgCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        DWebView check = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.webView);
        // No code exists for the number before the token is handed over. A code found later
        // therefore shows the token caused the request.
        assertEquals(null, MsgCodeActivityTest.lastSms("13800000002"));
        call(check, "account.aliUserCheck", "\"token-1\"");
        // The one-element array lets the lambda store the code it finds, because a lambda can only
        // capture effectively final locals.
        String[] code = {null};
        waitFor(() -> (code[0] = MsgCodeActivityTest.lastSms("13800000002")) != null);
        assertTrue(code[0] != null);
        // The pop-up has closed by the time the code is sent.
        assertTrue(!shadowOf(app).getLatestPopupWindow().isShowing());
    }

    /** payment.title: the cashier page names itself in the payment screen's title bar. */
    @Test
    public void cashierPageSetsThePaymentTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app);
        // Starts the payment screen with an sku object. The resulting Intent is built on the next
        // line.
        PayUtils.INSTANCE.pay(app, "{\"sku\":100001}");
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        call(page.findViewById(R.id.dWebView), "payment.title", "\"Checkout: Java course\"");
        // The title bar's TextView is not looked up by id, so shows searches the whole decor view.
        waitFor(() -> shows(page.getWindow().getDecorView(), "Checkout: Java course"));
        assertTrue(shows(page.getWindow().getDecorView(), "Checkout: Java course"));
    }

    /** accountDestroy.showCloseIcon "1": the closing page makes back sign the user out and return to the main screen. */
    @Test
    public void closingPageMakesBackSignOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app);
        AccountDestroyActivity.comeIn(app, "{\"is_delete\":true}");
        AccountDestroyActivity page = Robolectric.buildActivity(AccountDestroyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        call(page.findViewById(R.id.webView), "accountDestroy.showCloseIcon", "\"1\"");
        // Runs queued main-thread work so that showCloseIcon has taken effect before back is
        // pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Drops the Intents started so far, so the list below holds only what back started.
        shadowOf(app).clearNextStartedActivities();
        page.onBackPressed();
        waitFor(() -> !BaseFunction.isLogin(app));
        assertTrue(!BaseFunction.isLogin(app));
        java.util.List<String> opened = new java.util.ArrayList<>();
        // getNextStartedActivity returns each recorded Intent once and null when none are left.
        // This loop collects every one, because MainActivity may come among several.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(i.getComponent().getClassName());
        }
        // The list of opened classes is the failure message, so a miss shows what back started
        // instead.
        assertTrue(opened.toString(), opened.contains(MainActivity.class.getName()));
    }

    /**
     * Searches the view tree depth first and returns true at the first TextView whose text equals
     * the given text. contentEquals compares the characters of any CharSequence, so a styled text
     * still matches.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the right-hand dialog button from the first fragment whose view contains one. It
     * returns null while no such dialog is showing, which is what the waits poll on.
     */
    private static android.view.View dialogButton(androidx.fragment.app.FragmentActivity page) {
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.btn_dialog_right) != null) {
                return f.getView().findViewById(R.id.btn_dialog_right);
            }
        }
        return null;
    }
}
