/*
 * Declares the MVP contract for the found page: a candy check and a per-block refresh of the
 * explore list.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.found.main.beans.MiscCandyResult;
import org.json.JSONArray;

public interface FoundContact {
  String URL_MISC_CANDY = "serv/v3/misc/candy";
  String URL_REFRESH_EXPLORE = "serv/v2/explore/list";//刷新

  interface M extends BaseModel {

    Observable<MiscCandyResult> checkCandy();

    Observable<String> refreshExplore(int block_id, JSONArray more);
  }

  interface V extends BaseLoadingView {
    void checkCandySuccess(MiscCandyResult result);

    /**
     * The view gets back the block it asked for along with the raw response string, because
     * refreshExplore returns the body unparsed and the caller must match it to its block.
     */
    void refreshExploreSuccess(AbsBlockBean blockBean, String result);

  }

  abstract class P extends BasePresenter<M, V> {

    public abstract void checkCandy();

    public abstract void refreshExplore(AbsBlockBean blockBean, JSONArray more);

  }
}
