/*
 * Declares the MVP contract for the MacTalk column screen. The model fetches column info and a
 * paged audio list as observables, the presenter turns view requests into those calls, and the
 * view receives the parsed results.
 */
package org.melvotro.geekTime.project.found.mactalk.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface MacTalkContact {

  /**
   * Both operands are constants, so this forward reference resolves at compile time to
   * "tag_serv/v1/column/intro"; the list tag is built the same way.
   */
  String GET_COLUMN_TAG = "tag_" + MacTalkContact.GET_COLUMN_URL;
  String GET_COLUMN_URL = "serv/v1/column/intro";
  String GET_MACTALK_LIST_TAG = "tag_" + MacTalkContact.GET_MACTALK_LIST_URL;
  String GET_MACTALK_LIST_URL = "serv/v1/column/audios";

  interface M extends BaseModel {
    Observable<ColumnResult> getColumInfo(boolean cacheMode, String cid);

    Observable<PlayListResult> getMacTalkList(boolean cacheMode, String cid, String order, int size, String prev);
  }

  interface V extends BaseLoadingView {
    void getColumInfoSuccess(ColumnResult result);

    void getMacTalkListSuccess(PlayListResult result);
  }

  abstract class P extends BasePresenter<M, V> {
    public abstract void getColumInfo(String cid);
    public abstract void getMacTalkList(String cid, String order, int size, String prev, boolean isShowLoading);
  }
}
