/*
 * Sends the four favorite requests as POSTs against a fixed base URL, with GkParamConvert
 * converting the parameters. Each returns the parsed BooleanResult as an Observable. The do and
 * undo pairs differ only in path, and the regular and infoQ pairs differ only in which parameters
 * they send.
 */
package org.melvotro.geekTime.project.common.mvp.collect;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class FavModel implements FavContact.M {
    @Override
    public Observable<BooleanResult> doFav(long fid, long id, int type) {
        // Regular do and undo post fid, id and type. Renaming a parameter key here changes what
        // the endpoint receives.
        return EasyHttp.post(FavContact.URL_FAV_DO)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("fid", fid)
                .params("id", id)
                .params("type", type)
                .execute(BooleanResult.class);
    }

    @Override
    public Observable<BooleanResult> doInfoQFav(long id, int type, String infoQId) {
        // Posts to the same do path as doFav, but sends infoq_id in place of fid. The two variants
        // differ only in that parameter set.
        return EasyHttp.post(FavContact.URL_FAV_DO)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", id)
                .params("type", type)
                .params("infoq_id", infoQId)
                .execute(BooleanResult.class);
    }

    @Override
    public Observable<BooleanResult> unDoFav(long fid, long id, int type) {
        return EasyHttp.post(FavContact.URL_FAV_UNDO)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("fid", fid)
                .params("id", id)
                .params("type", type)
                .execute(BooleanResult.class);
    }

    @Override
    public Observable<BooleanResult> unDoInfoQFav(long id, int type, String infoQId) {
        // Undo counterpart of doInfoQFav: it sends the same parameters to the undo path.
        return EasyHttp.post(FavContact.URL_FAV_UNDO)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", id)
                .params("type", type)
                .params("infoq_id", infoQId)
                .execute(BooleanResult.class);
    }
}
