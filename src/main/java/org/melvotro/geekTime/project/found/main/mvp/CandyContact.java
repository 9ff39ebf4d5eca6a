/*
 * Declares the MVP contract for the candy check: the model posts to URL_MISC_CANDY and emits a
 * MiscCandyResult, the presenter triggers it, and the view receives the result through
 * checkCandySuccess.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.found.main.beans.MiscCandyResult;

public interface CandyContact {
  String URL_MISC_CANDY = "serv/v3/misc/candy";

  interface M extends BaseModel {

    Observable<MiscCandyResult> checkCandy();

  }

  interface V extends BaseLoadingView {
    void checkCandySuccess(MiscCandyResult result);

  }

  abstract class P extends BasePresenter<M, V> {

    public abstract void checkCandy();

  }
}
