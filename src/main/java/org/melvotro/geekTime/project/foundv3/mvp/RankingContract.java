/*
 * Ties together the model, view and presenter for the ranking screen. The model fetches the tab
 * list and the raw items of one ranking, and the presenter converts them for the view. The two
 * path constants are the endpoints the model posts to, and the presenter also passes them as tags
 * to its subscribers.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTabList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.SourceRankingList;

public interface RankingContract {

    String RANKING_TAB_LIST = "serv/v3/rank/list";
    String RANKING_LIST = "serv/v3/rank/items";

    interface M extends BaseModel {
        Observable<RankingTabList> getRankingTab();
        Observable<SourceRankingList> getRankingList(int id);
    }

    interface V extends BaseLoadingView {
        void getRankingTabSuc(RankingTabList rankingTabList);
        void getRankingListSuc(RankingList rankingList);
    }

    abstract class P extends BasePresenter<M, V>{
        public abstract void getRankingTab(boolean showLoading);
        /**
         * id selects the ranking; rankPosition and rankName are passed on to every item built.
         */
        public abstract void getRankingList(int id,int rankPosition,String rankName,boolean showLoading);
    }
}
