package org.melvotro.geekTimeKtx.project.study.plan;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory;
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;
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
     * The make-plan screen's view model stores a plan for a course with its default pace (3 days a
     * week, 2 lessons a day); the plan detail page then shows that plan's weeks.
     */
    @Test
    public void aStoredPlanShowsInThePlanDetail() {
        StudyMainFragmentTest.signIn();
        GeekTimeApiFactory api = new GeekTimeApiFactory();
        StudyMakePlanViewModel make = new StudyMakePlanViewModel(new StudyPlanRepo(api), new LearnPlantRepo(api),
                new BubbleRepo(new TipsApiFactory()));
        make.initExtra(100001L, "study", false);
        StudyMainFragmentTest.settle(500);
        make.storePlan();
        for (int i = 0; i < 30 && make.getMakePlanSuccessLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        MakePlanResultDataWrapper made = make.getMakePlanSuccessLiveData().getValue();
        assertTrue(made.getResult());

        Application app = RuntimeEnvironment.getApplication();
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
