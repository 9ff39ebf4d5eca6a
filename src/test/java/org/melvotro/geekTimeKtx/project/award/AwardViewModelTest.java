package org.melvotro.geekTimeKtx.project.award;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.product.extra.FirstAward;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class AwardViewModelTest {

    /**
     * A course's first-reading award, as the course page hands it over, is refreshed from the
     * server when the page resumes: my reads in that course and the award's amount (in hundredths).
     */
    @Test
    public void theAwardShownOnACourseIsRefreshedOnResume() {
        StudyMainFragmentTest.signIn();
        AwardViewModel vm = new AwardViewModel(new AwardRepo(new GeekTimeApiFactory()));
        FirstAward fromIntro = new FirstAward();
        fromIntro.setShow(true);
        vm.refreshAwardInfoAfterRequest(100001L, fromIntro);
        for (int i = 0; i < 20 && vm.getAwardLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        vm.refreshAwardAfterResume();
        for (int i = 0; i < 20 && vm.getAwardLiveData().getValue().getAmount() == 0; i++) {
            StudyMainFragmentTest.settle(100);
        }
        FirstAward award = vm.getAwardLiveData().getValue();
        assertEquals(3000, award.getAmount());
        assertEquals(2, award.getReads());
        assertEquals(100001L, award.getSku());
    }
}
