/*
 * Implements the model with EasyHttp POST requests, both converting parameters through
 * GkParamConvert. The load call asks for the page "training_camp_v1" and returns the raw response
 * String wrapped in a CacheResult. The appoint call posts sku and spu and parses a BooleanResult.
 */
package org.melvotro.geekTime.project.training.mvp;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class TrainingRecommendModel implements TrainingRecommendContract.M {

    @Override
    public Observable<CacheResult<String>> requestFoundData() {
        PostRequest request = EasyHttp.post(TrainingRecommendContract.FOUND_LIST)

                .baseUrl("https://api.example/")
                .params("page", "training_camp_v1")
                .setParamConvert(new GkParamConvert());
        // A cache is attached only when AppFunction allows caching for this path. The key is the
        // MD5 of the path plus "?page=training_camp_v1", mirroring the page parameter above, so
        // changing one without the other would make different pages share cached data.
        if(AppFunction.isCanCache(TrainingRecommendContract.FOUND_LIST)){
            request.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(TrainingRecommendContract.FOUND_LIST + "?page="+ "training_camp_v1"));
        }
        // executeCacheStatus yields CacheResult<String>, whose isFromCache flag the presenter
        // copies onto its converted result.
        return request.syncRequest(true).executeCacheStatus(String.class);
    }

    @Override
    public Observable<BooleanResult> trainingAppoint(long sku,long spu) {
        // No cache mode or key is set here, so each appointment goes out as a plain request.
        return EasyHttp.post(TrainingRecommendContract.URL_TRAINING_APPOINT)
                .baseUrl("https://api.example/")
                .params("sku",sku)
                .params("spu",spu)
                .setParamConvert(new GkParamConvert()).execute(BooleanResult.class);
    }
}
