/*
 * Builds POST requests with GkParamConvert conversion and returns them as observables; the candy
 * check is the same request CandyModel makes.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.main.beans.MiscCandyResult;
import org.json.JSONArray;

public class FoundModel implements FoundContact.M {
  @Override
  public Observable<MiscCandyResult> checkCandy() {
    return EasyHttp.post(FoundContact.URL_MISC_CANDY)
        .baseUrl("https://time.melvotro.org/")
        .setParamConvert(new GkParamConvert())
        .execute(MiscCandyResult.class);
  }

  @Override
  public Observable<String> refreshExplore(int block_id, JSONArray more) {
    // The refresh sends block_id and the more array as parameters and returns the body as a plain
    // String, leaving parsing to whoever handles the result.
    return EasyHttp.post(FoundContact.URL_REFRESH_EXPLORE)
        .baseUrl("https://time.melvotro.org/")
        .setParamConvert(new GkParamConvert())
        .params("block_id", block_id)
        .params("more", more)
        .execute(String.class);
  }
}
