/*
 * Builds the like and cancel-like requests. Each is a POST carrying like_obj, like_obj_id and
 * source, encoded through GkParamConvert. The two differ only in their path and in how the
 * response is parsed.
 */
package org.melvotro.geekTime.project.found.like;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.audio.LikeStoreBean;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class LikeOrCancelModel implements LikeOrCancelContact.M {
    @Override
    public Observable<LikeStoreBean> like(String like_obj, String like_obj_id, String source) {
        // The like response is parsed into LikeStoreBean.
        return EasyHttp.post(LikeOrCancelContact.URL_LIKE)
                .baseUrl("https://service-host.example/")
                .params("like_obj", like_obj)
                .params("like_obj_id", like_obj_id)
                .params("source", source)
                .setParamConvert(new GkParamConvert())
                .execute(LikeStoreBean.class);
    }

    @Override
    public Observable<Integer> cancelLike(String like_obj, String like_obj_id, String source) {
        // Same three parameters as like, but the request goes to the destroy path and the response
        // is parsed as a plain Integer. The presenter passes that Integer unchanged to
        // cancelLikeSuccess.
        return EasyHttp.post(LikeOrCancelContact.URL_CANCEL_LIKE)
                .baseUrl("https://service-host.example/")
                .params("like_obj", like_obj)
                .params("like_obj_id", like_obj_id)
                .params("source", source)
                .setParamConvert(new GkParamConvert())
                .execute(Integer.class);
    }
}
