/*
 * Builds the block-list request as an EasyHttp POST to DAILY_BLOCK_URL on a fixed base URL. It
 * sends block_id, size, order and prev as parameters converted by GkParamConvert and returns the
 * Observable that parses the reply into B13_DailyMainBlockBean.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;

public class DailyBolockModel implements DailyBlockContact.M{
    @Override
    public Observable<B13_DailyMainBlockBean> getBlockList(int block_id, int size, String order,long prev) {
        return EasyHttp.post(DailyBlockContact.DAILY_BLOCK_URL).baseUrl("https://learning.example/").params("block_id",block_id).params("size",size).params("order",order).params("prev",prev)
                .setParamConvert(new GkParamConvert())
                .execute(B13_DailyMainBlockBean.class);

    }

}
