package org.melvotro.geekTimeKtx.project.study.plan;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.ViewTexts;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.input.StudyMakePlanInputActivity;
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest.settle;
import static org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest.tap;
import static org.robolectric.Shadows.shadowOf;

/** Drawn with real text sizes, as on a device, so each step fits its window as the user sees it. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyMakePlanTest {

    /** The study-plan route opens the make-plan screen for the course, shown in its window. */
    private static StudyMakePlanActivity openMakePlan() {
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://studyPlan?sku=100001&entranceSource=study");
        StudyMakePlanActivity page = Robolectric.buildActivity(StudyMakePlanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        settle(800);
        return page;
    }

    private static String text(StudyMakePlanActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Three steps by taps (the offered objective, the default pace of 3 days a week and 2 lessons a
     * day, store); the race question after it is declined, which opens the plan's detail: it ends
     * on the day the result promised and deals out the lesson left to learn.
     */
    @Test
    public void aStoredPlanShowsInThePlanDetail() {
        StudyMainFragmentTest.signIn();
        Application app = RuntimeEnvironment.getApplication();
        StudyMakePlanActivity page = openMakePlan();
        assertEquals("系统掌握课程知识，学以致用", text(page, R.id.tvObjectDefault));
        tap(page.findViewById(R.id.tvBtn));
        settle(300);
        tap(page.findViewById(R.id.tvSetPlanBtn));
        settle(300);
        String promised = text(page, R.id.tvTimeDesc);
        assertTrue(promised, promised.matches("预计\\d{4}\\.\\d{2}\\.\\d{2}完成学习"));
        tap(page.findViewById(R.id.tvStoreBtn));
        View decline = null;
        for (int i = 0; i < 30 && decline == null; i++) {
            settle(100);
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    decline = f.getView().findViewById(R.id.tvBtnNot);
                }
            }
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pages started so far
        }
        tap(decline);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(LearnPlanActivity.class.getName(), open.getComponent().getClassName());

        LearnPlanActivity detail = Robolectric.buildActivity(LearnPlanActivity.class, open).setup().get();
        LearnPlantViewModel vm = new ViewModelProvider(detail).get(LearnPlantViewModel.class);
        for (int i = 0; i < 30 && vm.getInfoLiveData().getValue() == null; i++) {
            settle(100);
        }
        settle(200);
        String shown = StudyMainFragmentTest.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes"));
        String end = "计划截止：";
        for (String line : shown.split("\n")) {
            end = line.startsWith("计划截止：") ? line : end;
        }
        assertTrue(end + " / " + promised, end.endsWith(promised.substring(7, 12)));
        ResponseParent plan = vm.getInfoLiveData().getValue().getInfo();
        assertEquals(100001L, plan.getSku());
        assertEquals(3, plan.getDay_nums());
        assertEquals(1, plan.getTask().size());
        assertEquals(1, plan.getTask().get(0).getList().size());
    }

    /**
     * A stored plan (of another user than the tests above, whose race question is still to come),
     * then 立即参与 on the race question: the newest season has ended (its page
     * marks it 已结束), so the sign-up it opens is refused.
     */
    @Test
    public void joiningAnEndedSeasonIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000002", "hunter22");
        StudyMakePlanActivity page = openMakePlan();
        for (int step : new int[]{R.id.tvBtn, R.id.tvSetPlanBtn, R.id.tvStoreBtn}) {
            tap(page.findViewById(step));
            settle(300);
        }
        View join = null;
        for (int i = 0; i < 30 && join == null; i++) {
            settle(100);
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    join = f.getView().findViewById(R.id.tvBtnAdd);
                }
            }
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pages started so far
        }
        tap(join);
        Robolectric.buildActivity(QualifyingProgressActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
        for (int i = 0; i < 30 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle(100);
        }
        assertEquals("报名失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A typed objective: 自定义目标 opens the input page, whose text comes back as the chosen
     * objective; once the plan is stored, adjusting it shows that objective again.
     */
    @Test
    public void aTypedObjectiveIsKeptWithThePlan() {
        StudyMainFragmentTest.signIn();
        StudyMakePlanActivity page = openMakePlan();
        tap(page.findViewById(R.id.tvObjectCustom));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        StudyMakePlanInputActivity input = Robolectric.buildActivity(StudyMakePlanInputActivity.class, asked.intent)
                .setup().visible().get();
        ((EditText) input.findViewById(R.id.editText)).setText("能独立写出线程安全的服务");
        tap(input.findViewById(R.id.tvSend));
        assertTrue(input.isFinishing());
        shadowOf(page).receiveResult(asked.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        settle(300);
        assertEquals("能独立写出线程安全的服务", text(page, R.id.tvObjectCustom));
        tap(page.findViewById(R.id.tvBtn));
        settle(300);
        tap(page.findViewById(R.id.tvSetPlanBtn));
        settle(300);
        tap(page.findViewById(R.id.tvStoreBtn));
        settle(1500);

        StudyMakePlanActivity again = openMakePlan();
        assertEquals("调整《Java Concurrency in Practice Notes》的学习目标", text(again, R.id.tvObjectTitle));
        assertEquals("能独立写出线程安全的服务", text(again, R.id.tvObjectCustom));
    }

    /**
     * The start of the plan (继续学习) opens the study-type dialog, whose title and buttons read:
     * 取消 keeps the start, the wheel's 从头学习 and 确定 change it.
     */
    @Test
    public void theStudyTypeDialogPicksWhereThePlanStarts() {
        StudyMainFragmentTest.signIn();
        StudyMakePlanActivity page = openMakePlan();
        tap(page.findViewById(R.id.tvBtn));
        settle(300);
        tap(page.findViewById(R.id.tvBegin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ViewTexts.texts(dialog.getWindow().getDecorView()), dialog.findViewById(R.id.tvTitle).isShown()
                && "选择学习方式".contentEquals(((TextView) dialog.findViewById(R.id.tvTitle)).getText()));
        tap(Finger.shownText(dialog.getWindow().getDecorView(), "取消"));
        assertEquals("继续学习", text(page, R.id.tvBegin));
        settle(1000);
        tap(page.findViewById(R.id.tvBegin));
        dialog = ShadowDialog.getLatestDialog();
        // a finger on the wheel's lowest row
        View wheel = dialog.findViewById(R.id.wv);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        float x = at[0] + wheel.getWidth() / 2f;
        float y = at[1] + wheel.getHeight() - 2;
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(200);
        tap(Finger.shownText(dialog.getWindow().getDecorView(), "确定"));
        settle(300);
        assertEquals("从头学习", text(page, R.id.tvBegin));
    }
}
