/*
 * Model for the class channel contract. Each method builds a POST to the same base URL with
 * GkParamConvert and emits the raw body as a String, leaving parsing to the presenter. The first
 * request asks for a whole page by tag. The second asks for one block of a page, passing size and
 * the prev cursor from an earlier response.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ClassChannelModule implements ClassChannelContract.M {

    @Override
    public Observable<String> requestData(String page, int tag_id) {
        return EasyHttp.post("serv/v3/explore/all")
                .baseUrl("https://api.learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("page", page)
                .params("tag_id", tag_id)
                .syncRequest(true)
                .execute(String.class);
    }

    @Override
    public Observable<String> requestData(String page_name, String block_name, int tag_id, int size, long prev) {
        return EasyHttp.post(ClassChannelContract.EXPLORE_LIST)
                .baseUrl("https://api.learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("page_name", page_name)
                .params("block_name", block_name)
                .params("tag_id", tag_id)
                .params("size", size)
                .params("prev", prev)

                .syncRequest(true)
                .execute(String.class);
    }
}
