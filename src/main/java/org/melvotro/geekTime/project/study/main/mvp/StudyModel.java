/*
 * Builds the two POST requests to the study service, each with the app's parameter converter, and
 * returns observables that parse the reply into the result beans.
 */
package org.melvotro.geekTime.project.study.main.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.study.main.beans.FavBadgeResult;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public class StudyModel implements StudyContact.M {
    @Override
    public Observable<FavBadgeResult> getFavBadge() {
        return EasyHttp.post(StudyContact.FAV_BADGE)
                .baseUrl("https://study-api.example/")
                .setParamConvert(new GkParamConvert())
                .execute(FavBadgeResult.class);
    }

    @Override
    public Observable<StudyMainResult> getStudyInfos(boolean isCache) {
        PostRequest request = EasyHttp.post(StudyContact.STUDY_URL)
                .baseUrl("https://study-api.example/")
                .setParamConvert(new GkParamConvert());
        // Only when isCache is set does the request get the cache-and-remote mode. Its key is the
        // MD5 of the fixed path, so every cached call to this endpoint shares one entry.
        if (isCache) {
            request.cacheMode(CacheMode.CACHEANDREMOTE)
                    .cacheKey(StrOperationUtil.md5(StudyContact.STUDY_URL));
        }
        return request.execute(StudyMainResult.class);
    }
}
