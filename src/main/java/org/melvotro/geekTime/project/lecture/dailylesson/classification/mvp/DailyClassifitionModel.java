/*
 * Implements the banner model by posting the block name to the explore-list endpoint and returning
 * an Observable that parses the reply into ClassifitionBannerResult.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.ClassifitionBannerResult;

public class DailyClassifitionModel implements DailyClassifitionContact.M {
    @Override
    public Observable<ClassifitionBannerResult> getBanner(String blockName) {
        // Parameters go through GkParamConvert, and the base URL is set on this request itself.
        return EasyHttp.post(DailyClassifitionContact.URL_EXPLORE_LIST)
                .baseUrl("https://api.example/")
                .params("block_name", blockName)
                .setParamConvert(new GkParamConvert())
                .execute(ClassifitionBannerResult.class);
    }
}
