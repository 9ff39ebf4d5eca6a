/*
 * Sends a parameterless POST to the candy endpoint with GkParamConvert conversion and parses the
 * response as MiscCandyResult; unlike the column requests, it sets no cache mode or key.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.main.beans.MiscCandyResult;

public class CandyModel implements CandyContact.M {
  @Override
  public Observable<MiscCandyResult> checkCandy() {
    return EasyHttp.post(CandyContact.URL_MISC_CANDY)
        .baseUrl("https://time.melvotro.org/")
        .setParamConvert(new GkParamConvert())
        .execute(MiscCandyResult.class);
  }
}
