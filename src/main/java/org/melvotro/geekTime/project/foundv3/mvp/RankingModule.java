/*
 * Builds POST requests for the two ranking endpoints through EasyHttp, with GkParamConvert
 * converting parameters. The tab request sends no parameters. The list request sends rank_id and
 * is flagged syncRequest(true). Both return the Observable unsubscribed, so nothing is sent until
 * the presenter subscribes.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTabList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.SourceRankingList;

public class RankingModule implements RankingContract.M {
    @Override
    public Observable<RankingTabList> getRankingTab() {
        return EasyHttp.post(RankingContract.RANKING_TAB_LIST)
                .baseUrl("https://learning.example/")
                .setParamConvert(new GkParamConvert())
                .execute(RankingTabList.class);
    }

    @Override
    public Observable<SourceRankingList> getRankingList(int id) {
        return EasyHttp.post(RankingContract.RANKING_LIST)
                .baseUrl("https://learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("rank_id",id)
                .syncRequest(true)
                .execute(SourceRankingList.class);
    }
}
