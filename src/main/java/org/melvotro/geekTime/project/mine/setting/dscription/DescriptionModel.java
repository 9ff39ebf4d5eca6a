/*
 * Builds the POST to the description update path. It sends the text as one "description"
 * parameter, converted by GkParamConvert, and parses the reply as UidResult for the presenter to
 * subscribe to.
 */
package org.melvotro.geekTime.project.mine.setting.dscription;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UidResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class DescriptionModel implements DescriptionContact.M {


    @Override
    public Observable<UidResult> setDescription(String description) {
        return EasyHttp.
                post(DescriptionContact.CHNAGE_DESCRIPTION_URL)
                .baseUrl("https://account.example/")
                .setParamConvert(new GkParamConvert())
                .params("description", description)
                .execute(UidResult.class);
    }

}
