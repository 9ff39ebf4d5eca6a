/*
 * Builds POST requests to the column endpoints with GkParamConvert parameter conversion and
 * returns them as typed observables. When the caller asks for caching, the request gets
 * cache-and-remote mode and a cache key that is the MD5 of the path plus its parameters, so
 * different parameters give different cache entries.
 */
package org.melvotro.geekTime.project.found.mactalk.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class MackTalkModel implements MacTalkContact.M {
  @Override
  public Observable<ColumnResult> getColumInfo(boolean cacheMode, String cid) {
    PostRequest request =
        EasyHttp.post(MacTalkContact.GET_COLUMN_URL).baseUrl("https://time.melvotro.org/").setParamConvert(new GkParamConvert()).params(
            "cid", cid);
    if (cacheMode) {
      // For cid "42" the hashed string is "serv/v1/column/intro?cid42".
      String method = MacTalkContact.GET_COLUMN_URL + "?cid" + cid;
      request.cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(StrOperationUtil.md5(method));
    }
    return request.execute(ColumnResult.class);
  }

  @Override
  public Observable<PlayListResult> getMacTalkList(boolean cacheMode, String cid, String order, int size, String prev) {
    PostRequest request = EasyHttp.post(MacTalkContact.GET_MACTALK_LIST_URL)
        .baseUrl("https://time.melvotro.org/")
        .setParamConvert(new GkParamConvert())
        .params("cid", cid)
        .params("order", order)
        .params("size", size)
        .params("prev", prev);
    if (cacheMode) {
      // For cid "42", order "1", size 20 and prev "0" the hashed string is
      // "serv/v1/column/audios?cid=42&order=1&size=20&prev=0".
      String method = MacTalkContact.GET_MACTALK_LIST_URL + "?cid=" + cid + "&order=" + order + "&size=" + size + "&prev=" + prev;
      request.cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(StrOperationUtil.md5(method));
    }
    return request.execute(PlayListResult.class);
  }

}
