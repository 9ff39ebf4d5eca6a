/*
 * Tests the study plan page, LearnPlantActivity, in three cases. The first makes a real plan for
 * course 100001 through StudyMakePlanViewModel and opens it by its plan id. It then checks that
 * the page's view model reports that sku and that the window shows the course title. The second
 * checks that asking for the plan directly below the top page finishes the top page and starts
 * nothing new. The third sets the plan info by hand and checks that the pos_1 label is hidden.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory;
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent;
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanResultDataWrapper;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LearnPlantActivityTest {

    /** A plan made for a course opens through LearnPlantActivity.comeIn, as the plan lists do, and shows the plan. */
    @Test
    public void aMadePlanOpensOnThePlantPage() {
        StudyMainFragmentTest.signIn();
        GeekTimeApiFactory api = new GeekTimeApiFactory();
        // The view model is built by hand over new API factories, outside any activity, just to
        // make the plan.
        StudyMakePlanViewModel make = new StudyMakePlanViewModel(new StudyPlanRepo(api), new LearnPlantRepo(api),
                new BubbleRepo(new TipsApiFactory()));
        make.initExtra(100001L, "study", false);
        // This settle gives the loads started by initExtra time to finish before storePlan runs.
        StudyMainFragmentTest.settle(500);
        make.storePlan();
        // Polls up to 30 times with 100 ms settles until the success value is posted.
        for (int i = 0; i < 30 && make.getMakePlanSuccessLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        // If making the plan never succeeded, this is null and getPlanId below throws
        // NullPointerException.
        MakePlanResultDataWrapper made = make.getMakePlanSuccessLiveData().getValue();

        Application app = RuntimeEnvironment.getApplication();
        LearnPlantActivity.comeIn(app, made.getPlanId());
        Intent open = shadowOf(app).getNextStartedActivity();
        LearnPlantActivity page = Robolectric.buildActivity(LearnPlantActivity.class, open).setup().get();
        // ViewModelProvider on the page's own store returns the instance already stored there for
        // this class, so this reads the page's data.
        LearnPlantViewModel vm = new ViewModelProvider(page).get(LearnPlantViewModel.class);
        for (int i = 0; i < 30 && vm.getInfoLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        // The extra settle lets the view render the loaded info before its texts are read.
        StudyMainFragmentTest.settle(200);
        // The sku must be the 100001 the plan was made for.
        assertEquals(100001L, vm.getInfoLiveData().getValue().getInfo().getSku());
        String shown = StudyMainFragmentTest.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes"));
    }

    /** Asked for the plan shown just below the page on top, the app goes back to it and opens no second copy. */
    @Test
    public void askingForThePlanBelowGoesBackToIt() {
        Application app = RuntimeEnvironment.getApplication();
        LearnPlantActivity.comeIn(app, 71L);
        // Plans 71 and 72 are opened in turn, so 72's page sits on top of 71's.
        ActivityController<LearnPlantActivity> below = Robolectric.buildActivity(LearnPlantActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        LearnPlantActivity.comeIn(app, 72L);
        ActivityController<LearnPlantActivity> top = Robolectric.buildActivity(LearnPlantActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // This call starts from the top page itself, asking for the plan directly below it.
        LearnPlantActivity.comeIn(top.get(), 71L);
        assertTrue(top.get().isFinishing());
        // No recorded Intent means no second copy of plan 71 was started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Both controllers are destroyed so the pages do not outlive the test.
        top.destroy();
        below.destroy();
    }

    /** A plan whose status is none of running, failed or done shows no status label. */
    @Test
    public void aPlanOfAnotherStatusShowsNoStatusLabel() {
        Application app = RuntimeEnvironment.getApplication();
        LearnPlantActivity.comeIn(app, 71L);
        LearnPlantActivity page = Robolectric.buildActivity(LearnPlantActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The settle lets the page's own start-up loading run first, so it cannot overwrite the
        // value set below.
        StudyMainFragmentTest.settle(500);
        LearnPlantViewModel vm = new ViewModelProvider(page).get(LearnPlantViewModel.class);
        // Setting the info directly skips the network; setValue runs on the test thread, which is
        // Robolectric's main thread.
        vm.getInfoLiveData().setValue(new StudyPlanInfoResponse(new ResponseParent(71L, 100001L, 0L, 0L, 0L, 1, 5, 2, 10, 0,
                false, 0, false, null, null, false, "")));
        StudyMainFragmentTest.settle(200);
        // GONE, not INVISIBLE, is expected, so the label takes no space.
        assertEquals(View.GONE, page.findViewById(R.id.pos_1).getVisibility());
    }
}
