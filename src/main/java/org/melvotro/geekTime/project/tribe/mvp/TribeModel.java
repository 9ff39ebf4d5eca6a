/*
 * Builds each tribe request as an EasyHttp POST to one path from TribeContact, with the same base
 * URL and a fresh GkParamConvert, and returns it as an Observable parsed into NoticeResult or a
 * list of UserChannelListResult.
 */
package org.melvotro.geekTime.project.tribe.mvp;

import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.bean.NoticeResult;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;

public class TribeModel implements TribeContact.Model {

    @Override
    public Observable<NoticeResult> getNoticeInfo() {
        // The plain class literal is enough here because the response maps to a single,
        // non-generic object.
        return EasyHttp.post(TribeContact.NOTICEINFO).baseUrl("https://api.example/").setParamConvert(new GkParamConvert()).execute(NoticeResult.class);
    }

    @Override
    public Observable<NoticeResult> closeNoticeInfo() {
        return EasyHttp.post(TribeContact.NOTICE_CLOSE).baseUrl("https://api.example/").setParamConvert(new GkParamConvert()).execute(NoticeResult.class);
    }

    @Override
    public Observable<List<UserChannelListResult>> getRecommendChannelList() {
        // The anonymous TypeToken subclass keeps the full List<UserChannelListResult> type at
        // runtime; List.class alone would lose the element type, and Gson could not build the
        // element objects.
        return EasyHttp.post(TribeContact.RECOMMEND_CHANNEL_LIST).baseUrl("https://api.example/").setParamConvert(new GkParamConvert()).execute(new TypeToken<List<UserChannelListResult>>() {
        }.getType());
    }

    @Override
    public Observable<List<UserChannelListResult>> getUserChannelList() {
        // This is the same request as getRecommendChannelList, with the same list parsing; only
        // the endpoint path differs.
        return EasyHttp.post(TribeContact.USER_CHANNEL_LIST).baseUrl("https://api.example/").setParamConvert(new GkParamConvert()).execute(new TypeToken<List<UserChannelListResult>>() {
        }.getType());
    }
}
