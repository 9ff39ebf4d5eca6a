package org.melvotro.geekTime.project.found.article.mvp;

import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class VideoDetailBySkuModel implements VideoDetailBySkuContact.M {

    @Override
    public Observable<List<DailyVideoInfo>> getVideoListBySkus(long... skus) {
        // skus must be non-null because its length is read directly. Ids keep caller order, and no
        // skus yields an empty array that is still sent.
        JSONArray jSKuArray = new JSONArray();
        if (skus.length > 0) {
            for (long sku : skus) {
                jSKuArray.put(sku);
            }
        }
        // TypeToken keeps the List element type, which a plain Class argument cannot express.
        return EasyHttp.post(VideoDetailBySkuContact.GET_VIDEOD_ETAIL_BY_SKU_URL)
                .baseUrl("https://api.example/")
                .params("skus", jSKuArray)
                .syncRequest(true)
                .setParamConvert(new GkParamConvert())
                .execute(new TypeToken<List<DailyVideoInfo>>() {
                }.getType());
    }

}
