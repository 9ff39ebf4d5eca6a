package org.melvotro.geekTimeKtx.project.study.plan;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanResultDataWrapper;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StudyMakePlanTest {

    /**
     * The study-plan route opens the make-plan screen; its three steps (next, make, store) store a
     * plan for the course with the default pace (3 days a week, 2 lessons a day), which the plan
     * detail page then shows.
     */
    @Test
    public void aStoredPlanShowsInThePlanDetail() {
        StudyMainFragmentTest.signIn();
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://studyPlan?sku=100001&entranceSource=study");
        StudyMakePlanActivity page = Robolectric.buildActivity(StudyMakePlanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        StudyMakePlanViewModel make = new ViewModelProvider(page).get(StudyMakePlanViewModel.class);
        StudyMainFragmentTest.settle(500);
        for (int step : new int[]{R.id.tvBtn, R.id.tvSetPlanBtn, R.id.tvStoreBtn}) {
            page.findViewById(step).performClick();
            StudyMainFragmentTest.settle(300);
        }
        for (int i = 0; i < 30 && make.getMakePlanSuccessLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        MakePlanResultDataWrapper made = make.getMakePlanSuccessLiveData().getValue();
        assertTrue(made.getResult());

        LearnPlanActivity.comeIn(app, made.getPlanId());
        Intent open = shadowOf(app).getNextStartedActivity();
        LearnPlanActivity detail = Robolectric.buildActivity(LearnPlanActivity.class, open).setup().get();
        LearnPlantViewModel vm = new ViewModelProvider(detail).get(LearnPlantViewModel.class);
        for (int i = 0; i < 30 && vm.getInfoLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        StudyMainFragmentTest.settle(200);
        String shown = StudyMainFragmentTest.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes"));
        ResponseParent plan = vm.getInfoLiveData().getValue().getInfo();
        assertEquals(100001L, plan.getSku());
        assertEquals(3, plan.getDay_nums());
        assertEquals(1, plan.getTask().size());
        assertEquals(1, plan.getTask().get(0).getList().size());
    }
}
