/*
 * Builds the POST request that fetches collections for a sku, with no cache settings, and returns
 * the parsed response as an Observable list.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * 描述信息 : 单品专题详情，专题列表model
 */
public class DailyCollectionListBySkuModel implements DailyCollectionListBySkuContact.M {

    @Override
    public Observable<List<DailyCollectionInfo>> getCollectionBySku(long sku) {
        return EasyHttp.post(DailyCollectionListBySkuContact.GET_COLLECTION_LIST_BY_SKU_URL)
                .baseUrl("https://service.example/")
                .params("sku", sku)
                .setParamConvert(new GkParamConvert())
                .execute(new TypeToken<List<DailyCollectionInfo>>() {
                }.getType());
    }
}
