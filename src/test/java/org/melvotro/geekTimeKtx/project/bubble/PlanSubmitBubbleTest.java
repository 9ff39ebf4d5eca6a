/*
 * Makes two study plans with one shared BubbleRepo and checks that only the first plan's result
 * asks for the race bubble. Because the repo is shared, whatever it records after the first plan
 * is seen by the second.
 */
package org.melvotro.geekTimeKtx.project.bubble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanResultDataWrapper;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class PlanSubmitBubbleTest {

    /** The race bubble after submitting a plan shows once: it is tracked as seen, then stays away. */
    @Test
    public void theRaceBubbleShowsOnTheFirstPlanOnly() {
        StudyMainFragmentTest.signIn();
        BubbleRepo bubbles = new BubbleRepo(new TipsApiFactory());
        assertTrue(makePlan(100001L, bubbles).getShowBubble());
        assertFalse(makePlan(100003L, bubbles).getShowBubble());
    }

    private static MakePlanResultDataWrapper makePlan(long sku, BubbleRepo bubbles) {
        GeekTimeApiFactory api = new GeekTimeApiFactory();
        StudyMakePlanViewModel make = new StudyMakePlanViewModel(new StudyPlanRepo(api), new LearnPlantRepo(api), bubbles);
        // initExtra loads the plan form for the course, and the 500 settle gives it time to load
        // before storePlan submits.
        make.initExtra(sku, "study", false);
        StudyMainFragmentTest.settle(500);
        make.storePlan();
        // Polls up to 30 × 100 until a result is posted. It then settles 300 more so that work
        // following the result finishes before the next plan starts.
        for (int i = 0; i < 30 && make.getMakePlanSuccessLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        StudyMainFragmentTest.settle(300);
        return make.getMakePlanSuccessLiveData().getValue();
    }
}
