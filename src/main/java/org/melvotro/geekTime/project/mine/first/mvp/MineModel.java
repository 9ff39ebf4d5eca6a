/*
 * Builds the two POST requests for the mine screen with EasyHttp. Both use the same base URL and a
 * GkParamConvert, and each returns its response as an Observable for the presenter to subscribe
 * to.
 */
package org.melvotro.geekTime.project.mine.first.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * @describe:
 */

public class MineModel implements MineContact.Model {

    /**
     * The version argument is sent under the key "reserved" and the type under "scene", and the
     * raw response body comes back as a String.
     */
    @Override
    public Observable<String> getAppDiversion(String openId, String version, int type) {

        return EasyHttp.post(MineContact.APP_DIVERSION_URL)
                .baseUrl("https://learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("openId", openId)
                .params("reserved", version)
                .params("scene", type)
                .execute(String.class);
    }

    @Override
    public Observable<MineDataResult> getMyData() {
        // Sends no explicit parameters, and the response is parsed into MineDataResult.
        return EasyHttp.post(MineContact.MINE_DATA_URL)
                .baseUrl("https://learning.example/")
                .setParamConvert(new GkParamConvert())
                .execute(MineDataResult.class);
    }



}
