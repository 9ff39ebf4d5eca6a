/*
 * Posts all four push categories to the same device token path as PrivacySettingModel, with the
 * same fixed platform and appid. Every call restates all four settings.
 */
package org.melvotro.geekTime.project.mine.setting.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class PushSetModel implements PushSetContact.M {
    @Override
    public Observable<String> tokenNotifyServer(boolean system, boolean activity, boolean column_update, boolean study_helper) {
        return EasyHttp.post("account/device/token")
                .baseUrl("https://account.example/")
                .params("platform", "2")
                .params("appid", "1")
                .params("system", system ? 1 : 0)
                .params("activity", activity ? 1 : 0)
                .params("column_update", column_update ? 1 : 0)
                .params("study_helper",study_helper?1:0)
                .setParamConvert(new GkParamConvert())
                .execute(String.class);
    }
}
