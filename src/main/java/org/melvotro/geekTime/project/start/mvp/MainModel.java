/*
 * Builds the two HTTP POST Observables behind MainContact.Model. Each one fixes the base URL and
 * how the JSON body is parsed; subscribing and threading are left to MainPresenter.
 */
package org.melvotro.geekTime.project.start.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.AlbumTypeResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean;

public class MainModel implements MainContact.Model {
    @Override
    public Observable<List<AlbumTypeResult>> getDownNavs() {
        // syncRequest(true) runs the request on the subscribing thread, which is the io scheduler
        // in MainPresenter. The anonymous TypeToken keeps the List element type, which erasure
        // would otherwise lose.
        return EasyHttp.post(MainContact.ALBUM_TYPE_METHOD)
                .baseUrl("https://api.example/").syncRequest(true)
                .execute(new TypeToken<List<AlbumTypeResult>>() {
                }.getType());
    }

    @Override
    public Observable<SearchBarBean> getSearchBar(String scene) {
        // Sends scene as a form parameter through GkParamConvert and parses the body straight into
        // SearchBarBean.
        Observable<SearchBarBean> searchBarBeanObservable = EasyHttp.post(MainContact.URL_GET_SEARCH_BAR).params("scene", scene)
                .baseUrl("https://api.example/").setParamConvert(new GkParamConvert())
                .execute(SearchBarBean.class);
        return searchBarBeanObservable;
    }
}
