/*
 * Requests a video play authorization from the learning service and hands it to a CallBack. Both
 * methods turn the sku into a long, falling back to 0, and POST source_type, aid, video_id and sku
 * through GkParamConvert. They differ in how the reply is read. The async variant parses the raw
 * JSON body itself and also returns the request-id from the "extra" object. The sync variant flags
 * the request with syncRequest(true), maps the reply onto PlayAuthBean, and always passes an empty
 * request id.
 */
package org.melvotro.geekTime.fuction.vp.aliplayer;

import android.content.Context;

import com.core.aliyunsls.log.AliLog;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.model.AllResult;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONObject;

public class AliPlayerUtil {
    public static final String GET_PLAY_AUTH_URL = "serv/v3/source_auth/video_play_auth";

    /**
     * Callers get exactly one of success or fail per reply. The exception is a null callBack, in
     * which case nothing is reported.
     */
    public interface CallBack {
        void success(String playAuth, String rquestId);
        void fail(ApiException e);
    }

    /**
     * 获取播放证书
     * 异步请求
     */
    public static void getPlayAuthAsync(Context context, int source_type, int aid, String video_id, String skuStr, final CallBack callBack) {
        // Any parse failure, including null, empty or non-numeric text, leaves sku at 0. For
        // example, "123" becomes 123 and "abc" becomes 0.
        long sku = 0;
        try {
            sku = Long.parseLong(skuStr);
        } catch (Exception e) {
            sku = 0;
        }
        EasyHttp.post(GET_PLAY_AUTH_URL).baseUrl("https://learning-app.example/")
                .params("source_type", source_type).params("aid", aid).params("video_id", video_id)
                .params("sku",sku)
                .setParamConvert(new GkParamConvert())
                .execute(AllResult.class).subscribeWith(new BaseSubscriber<AllResult>(context) {
            @Override
            public void onResultSuccess(AllResult allResult) {
                try {

                    // allResult.all holds the raw response body. If "data" or "extra" is missing,
                    // optJSONObject returns null and the chained call throws. The catch below then
                    // turns that into fail with code -1, even when play_auth itself was present.
                    JSONObject jsonObject = new JSONObject(allResult.all);
                    String play_auth = jsonObject.optJSONObject("data").optString("play_auth");
                    String requestId = jsonObject.optJSONObject("extra").optString("request-id");
                    // An empty play_auth is reported to the caller through fail.
                    if (!StrOperationUtil.isEmpty(play_auth) && callBack != null) {
                        callBack.success(play_auth, requestId);
                    } else if (callBack != null) {
                        callBack.fail(new ApiException("解析原始数据异常", -1));
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.fail(new ApiException("解析原始数据异常", -1));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base subscriber handles the error first; the caller is notified after that.
                super.onError(e);
                if (callBack != null) {
                    callBack.fail(e);
                }
            }
        });
    }

    /**
     * 获取播放证书
     * 同步请求
     */
    public static void getPlayAuthSync(Context context, int source_type, int aid, String video_id,VideoDbInfo videoDbInfo, final CallBack callBack) {
        long sku = 0;
        try {
            // A null videoDbInfo and an unparseable videoDbInfo.sku both give sku 0.
            sku = videoDbInfo != null ? Long.parseLong(videoDbInfo.sku) : 0;
        } catch (Exception e) {
            sku = 0;
        }
        EasyHttp.post(GET_PLAY_AUTH_URL).baseUrl("https://learning-app.example/")
                .params("source_type", source_type).params("aid", aid).params("video_id", video_id)
                .params("sku",sku)
                .syncRequest(true).setParamConvert(new GkParamConvert())
                .execute(PlayAuthBean.class).subscribeWith(new BaseSubscriber<PlayAuthBean>(context) {
            @Override
            public void onResultSuccess(PlayAuthBean playAuthBean) {
                if (callBack != null) {
                    // Unlike the async path, an empty or null play_auth is still passed to success
                    // here.
                    String play_auth = playAuthBean.getPlay_auth();
                    // The reply is mapped to PlayAuthBean, so there is no request id to read and
                    // an empty string is passed instead.
                    String requestId = "";
                    callBack.success(play_auth, requestId);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.fail(e);
                }
                // Logging happens after the callback runs. A null exception is logged with a
                // fallback reason text instead of a message.
                AliLog.logDownE(this, "getPlayAuthSync", "同步请求播放证书失败:" + (e != null ? e.getDisplayMessage() : "未知原因"), true);
            }
        });
    }

}
