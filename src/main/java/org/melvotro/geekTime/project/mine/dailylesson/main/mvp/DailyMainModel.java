/*
 * Fetches the daily lesson main listing by POSTing the page parameter. It decodes the response
 * into a list of DailyManResult and hands it back as an Observable for the presenter to subscribe
 * to.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyManResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class DailyMainModel implements DailyManContact.Model {


    @Override
    public Observable<List<DailyManResult>> getDailyMainInfo(String page) {
        // The base URL is set on this request and combined with DAILY_MAIN_URL. GkParamConvert
        // controls how the page parameter is encoded, and the anonymous TypeToken keeps the List
        // element type that erasure would otherwise drop for the JSON parser.
        return EasyHttp.post(DailyManContact.DAILY_MAIN_URL)
                .baseUrl("https://app.example/")
                .params("page",page)
                .setParamConvert(new GkParamConvert())
                .execute(new TypeToken<List<DailyManResult>>(){}.getType());
    }
}
