package org.melvotro.geekTimeKtx.project.study.qualifying;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class QualifyingHistoryScoreActivityTest {

    /**
     * The history-score and rank screens' own view models over their repository, driven as the
     * screens drive them (the screens can't be shown yet: both bind the font named by the string
     * number_font_path, which names no asset): my seasons newest first with their total, then a
     * season's rank by points with my place in it.
     */
    @Test
    public void historyScoresListMySeasonsAndTheSeasonRanksMe() {
        StudyMainFragmentTest.signIn();
        QualifyingRepo repo = new QualifyingRepo(new GeekTimeApiFactory());
        QualifyingHistoryScoreVM history = new QualifyingHistoryScoreVM(repo);
        for (int i = 0; i < 30 && (history.getListLiveData().getValue() == null || history.getInfoLiveData().getValue() == null); i++) {
            StudyMainFragmentTest.settle(100);
        }
        assertEquals(1780, history.getInfoLiveData().getValue().getTotalScore());
        List<UserRaceListBean> seasons = history.getListLiveData().getValue();
        assertEquals(2, seasons.size());
        assertEquals("Summer season", seasons.get(0).getRaceName());

        QualifyingRankVM rank = new QualifyingRankVM(repo);
        rank.getRaceHistoryList(seasons.get(0).getRaceId());
        rank.requestInfo(seasons.get(0).getRaceId());
        for (int i = 0; i < 30 && rank.getCurrentUserRankLiveData().getValue() == null; i++) {
            StudyMainFragmentTest.settle(100);
        }
        List<QualifyingRankItemEntity> ranked = rank.getRankListLiveData().getValue();
        assertEquals(3, ranked.size());
        assertEquals("Second User", ranked.get(0).getNickName());
        assertEquals(2, rank.getCurrentUserRankLiveData().getValue().getRankNum());
    }

    /** With no season to list, a tap on the empty page's text goes back. */
    @Test
    public void aTapOnTheEmptyPageGoesBack() {
        QualifyingHistoryScoreActivity page = Robolectric.buildActivity(QualifyingHistoryScoreActivity.class).setup().get();
        View empty = page.findViewById(R.id.empty);
        for (int i = 0; i < 30 && empty.getVisibility() != View.VISIBLE; i++) {
            StudyMainFragmentTest.settle(100);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        StudyMainFragmentTest.tap(page.findViewById(R.id.llEmpty));
        assertTrue(page.isFinishing());
    }
}
